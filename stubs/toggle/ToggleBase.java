/* Stand-in for a toggle-switch library's base view (an unserved UI library, renamed toggle.ToggleBase): a horizontal row of text items, one highlighted, built on LinearLayout. */
package toggle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lb.OnTimeSelectedListener;
import maps.MapBookContext;

/**
 * Fields as the subclass reads them: items (labels), container (the row of items), the item
 * colours, and listener (set through setOnToggleSwitchChangeListener). A click on an item's label
 * checks that item through the subclass's setCheckedTogglePosition.
 */
public abstract class ToggleBase extends LinearLayout implements View.OnClickListener {
    public final Context context;
    public List<String> items = new ArrayList<>();
    public final LinearLayout container;
    public float textSize;
    public float itemWidth;
    public int dividerColor = Color.GRAY;
    public int selectedTextColor = Color.WHITE;
    public int selectedBackground = Color.BLUE;
    public int unselectedTextColor = Color.LTGRAY;
    public int unselectedBackground = Color.LTGRAY;
    public OnTimeSelectedListener listener;

    public ToggleBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        this.container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public abstract void populateToggles();

    public abstract void setCheckedTogglePosition(int which);

    public LinearLayout getToggleSwitchesContainer() {
        return container;
    }

    public void setLabels(List<String> labels) {
        items = labels;
        container.removeAllViews();
        populateToggles();
    }

    public void setOnToggleSwitchChangeListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public void setActiveBgColor(int color) {
        selectedBackground = color;
    }

    public void setInactiveBgColor(int color) {
        unselectedBackground = color;
    }

    public void setSeparatorColor(int color) {
        dividerColor = color;
    }

    /** Colours one item: its label's text and its row's background. */
    public void styleToggle(MapBookContext item, int textColor, int background) {
        ((TextView) item.label).setTextColor(textColor);
        ((View) item.row).setBackground(new ColorDrawable(background));
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (new MapBookContext(container.getChildAt(i)).label == view) {
                setCheckedTogglePosition(i);
                return;
            }
        }
    }
}
