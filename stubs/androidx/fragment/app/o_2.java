// Stands in for a renamed AndroidX class: DialogFragment (fragment 1.3.6), with the shrunk name
// p() = onCreateDialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class o_2 extends DialogFragment {
    public Dialog p(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return p(savedInstanceState);
    }
}
