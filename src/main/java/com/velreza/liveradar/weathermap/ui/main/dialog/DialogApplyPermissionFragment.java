/*
 * Shows a location-permission bottom sheet. Its views are bound with ButterKnife in onCreateView
 * and released in onDestroyView. Pressing the close button stores a preference flag, calls u(),
 * and then asks the hosting MainActivity to request fine and coarse location permission.
 */
package com.velreza.liveradar.weathermap.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import dialogbase.BaseBottomSheetDialogFragment;

import app.util.MultiRoleHelper;

public class DialogApplyPermissionFragment extends BaseBottomSheetDialogFragment {


    /**
     * Captured in onCreateView; the click handler casts it to MainActivity, so any other host
     * makes the close button throw ClassCastException.
     */
    public Context context;
    public Unbinder unbinder;

    public DialogApplyPermissionFragment() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.r(1, R.style.MaterialDialogSheetWithTranslucent);
    }

    @Override
    public final @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_dialog_apply_permission, container, false);// Binding View Butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The generated binding throws IllegalStateException on a second unbind, so this must run
        // once per created view.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:


                // The flag is written before the request is launched, so it stays set whether the
                // user grants or denies.
                MultiRoleHelper.getInstance().setBooleanPref(context, "KEY_PERMISSION_LOCATION", true);
                this.u();
                ((MainActivity) context).locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
                break;

        }
    }

    @Override
    public final Dialog p(Bundle savedInstanceState) {
        Dialog dialog = super.p(savedInstanceState);

        // requestFeature must run before the window gets content, otherwise Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Back presses and outside taps cannot close the sheet, which leaves btn_close as its only
        // exit.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
