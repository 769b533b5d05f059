// Library piece: renamed Firebase internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the user-agent publisher: the libraries given plus those in the global registry).
package oa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class b_2 {
    private final Set<?> libraries;
    private final c_2 registrar;

    public b_2(Set<?> libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }

    /** "name/version" of every library, sorted and joined with spaces. */
    public String getUserAgent() {
        List<String> parts = new ArrayList<>();
        if (libraries != null) {
            for (Object library : libraries) {
                parts.add(String.valueOf(library));
            }
        }
        if (registrar != null) {
            for (a_2 library : registrar.getVersions()) {
                parts.add(library.toString());
            }
        }
        Collections.sort(parts);
        return String.join(" ", parts);
    }
}
