/*
 * Data holder for a title, a size and an offsets array; only the loaded flag can change after
 * construction, and the offsets array is stored by reference.
 */
package app.model;

public final class PageRecord {
    public final String title;
    public final int[] offsets;
    public final int size;
    public boolean loaded;

    public PageRecord(String title, int size, boolean loaded, int[] offsets) {
        this.title = title;
        this.size = size;
        this.loaded = loaded;
        this.offsets = offsets;
    }
}
