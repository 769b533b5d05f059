/*
 * Bottom sheet that asks the user to rate the app. onCreateView inflates the layout with a
 * transparent window background and binds clicks with ButterKnife, and onDestroyView releases that
 * binding. The close button only dismisses. The never-show button stores a true "disabled"
 * preference, opens the rating page and dismisses. The dialog cannot be cancelled by back press or
 * outside touch, so these buttons are how it closes.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import sheets.BaseBottomSheetDialogFragment;

import app.util.MultiRoleHelper;

import utils.DateFormatter;

import com.velreza.liveradar.weathermap.R;

public class DialogRateFragment extends BaseBottomSheetDialogFragment {
    public Unbinder unbinder;
    public View rootView;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.r(1, R.style.AppTheme_NoActionBar);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured here for the click handler, which needs it to write the preference and open the
        // rating page.
        context = this.getContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_rate_fragment, container, false);
        this.l.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_close:
                dismissDialog();
                break;
            case R.id.btn_never_show:
                MultiRoleHelper multiRoleHelper = MultiRoleHelper.getInstance();
                // The flag is written before the rating page opens.
                MultiRoleHelper.putBooleanPref(context, "disabled", true);
                DateFormatter.openAppRating(context);
                dismissDialog();
                break;
        }
    }

    @Override
    public final Dialog p(Bundle savedInstanceState) {
        Dialog dialog = super.p(savedInstanceState);
        // requestFeature must run before the dialog's content is added, so it comes first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps are both blocked.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
