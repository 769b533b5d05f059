// Stands in for a renamed AndroidX class: RecyclerView.ViewHolder (recyclerview 1.2.1).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class l1_2 extends RecyclerView.ViewHolder {
    public l1_2(View itemView) {
        super(itemView);
    }
}
