package maps;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import helpers.ChannelHelper;

/**
 * Multi-role holder; the role is picked by the constructor:
 * <ul>
 * <li>(context, 11): app start. Creates the app's notification channels, so every notification
 * posted later has its channel.</li>
 * <li>(context, 9): builds one item of a toggle switch: a row holding its label (TextView) and,
 * after it, its divider (a one-pixel View).</li>
 * <li>(row): the label and divider of an item row built by kind 9.</li>
 * </ul>
 */
public class MapBookContext {

    public final int kind;
    public final Context context;
    public Object row;
    public Object label;
    public Object divider;

    public MapBookContext(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        switch (kind) {
            case 9: {
                LinearLayout itemRow = new LinearLayout(context);
                itemRow.setOrientation(LinearLayout.HORIZONTAL);
                TextView itemLabel = new TextView(context);
                itemLabel.setGravity(Gravity.CENTER);
                View itemDivider = new View(context);
                itemRow.addView(itemLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                itemRow.addView(itemDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                this.row = itemRow;
                this.label = itemLabel;
                this.divider = itemDivider;
                break;
            }
            case 11:
                ChannelHelper.createNotificationChannels(context);
                break;
            default:
                break;
        }
    }

    public MapBookContext(View row) {
        this.kind = 9;
        this.context = row.getContext();
        this.row = row;
        ViewGroup group = (ViewGroup) row;
        this.label = group.getChildAt(0);
        this.divider = group.getChildAt(1);
    }
}
