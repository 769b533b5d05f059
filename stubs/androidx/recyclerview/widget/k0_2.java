// Stands in for a renamed AndroidX class: RecyclerView.Adapter (recyclerview 1.2.1), with the
// shrunk names a() = getItemCount, f() = onBindViewHolder, g() = onCreateViewHolder.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class k0_2 extends RecyclerView.Adapter<l1_2> {
    public abstract int a();

    public abstract void f(l1_2 holder, int position);

    public abstract l1_2 g(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(l1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final l1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }
}
