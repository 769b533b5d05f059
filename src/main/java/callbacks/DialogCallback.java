package callbacks;

/**
 * Hears a dialog's countdown (EasyCountDownTextureView). Every step is optional.
 */
public interface DialogCallback {
    default void onCountDownStart() {
    }

    default void onCountDownTick(long millisLeft) {
    }

    default void onCountDownCompleted() {
    }
}
