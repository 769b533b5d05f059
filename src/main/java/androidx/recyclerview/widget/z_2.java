package androidx.recyclerview.widget;

/**
 * A widget's display settings (a shrinker-merged holder; kind 1 is the only one made): b the
 * background transparency in percent, c whether the widget shows its details, d the layout
 * style, e whether it follows the current location, f the address text it shows.
 */
public final class z_2 {
    public final int kind;
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public Object f;

    public z_2(int kind) {
        this.kind = kind;
        this.b = 0;
        this.c = true;
        this.d = 1;
        this.e = true;
    }
}
