// Stand-in for the Facebook SDK's file download callback (ml model downloads) under the short name
// the app uses: told the downloaded file.
package z4;

import java.io.File;

public interface i_2 {
    void a(File file);
}
