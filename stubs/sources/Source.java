// Stand-in for a piece of AndroidX WebKit's boundary interfaces: an object from the WebView
// provider that the support library wraps.
package sources;

public interface Source {
}
