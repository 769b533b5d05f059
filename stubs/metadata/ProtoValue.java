// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package metadata;

import java.util.ArrayList;
import java.util.List;

/** One serialized annotation argument value. */
public final class ProtoValue {
    public ProtoValueType type;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public ProtoAnnotation annotation;
    public List<ProtoValue> arrayElementList = new ArrayList<>();
    public int arrayDimensionCount;
    public int flags;

    public ProtoValue(ProtoValueType type) {
        this.type = type;
    }
}
