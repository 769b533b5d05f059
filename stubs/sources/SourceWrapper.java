// Stand-in for a piece of AndroidX WebKit: the support-library wrapper around a WebView provider
// object (created once per provider object through a Callable).
package sources;

public class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
