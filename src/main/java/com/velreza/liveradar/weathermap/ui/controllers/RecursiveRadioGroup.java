/*
 * Tracks one checked CompoundButton across this LinearLayout and every ViewGroup nested below it,
 * not only its direct children. Each addView call passes through the final addView override, which
 * walks the added subtree. A checked button found there unchecks the previously tracked one and
 * becomes checkedView. setCheckedView then casts the listener to AccurateWeatherMerger, takes its
 * SettingsFragment target, and maps the checked button's id to a data source index for that
 * fragment's presenter. isUpdating is raised around the checked-state changes the group makes
 * itself.
 */
package com.velreza.liveradar.weathermap.ui.controllers;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.location.CheckedChangeListener;
import app.location.RecursiveRadioGroupListener;

import app.merge.AccurateWeatherMerger;

import app.tracking.CheckedViewTracker;

import app.typing.Logger2;

import java.util.concurrent.atomic.AtomicInteger;

public class RecursiveRadioGroup extends LinearLayout {

    /**
     * True only while the group itself changes a button's checked state, in checkRecursively and
     * onFinishInflate, and reset right after each change.
     */
    public boolean isUpdating = false;

    // the checked button; none by default
    public CompoundButton checkedView;
    public CheckedViewTracker checkedViewTracker = new CheckedViewTracker(this);
    // callback when the checked radio button changes
    public CheckedChangeListener listener;

    /**
     * Installed as the real hierarchy listener in the constructor; a listener set from outside is
     * only stored inside it as previousListener.
     */
    public RecursiveRadioGroupListener hierarchyListener;

    static {
        new AtomicInteger(1);
    }

    public RecursiveRadioGroup(
            android.content.Context context,
            @Nullable
                    android.util.AttributeSet attrs) {
        super(context, attrs);

        // set up layout changes listener
        hierarchyListener = new RecursiveRadioGroupListener(this);
        // Calls the superclass method directly because the override below only stores the caller's
        // listener and would never install hierarchyListener itself.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Records button and runs the data source mapping, without changing the checked state of any
     * button.
     */
    public static void checkButton(RecursiveRadioGroup group, CompoundButton button) {
        group.setCheckedView(button);
    }

    /** @return the id of the currently selected radio button in this group */
    @IdRes
    public int getCheckedItemId() {
        // Precondition: a button has been tracked, since checkedView starts out null.
        return checkedView.getId();
    }

    public CompoundButton getCheckedItem() {
        return checkedView;
    }

    /** <p>Register a callback to be invoked when the checked radio button changes in this group.</p> */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup routes all its addView overloads here, so children added by XML inflation or
        // by code are all scanned, before the child is attached.
        checkRecursively(child);

        super.addView(child, index, params);
    }

    /**
     * Example: adding a layout that holds checked buttons A then B makes A the checkedView first;
     * visiting B then unchecks A and B takes its place, so the last checked button in depth-first
     * order wins. Unchecked buttons and plain views are ignored.
     */
    public final void checkRecursively(View child) {
        if (child instanceof CompoundButton) {
            final CompoundButton btn = (CompoundButton) child;
            if (btn.isChecked()) {
                // The flag brackets the uncheck so the change is marked as made by the group.
                isUpdating = true;
                if (checkedView != null) {
                    checkedView.setChecked(false);
                }
                isUpdating = false;
                setCheckedView(btn);
            }
        } else if (child instanceof ViewGroup) { // recursively looking inside the given viewgroup
            ViewGroup group = ((ViewGroup) child);
            for (int i = 0; i < group.getChildCount(); i++) {
                checkRecursively(group.getChildAt(i));
            }
        }
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyListener.previousListener = listener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedView != null) {
            // Re-applies the checked state to the button picked during inflation with isUpdating
            // raised, then reports it again through setCheckedView.
            isUpdating = true;
            checkedView.setChecked(true);
            isUpdating = false;
            setCheckedView(checkedView);
        }
    }

    /**
     * With no listener, only checkedView changes. A set listener must be an AccurateWeatherMerger
     * whose target is a SettingsFragment, or the casts throw ClassCastException. Ids other than
     * the three radio ids update checkedView but change no data source.
     */
    private void setCheckedView(CompoundButton btn) {
        this.checkedView = btn;
        if (listener != null) {
            AccurateWeatherMerger merger = (AccurateWeatherMerger) listener;
            Logger2.log("rgDataSource");
            SettingsFragment fragment = (SettingsFragment) merger.target;
            // each checked button selects a data source by index
            int checkedItemId = getCheckedItemId();
            if (checkedItemId == R.id.rb_dark_sky) {
                fragment.presenter.changeDataSource(0, fragment.getActivity());
            } else if (checkedItemId == R.id.rb_accurate) {
                fragment.presenter.changeDataSource(1, fragment.getActivity());
            } else if (checkedItemId == R.id.rb_data_source_weather_bit) {
                fragment.presenter.changeDataSource(2, fragment.getActivity());
            }
        }
    }
}
