/*
 * Shows a loading dialog that cannot be cancelled, with its content inflated from the loading
 * layout. onCreateView supplies the view, and onStart, which runs once the dialog window exists,
 * sizes that window to 90 percent of the host activity's width over a transparent background.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.velreza.liveradar.weathermap.R;

public class LoadingDialogFragment extends DialogFragment {
    public LoadingDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (getDialog().getWindow() != null && getActivity() != null) {
            // Integer arithmetic: a 1080-pixel decor view gives 1080 * 9 / 10 = 972 pixels, while
            // a decor view not yet laid out reports 0.
            int i = getActivity().getWindow().getDecorView().getWidth() * 9 / 10;
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(i, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back presses and outside taps are ignored, so the dialog must be dismissed by code.
            getDialog().setCancelable(false);
        }
    }
}
