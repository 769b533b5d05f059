// Renamed Glide ResourceEncoder: writes a resource to a file; the strategy is an EncodeStrategy ordinal.
// Takes Glide's own Options; the data are the app's copies of Glide's resources (bitmaps.BitmapResource,
// resource.DrawableResource), which are no com.bumptech.glide Resource, so the real interface does not fit.
package encoder;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);

    int getEncodeStrategy(Options options);
}
