package chartdata;

/**
 * One point of a chart: x is the index along the axis (a day), y the value on a 0 to 100 scale.
 */
public final class ChartEntry {
    public final float x;
    public final float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
