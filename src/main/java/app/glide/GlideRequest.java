/*
 * RequestBuilder subclass produced by GlideRequests.i, overriding chained builder calls so results
 * are cast back to GlideRequest. Most methods call super and cast. K writes its argument into h0
 * and sets j0 without calling super. E has an empty body. Both c_4 and clone delegate to G_2, and
 * B goes through A(value, true).
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.renamed.RequestBuilder;
import com.bumptech.glide.renamed.RequestManager;

import f4.a_2;

/**
 * The {@link RequestBuilder} sub class for generated API extensions.
 */
public final class GlideRequest extends RequestBuilder {
    @Override
    public final a_2 B(BitmapTransformation value) {
        return (GlideRequest) A(value, true);
    }

    @Override
    public final a_2 D() {
        return (GlideRequest) super.D();
    }

    @Override
    public final void E() {}

    @Override
    public final RequestBuilder G_2() {
        return (GlideRequest) super.G_2();
    }

    @Override
    public final RequestBuilder J(Integer value) {
        return (GlideRequest) super.J(value);
    }

    @Override
    public final RequestBuilder K(Object value) {
        // Stores the argument in the inherited h0, sets j0, and returns this same builder rather
        // than the result of a super call.
        this.h0 = value;
        j0 = true;
        return this;
    }

    @Override
    public final GlideRequest a(a_2 other) {
        return (GlideRequest) super.a(other);
    }

    @Override
    public final GlideRequest f(DiskCacheStrategy value) {
        return (GlideRequest) super.f(value);
    }

    @Override
    public final GlideRequest h() {
        return (GlideRequest) super.h();
    }

    @Override
    public final GlideRequest p(int value) {
        return (GlideRequest) super.p(value);
    }

    @Override
    public final a_2 c_4() {
        // Uses G_2 rather than super.c_4, so c_4, clone and G_2 all yield the same result.
        return (GlideRequest) super.G_2();
    }

    @Override
    public final Object clone() {
        return (GlideRequest) super.G_2();
    }

    @Override
    public final a_2 d(Class type) {
        return (GlideRequest) super.d(type);
    }

    @Override
    public final a_2 g(DownsampleStrategy value) {
        return (GlideRequest) super.g(value);
    }

    @Override
    public final a_2 k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final a_2 m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final a_2 o(int first, int second) {
        return (GlideRequest) super.o(first, second);
    }

    @Override
    public final a_2 r() {
        return (GlideRequest) super.r();
    }

    @Override
    public final a_2 v(Option<Object> option, Object value) {
        return (GlideRequest) super.v(option, value);
    }

    @Override
    public final a_2 w(Key value) {
        return (GlideRequest) super.w(value);
    }

    @Override
    public final a_2 x(float value) {
        return (GlideRequest) super.x(value);
    }

    @Override
    public final a_2 y() {
        return (GlideRequest) super.y();
    }

    /**
     * Package-private so that GlideRequests.i can create instances, passing its inherited a and b
     * as the glide and context arguments.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class type, Context context) {
        super(glide, requestManager, type, context);
    }

    /**
     * Passes null for all four superclass constructor arguments.
     */
    protected GlideRequest() {
        super(null, null, null, null);
    }
}
