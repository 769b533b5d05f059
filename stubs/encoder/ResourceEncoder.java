// Renamed Glide ResourceEncoder: writes a resource to a file; the strategy is an EncodeStrategy ordinal.
package encoder;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, EncoderOptions options);

    int getEncodeStrategy(EncoderOptions options);
}
