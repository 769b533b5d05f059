/*
 * Shows a four-page preview over the widget screen in a ViewPager. The page fragments come from a
 * MainPagerAdapter on the child fragment manager. A PageChangeHandler of type 0 keeps the state
 * button's label in step with the current page. The binding class wires the state button to
 * onViewClicked and the root to click.
 */
package com.velreza.liveradar.weathermap.theme.intruction;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.typing.Logger2;
import app.adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import listeners.LabeledValue;

/**
 * Four preview pages stepped through with the state button. On the last page the button removes
 * this preview from the parent fragment manager instead of advancing.
 */
public class PreviewWidgetsFragment extends BaseFragment{
    public Context context;
    public MainPagerAdapter pagerAdapter;

    @BindView(R.id.viewPagerPreview)
    ViewPager viewPagerPreview;
    @BindView(R.id.tvStatePreview)
    TextView tvStatePreview;

    @Override
    public final void setupListeners() {
        // Type 0 makes the handler treat this fragment as its target and relabel tvStatePreview on
        // every page change.
        this.viewPagerPreview.addOnPageChangeListener(new PageChangeHandler(this, 0));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_preview_widgets;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void initViews() {
        context = getContext();
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        viewPagerPreview.setAdapter(pagerAdapter);
        List<LabeledValue> pagers = new ArrayList<>();

        // These four entries are the four pages, in order, each with a step description string and
        // a step image.
        LabeledValue weather = new LabeledValue(context.getString(R.string.preview_widget_step_1), R.drawable.img_preview_widget_step_1);
        LabeledValue setting = new LabeledValue(context.getString(R.string.preview_widget_step_2), R.drawable.img_preview_widget_step_2);
        LabeledValue info = new LabeledValue(context.getString(R.string.preview_widget_step_3), R.drawable.img_preview_widget_step_3);
        LabeledValue subid = new LabeledValue(context.getString(R.string.preview_widget_step_4), R.drawable.img_preview_widget_step_4);

        pagers.add(weather);
        pagers.add(setting);
        pagers.add(info);
        pagers.add(subid);
        // The adapter's data is filled in place and then notifyDataSetChanged is called; without
        // that call the pager would keep its earlier empty page count.
        List pages = (List) pagerAdapter.data;
        pages.clear();
        pages.addAll(pagers);
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvStatePreview)
    public void onViewClicked() {

        try {
            // With four pages the last index is 3. A tap there removes the preview, and a tap on
            // pages 0 to 2 moves forward one page, for example from 1 to 2.
            if (viewPagerPreview.getCurrentItem() == pagerAdapter.getCount() - 1) {

                // The parent fragment manager is the one that added this fragment, so removing it
                // through that manager uncovers the screen underneath.
                FragmentManager fragmentManager = getParentFragmentManager();
                fragmentManager.beginTransaction().remove(this).commit();
                return;
            }
            viewPagerPreview.setCurrentItem(viewPagerPreview.getCurrentItem() + 1);

        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Giving the root view a click listener makes it clickable, so taps on empty parts of the
     * overlay are consumed there instead of reaching the screen beneath it.
     */
    @OnClick(R.id.frPreviewWidgetsRoot)
    public void click() {
        //NO-OP
    }

}
