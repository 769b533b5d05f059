// Stand-in for the UMP consent SDK's internal check of a display cutout before it is reported.
package display;

import android.view.DisplayCutout;

public final class CutoutChecks {
    private CutoutChecks() {
    }

    public static DisplayCutout verify(DisplayCutout cutout) {
        if (cutout == null) {
            throw new NullPointerException("cutout");
        }
        return cutout;
    }
}
