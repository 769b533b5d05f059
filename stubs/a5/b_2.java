// Stand-in for the Facebook SDK's on-device model request (use case, asset and rules URIs, version)
// under the short name the app uses.
package a5;

public class b_2 {
    public final String a;
    public final String b;
    public final String c;
    public final int d;

    public b_2(String useCase, String assetUri, String rulesUri, int versionId) {
        this.a = useCase;
        this.b = assetUri;
        this.c = rulesUri;
        this.d = versionId;
    }
}
