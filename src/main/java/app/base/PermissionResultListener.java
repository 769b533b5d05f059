package app.base;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Passes Dexter single-permission results to a BaseActivity. A grant forwards the permission name.
 * A denial reaches the activity only when it is not permanent. A rationale request simply
 * continues the request and shows nothing.
 */
public final class PermissionResultListener implements PermissionListener {
    public final BaseActivity activity;

    public PermissionResultListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        activity.onPermissionGrantedResult(response.getPermissionName());
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // A permanent denial triggers no activity callback at all.
        if (!response.isPermanentlyDenied()) {
            activity.onPermissionDenied();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
