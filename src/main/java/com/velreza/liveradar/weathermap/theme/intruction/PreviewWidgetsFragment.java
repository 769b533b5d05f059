package com.velreza.liveradar.weathermap.theme.intruction;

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

    @BindView(2131297775)
    ViewPager viewPagerPreview;
    @BindView(2131297616)
    TextView tvStatePreview;

    @Override
    public final void setupListeners() {
        // Type 0 makes the handler cast its target to this class and relabel the state button on
        // the last page.
        this.viewPagerPreview.addOnPageChangeListener(new PageChangeHandler(this, 0));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493032;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void initViews() {
        context = getContext();
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        viewPagerPreview.setAdapter(pagerAdapter);
        List<LabeledValue> pagers = new ArrayList<>();

        LabeledValue weather = new LabeledValue(context.getString(2131820735), 2131167715);
        LabeledValue setting = new LabeledValue(context.getString(2131820736), 2131167716);
        LabeledValue info = new LabeledValue(context.getString(2131820737), 2131167717);
        LabeledValue subid = new LabeledValue(context.getString(2131820738), 2131167718);

        pagers.add(weather);
        pagers.add(setting);
        pagers.add(info);
        pagers.add(subid);
        // The pages list is the adapter's own data. Clearing it keeps a recreated view at exactly
        // four pages, and reload must follow the change.
        List pages = (List) pagerAdapter.data;
        pages.clear();
        pages.addAll(pagers);
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick(2131297616)
    public void onViewClicked() {

        try {
            // With four pages the last index is 3. Any other index moves one page forward, and
            // exceptions are only logged.
            if (viewPagerPreview.getCurrentItem() == pagerAdapter.getCount() - 1) {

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
     * Setting a listener makes this view clickable, so taps on it do nothing instead of reaching
     * views beneath.
     */
    @OnClick(2131296666)
    public void click() {
        //NO-OP
    }

}
