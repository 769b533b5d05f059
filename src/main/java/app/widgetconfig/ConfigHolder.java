package app.widgetconfig;

import androidx.recyclerview.widget.z_2;

import app.base.BaseEventPresenter;

/**
 * A presenter that holds a widget config being edited (its style: location label, transparency,
 * current-location flag) for a widget config screen, its view.
 */
public abstract class ConfigHolder extends BaseEventPresenter {
    public z_2 style;
}
