// Stands in for ItemTouchHelper's renamed RecoverAnimation (recyclerview 1.2.1): the animation
// that brings a released row back; e is the row's view holder.
package androidx.recyclerview.widget;

public class v_2 {
    public final RecyclerView.ViewHolder e;

    public v_2(RecyclerView.ViewHolder viewHolder) {
        this.e = viewHolder;
    }
}
