package dialogbase;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for the app's bottom sheets. Subclasses build their dialog in p (called for
 * onCreateDialog), set their style with r and close with u.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /** The dialog built by onCreateDialog; set before onCreateView runs. */
    public Dialog dialog;

    /** Sets the dialog's style and theme; call from onCreate. */
    public final void r(int style, int theme) {
        setStyle(style, theme);
    }

    /** Closes the sheet. */
    public final void u() {
        dismiss();
    }

    /** Builds the dialog: the material bottom-sheet dialog unless a subclass adds to it. */
    public Dialog p(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = p(savedInstanceState);
        return dialog;
    }
}
