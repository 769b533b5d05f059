// Stand-in for an unserved list-scrolling helper that the news popup applies to its hourly list
// (renamed e.b.b.a.a_2); here the list keeps RecyclerView's own scrolling.
package e.b.b.a;

import androidx.recyclerview.widget.RecyclerView;

public final class a_2 {
    private a_2() {
    }

    public static void a(RecyclerView list) {
    }
}
