// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package ah;

import ai.CaptureStatus;
import ai.SimpleTypeView;
import ci.CapturedType;
import java.util.Collections;
import zh.CapturedHandle;
import zh.SimpleTypeImpl;
import zh.TypeArgument;

/** A captured type: stands for the unknown type behind a projection. */
public class CapturedTypeImpl extends SimpleTypeImpl implements CapturedType, SimpleTypeView {
    public final CaptureStatus status;

    public CapturedTypeImpl(TypeArgument projection, CaptureStatus status, boolean nullable) {
        super(new CapturedHandle(projection), Collections.<TypeArgument>emptyList(), nullable);
        this.status = status;
    }

    public TypeArgument getProjection() {
        return ((CapturedHandle) constructor).projection;
    }

    @Override
    public SimpleTypeImpl withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new CapturedTypeImpl(getProjection(), status, nullable);
    }
}
