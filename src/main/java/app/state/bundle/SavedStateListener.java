/*
 * Callback that writes state into the outState Bundle it receives.
 */
package app.state.bundle;

import android.os.Bundle;

public interface SavedStateListener {
    void saveState(Bundle outState);
}
