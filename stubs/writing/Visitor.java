// Stand-in for a piece of a binary metadata writer that the app merged in: visits the items of a
// table by index.
package writing;

public interface Visitor {
    void visit(int index, Item item);
}
