// Stands in for a renamed AndroidX class: DialogFragment (fragment 1.3.6) as another shrink named
// its members: y() = getContext, Q() = requireActivity, g = the arguments, b() = onCreate,
// L() = onDestroyView, f() = onCreateDialog, a(int, int) = setStyle.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class DialogFragmentNames extends DialogFragment {
    public Bundle g;

    public Context y() {
        return getContext();
    }

    public FragmentActivity Q() {
        return requireActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        g = getArguments();
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        L();
    }

    public void L() {
        super.onDestroyView();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return f(savedInstanceState);
    }

    public Dialog f(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void a(int style, int theme) {
        setStyle(style, theme);
    }
}
