// Stand-in for a piece of a binary metadata writer that the app merged in: the writer a visitor
// reports to.
package writing;

public interface Writer2 {
    void write(String text);
}
