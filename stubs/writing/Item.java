// Stand-in for a piece of a binary metadata writer that the app merged in: one written item.
package writing;

public interface Item {
}
