package sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets, under the shrunk member names its subclasses call: r sets the
 * style, p builds the dialog (kept in l), dismissDialog closes the sheet.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public Dialog l;

    public final void r(int style, int theme) {
        setStyle(style, theme);
    }

    public Dialog p(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        l = p(savedInstanceState);
        return l;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
