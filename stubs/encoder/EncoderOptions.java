// Renamed Glide Options (com.bumptech.glide.load.Options); wraps the served one.
package encoder;

import com.bumptech.glide.load.Options;

public class EncoderOptions {
    public final Options options;

    public EncoderOptions(Options options) {
        this.options = options;
    }

    public EncoderOptions() {
        this(new Options());
    }
}
