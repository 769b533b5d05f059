package callback;

import androidx.activity.result.ActivityResultCallback;

import app.typing.Logger2;

/**
 * Result callback of a permission launcher; kind picks the request.
 * Kind 26: the preview screen's notification permission (POST_NOTIFICATIONS, API 33 and up). The
 * screen goes on the same way whatever the answer, so the grant state is only logged.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        switch (kind) {
            default:
                // A null answer (request cancelled) counts as not granted.
                Logger2.log("requestPermissionNotification preview :: " + Boolean.TRUE.equals(isGranted));
                return;
        }
    }
}
