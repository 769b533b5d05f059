/*
 * Shows one page of the widget preview: a description text and an image, both read from a
 * LabeledValue passed in the fragment arguments. onCreate pulls the value out of the arguments,
 * and initViews puts its label into the TextView and loads its max field as the image.
 */
package com.velreza.liveradar.weathermap.theme.intruction;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.base.BaseFragment;
import app.weather.helpers.AppUtils;

import listeners.LabeledValue;

public class PagerFragment extends BaseFragment {
    public Context context;

    @BindView(R.id.tvDescriptionPreviews)
    TextView tvDescriptionPreviews;
    @BindView(R.id.ivPreviews)
    ImageView ivPreviews;
    public LabeledValue preview;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_pager_preview;
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value must be stored as a Serializable under KEY_PREVIEW_WIDGETS. With no arguments
        // at all this line throws, and with a missing key preview stays null, so initViews fails
        // when it reads the label.
        preview = (LabeledValue) getArguments().getSerializable("KEY_PREVIEW_WIDGETS");
    }


    @Override
    public final void initViews() {
        context = getContext();
        tvDescriptionPreviews.setText(preview.label);
        // AppUtils.loadImage receives the context, so initViews must run after the fragment is
        // attached, when getContext is not null.
        AppUtils.loadImage(context, ivPreviews, preview.max);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
