package app.merge;

import app.location.CheckedChangeListener;

/**
 * Kind 25: the settings screen's data-source group listener; the group hands the checked source
 * to target's presenter.
 */
public final class AccurateWeatherMerger implements CheckedChangeListener {
    public final Object target;
    public final int kind;

    public AccurateWeatherMerger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
