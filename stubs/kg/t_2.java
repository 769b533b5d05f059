// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) under the short name the
// app uses: a registry that records the members reported to it, by name.
package kg;

import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 {
    public final Map<String, d_2> members = new LinkedHashMap<>();

    public void record(d_2 member) {
        members.put(member.name, member);
    }
}
