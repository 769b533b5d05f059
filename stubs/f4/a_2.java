// Stands in for Glide's BaseRequestOptions (renamed f4.a_2, single-letter method names). Each
// option is handed on to a real com.bumptech.glide.request.RequestOptions held in options.
package f4;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public abstract class a_2 implements Cloneable {
    public RequestOptions options = new RequestOptions();
    /** Locked: set by lock (j). */
    public boolean V;

    /** transform (required) or optionalTransform. */
    public a_2 A(BitmapTransformation transformation, boolean required) {
        options = required ? options.transform(transformation) : options.optionalTransform(transformation);
        return this;
    }

    /** transform. */
    public a_2 B(BitmapTransformation transformation) {
        return A(transformation, true);
    }

    /** dontTransform. */
    public a_2 D() {
        options = options.dontTransform();
        return this;
    }

    /** apply: copies the other options' settings over these. */
    public a_2 a(a_2 other) {
        options = options.apply(other.options);
        return this;
    }

    /** autoClone. */
    public a_2 b() {
        options = options.autoClone();
        return this;
    }

    /** clone: an unlocked copy with its own options. */
    public a_2 c_4() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.options = options.clone();
            copy.V = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return c_4();
    }

    /** decode. */
    public a_2 d(Class type) {
        options = options.decode(type);
        return this;
    }

    /** centerCrop. */
    public a_2 e() {
        options = options.centerCrop();
        return this;
    }

    /** diskCacheStrategy. */
    public a_2 f(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    /** downsample. */
    public a_2 g(DownsampleStrategy strategy) {
        options = options.downsample(strategy);
        return this;
    }

    /** dontAnimate. */
    public a_2 h() {
        options = options.dontAnimate();
        return this;
    }

    /** lock. */
    public a_2 j() {
        V = true;
        options = options.lock();
        return this;
    }

    /** optionalCenterCrop. */
    public a_2 k() {
        options = options.optionalCenterCrop();
        return this;
    }

    /** optionalCenterInside. */
    public a_2 l() {
        options = options.optionalCenterInside();
        return this;
    }

    /** optionalFitCenter. */
    public a_2 m() {
        options = options.optionalFitCenter();
        return this;
    }

    /** override (width, height). */
    public a_2 o(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** placeholder (drawable or colour resource). */
    public a_2 p(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    /** circleCrop. */
    public a_2 r() {
        options = options.circleCrop();
        return this;
    }

    /** Downsamples with the strategy and applies the transformation (scale-only transform). */
    public a_2 t(DownsampleStrategy strategy, BitmapTransformation transformation, boolean required) {
        options = options.downsample(strategy);
        return A(transformation, required);
    }

    /** set. */
    public a_2 v(Option<Object> option, Object value) {
        options = options.set(option, value);
        return this;
    }

    /** signature. */
    public a_2 w(Key key) {
        options = options.signature(key);
        return this;
    }

    /** sizeMultiplier. */
    public a_2 x(float multiplier) {
        options = options.sizeMultiplier(multiplier);
        return this;
    }

    /** skipMemoryCache. */
    public a_2 y() {
        options = options.skipMemoryCache(true);
        return this;
    }
}
