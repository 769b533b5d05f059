/*
 * Keeps a RecursiveRadioGroup's check tracking wired to every CompoundButton in its subtree, not
 * just its direct children. An added button gets an id if it lacks one, and the group's
 * checkedViewTracker becomes its listener. An added ViewGroup is walked recursively. A removed
 * button loses its listener. Added buttons are also reported to previousListener when one is set.
 */
package app.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velreza.liveradar.weathermap.ui.controllers.RecursiveRadioGroup;

public final class RecursiveRadioGroupListener implements ViewGroup.OnHierarchyChangeListener {

        public final RecursiveRadioGroup group;
        public ViewGroup.OnHierarchyChangeListener previousListener;

        public RecursiveRadioGroupListener(RecursiveRadioGroup g) {
            group = g;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // A view that is neither a CompoundButton nor a ViewGroup is ignored and not
            // forwarded.
            if (child instanceof CompoundButton) {
                // Generates an id if it's missing
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((CompoundButton) child).setOnCheckedChangeListener(group.checkedViewTracker);
                if (previousListener != null) {
                    previousListener.onChildViewAdded(parent, child);
                }
            } else if (child instanceof ViewGroup) {
                // The container's existing children are each visited as if added, under their own
                // parent, while the container itself is not forwarded.
                for (int i = 0; i < ((ViewGroup) child).getChildCount(); ++i) {
                    onChildViewAdded(child, ((ViewGroup) child).getChildAt(i));
                }
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Only CompoundButtons are unhooked, but every removed child is forwarded.
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(null);
            }
            if (previousListener != null) {
                previousListener.onChildViewRemoved(parent, child);
            }
        }
    }
