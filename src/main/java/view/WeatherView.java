package view;

/** A screen that shows weather with a loading state and an error state. */
public interface WeatherView {
    void hideLoading();

    void showError();
}
