// Stand-in for a piece of the Facebook SDK (an on-device model download task) under the short
// name the app uses: the request, the downloaded file, and the step to run once it is in.
package app.typing;

import java.io.File;

public class d_2 {
    public File f;
    public a5.b_2 g;
    public Runnable h;

    public d_2(Runnable onDownloaded) {
        this.h = onDownloaded;
    }
}
