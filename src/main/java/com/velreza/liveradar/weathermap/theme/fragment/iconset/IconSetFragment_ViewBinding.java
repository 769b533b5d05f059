/*
 * Binds the icon set fragment's frames, container and three radio buttons from its inflated view,
 * and wires click handlers on six views: the three radios and the three preview items. Each
 * handler is an IconSetClickListener given the fragment and an index from 0 to 5. Each clicked
 * view is also kept in a field here so unbind can detach its handler. unbind clears the fragment's
 * view fields and those handlers, and may only be called once.
 */
package com.velreza.liveradar.weathermap.theme.fragment.iconset;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

import app.iconset.listener.IconSetClickListener;

public class IconSetFragment_ViewBinding implements Unbinder {
    public IconSetFragment target;

    /**
     * Kept here because the three preview items have no fragment field, and unbind must reach
     * every view that got a click handler.
     */
    public View radioFirstView;
    public View radioSecondView;
    public View radioThirdView;
    public View itemDefaultView;
    public View itemTwoView;
    public View itemThirdView;

    @UiThread
    public IconSetFragment_ViewBinding(IconSetFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted field name when the id is missing from the
        // layout, and castView fails when the view is of another type.
        target.frIconSetDefault = Utils.castView(Utils.findRequiredView(source, R.id.fr_iconSet_default, "field 'frIconSetDefault'"), R.id.fr_iconSet_default, "field 'frIconSetDefault'", FrameLayout.class);
        target.frIconSetTwo = Utils.castView(Utils.findRequiredView(source, R.id.fr_iconSet_two, "field 'frIconSetTwo'"), R.id.fr_iconSet_two, "field 'frIconSetTwo'", FrameLayout.class);
        target.frIconSetThird = Utils.castView(Utils.findRequiredView(source, R.id.fr_iconSet_third, "field 'frIconSetThird'"), R.id.fr_iconSet_third, "field 'frIconSetThird'", FrameLayout.class);
        target.viewContainerIconSet = Utils.castView(Utils.findRequiredView(source, R.id.vr_container_icon_set, "field 'viewContainerIconSet'"), R.id.vr_container_icon_set, "field 'viewContainerIconSet'", LinearLayout.class);
        // The radio lookups name both the field and the click method, since each radio is both
        // assigned and given a handler.
        View view = Utils.findRequiredView(source, R.id.rd_select_first, "field 'rdSelectFirst' and method 'onViewClicked'");
        target.rdSelectFirst = Utils.castView(view, R.id.rd_select_first, "field 'rdSelectFirst'", RadioButton.class);
        radioFirstView = view;
        // Indices 0 to 2 go to the radios in order, and the preview items below take 3 to 5.
        view.setOnClickListener(new IconSetClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.rd_select_second, "field 'rdSelectSecond' and method 'onViewClicked'");
        target.rdSelectSecond = Utils.castView(view, R.id.rd_select_second, "field 'rdSelectSecond'", RadioButton.class);
        radioSecondView = view;
        view.setOnClickListener(new IconSetClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.rd_select_third, "field 'rdSelectThird' and method 'onViewClicked'");
        target.rdSelectThird = Utils.castView(view, R.id.rd_select_third, "field 'rdSelectThird'", RadioButton.class);
        radioThirdView = view;
        view.setOnClickListener(new IconSetClickListener(target, 2));

        // Preview items are only click targets, so they are stored here without being cast or
        // assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.item_default, "method 'onViewClicked'");
        itemDefaultView = view;
        view.setOnClickListener(new IconSetClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.item_two, "method 'onViewClicked'");
        itemTwoView = view;
        view.setOnClickListener(new IconSetClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.item_third, "method 'onViewClicked'");
        itemThirdView = view;
        view.setOnClickListener(new IconSetClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        IconSetFragment target = this.target;
        // Throws if called twice, because target becomes null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frIconSetDefault = null;
        target.frIconSetTwo = null;
        target.frIconSetThird = null;
        target.viewContainerIconSet = null;
        target.rdSelectFirst = null;
        target.rdSelectSecond = null;
        target.rdSelectThird = null;

        // Handlers are removed from all six views, so a click after unbind reaches no listener.
        radioFirstView.setOnClickListener(null);
        radioFirstView = null;
        radioSecondView.setOnClickListener(null);
        radioSecondView = null;
        radioThirdView.setOnClickListener(null);
        radioThirdView = null;
        itemDefaultView.setOnClickListener(null);
        itemDefaultView = null;
        itemTwoView.setOnClickListener(null);
        itemTwoView = null;
        itemThirdView.setOnClickListener(null);
        itemThirdView = null;
    }
}
