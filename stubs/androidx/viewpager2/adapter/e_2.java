// Stands in for a renamed AndroidX class: viewpager2 FragmentStateAdapter (viewpager2 1.0.0),
// with the shrunk name a() = getItemCount.
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int a();

    @Override
    public final int getItemCount() {
        return a();
    }
}
