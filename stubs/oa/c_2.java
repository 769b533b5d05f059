// Library piece: renamed Firebase internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the global registry of library versions, one shared instance c).
package oa;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public static volatile c_2 c;
    public final int kind;
    private final Set<a_2> versions = new HashSet<>();

    public c_2(int kind) {
        this.kind = kind;
    }

    public synchronized void register(a_2 version) {
        versions.add(version);
    }

    public synchronized Set<a_2> getVersions() {
        return new HashSet<>(versions);
    }
}
