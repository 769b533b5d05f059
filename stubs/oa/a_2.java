// Library piece: renamed Firebase internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (a library name and version, as the user-agent publisher lists them).
package oa;

public final class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
