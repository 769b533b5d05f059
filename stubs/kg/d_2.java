// Stand-in for a piece of Kotlin reflection (a callable member declaration, kotlin-reflect
// internals) under the short name the app uses: only the overridden set its callers change.
package kg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class d_2 {
    public final String name;
    public final List<Object> overridden = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    /** Replaces the declarations this member overrides. */
    public void s0(Collection<?> overriddenDescriptors) {
        overridden.clear();
        overridden.addAll(overriddenDescriptors);
    }
}
