// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package metadata;

import java.util.ArrayList;
import java.util.List;

/** One serialized annotation: its class (a string-table index) and its named arguments. */
public final class ProtoAnnotation {
    public final int id;
    public final List<Argument> argumentList = new ArrayList<>();

    public ProtoAnnotation(int id) {
        this.id = id;
    }

    public static final class Argument {
        public final int nameId;
        public final ProtoValue value;

        public Argument(int nameId, ProtoValue value) {
            this.nameId = nameId;
            this.value = value;
        }
    }
}
