/*
 * Presenter base that register adds to the listener lists of five shared factories and unregister
 * removes from all five, clearing the view reference as well. The calls must come in pairs:
 * without unregister, the shared lists keep holding this presenter and, through it, its view.
 */
package app.base;

import app.ads.AdsListener;
import app.dialog2.SharedInstances;
import app.settings.SettingsListener;

public abstract class BaseEventPresenter implements AdsListener, SettingsListener {
    public PresenterCallback view;

    public final void register(PresenterCallback view) {
        SharedInstances.firstFactory.listeners.add(this);
        SharedInstances.secondFactory.listeners.add(this);
        SharedInstances.thirdFactory.listeners.add(this);
        SharedInstances.fourthFactory.listeners.add(this);
        SharedInstances.fifthFactory.listeners.add(this);

        this.view = view;
    }

    public void unregister() {
        SharedInstances.firstFactory.listeners.remove(this);
        SharedInstances.secondFactory.listeners.remove(this);
        SharedInstances.thirdFactory.listeners.remove(this);
        SharedInstances.fourthFactory.listeners.remove(this);
        SharedInstances.fifthFactory.listeners.remove(this);
        this.view = null;
    }

    @Override
    public void onResumeEvent() {
    }

    @Override
    public void onErrorEvent() {
    }

}
