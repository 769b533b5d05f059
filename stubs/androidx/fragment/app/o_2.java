// Stands in for a renamed AndroidX class: DialogFragment (fragment 1.3.6), with the shrunk name
// p() = onCreateDialog, r() = setStyle, o() = dismissInternal.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class o_2 extends DialogFragment {
    public Dialog p(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void r(int style, int theme) {
        setStyle(style, theme);
    }

    /** Dismisses the dialog; with allowStateLoss, also after the host saved its state. */
    public void o(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return p(savedInstanceState);
    }
}
