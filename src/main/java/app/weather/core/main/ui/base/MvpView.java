package app.weather.core.main.ui.base;

/** A screen a presenter reports to. */
public interface MvpView {
}
