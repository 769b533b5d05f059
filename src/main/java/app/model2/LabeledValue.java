/*
 * Data holder that pairs a text and a description with an integer sort order, all held in public
 * mutable fields.
 */
package app.model2;

public final class LabeledValue {
    public String description;
    public int sortOrder;
    public String text;

    public LabeledValue(String str, String str2, int i) {
        // These defaults are overwritten at once by the arguments, so null arguments still leave
        // the fields null.
        this.text = "";
        this.description = "";
        this.sortOrder = 0;
        this.text = str;
        this.description = str2;
        this.sortOrder = i;
    }
}
