/*
 * Request-options subclass of d_2 that overrides the chainable option methods so each result is
 * cast back to GlideOptions and keeps the subclass type through a chain. Most overrides just call
 * super and cast. B goes through A(value, true), clone reuses c_4, and j sets the inherited V flag
 * itself instead of calling super.
 */
package app.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import f4.a_2;
import f4.d_2;

/**
 * The request options sub class for generated API extensions.
 */
public final class GlideOptions extends d_2 {
    @Override
    public final a_2 B(BitmapTransformation value) {
        // Routes through the inherited A with true rather than through super.B.
        return (GlideOptions) A(value, true);
    }

    @Override
    public final a_2 D() {
        return (GlideOptions) super.D();
    }

    /**
     * The covariant GlideOptions return lets GlideRequests.n hand the merged result straight to
     * RequestManager.n as a d_2.
     */
    @Override
    public final GlideOptions a(a_2 other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    public final a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final a_2 c_4() {
        return (GlideOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // Delegates to c_4, so clone and c_4 return the same kind of result.
        return (GlideOptions) super.c_4();
    }

    @Override
    public final a_2 d(Class type) {
        return (GlideOptions) super.d(type);
    }

    @Override
    public final a_2 e() {
        return (GlideOptions) super.e();
    }

    @Override
    public final a_2 f(DiskCacheStrategy value) {
        return (GlideOptions) super.f(value);
    }

    @Override
    public final a_2 g(DownsampleStrategy value) {
        return (GlideOptions) super.g(value);
    }

    @Override
    public final a_2 h() {
        return (GlideOptions) super.h();
    }

    @Override
    public final a_2 j() {
        // Sets the inherited V flag on this same instance and returns it without calling super.j.
        V = true;
        return this;
    }

    @Override
    public final a_2 k() {
        return (GlideOptions) super.k();
    }

    @Override
    public final a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final a_2 m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final a_2 o(int first, int second) {
        return (GlideOptions) super.o(first, second);
    }

    @Override
    public final a_2 p(int value) {
        return (GlideOptions) super.p(value);
    }

    @Override
    public final a_2 r() {
        return (GlideOptions) super.r();
    }

    @Override
    public final a_2 v(Option<Object> option, Object value) {
        return (GlideOptions) super.v(option, value);
    }

    @Override
    public final a_2 w(Key value) {
        return (GlideOptions) super.w(value);
    }

    @Override
    public final a_2 x(float value) {
        return (GlideOptions) super.x(value);
    }

    @Override
    public final a_2 y() {
        return (GlideOptions) super.y();
    }
}
