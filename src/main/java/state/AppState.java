package state;

/**
 * Process-wide screen state: whether the main screen is alive (MainActivity clears it when it is
 * destroyed).
 */
public final class AppState {
    public static volatile boolean mainScreenActive = false;

    private AppState() {
    }
}
