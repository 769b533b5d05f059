// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

/** Where a declaration comes from; NO_SOURCE when unknown. */
public final class SourceElements {
    public static final SourceElements NO_SOURCE = new SourceElements("NO_SOURCE");

    public final String file;

    public SourceElements(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return file;
    }
}
