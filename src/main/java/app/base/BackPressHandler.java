/*
 * Declares one back-navigation callback; BaseFragment implements it by logging.
 */
package app.base;

public interface BackPressHandler {
    void onBackFragment();
}
