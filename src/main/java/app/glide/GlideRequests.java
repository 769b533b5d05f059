/*
 * RequestManager subclass that creates GlideRequest builders and makes sure every options object
 * passed through n reaches the superclass as a GlideOptions.
 */
package app.glide;

import com.bumptech.glide.renamed.RequestBuilder;
import com.bumptech.glide.renamed.RequestManager;

import f4.d_2;

/**
 * The {@link RequestManager} sub class for generated API extensions.
 */
public final class GlideRequests extends RequestManager {
    @Override
    public final RequestBuilder i(Class type) {
        return new GlideRequest(a, this, type, b);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequest) super.j();
    }

    @Override
    public final void n(d_2 options) {
        // Options of any other d_2 type are merged into a fresh GlideOptions through a before
        // being passed on.
        if (options instanceof GlideOptions) {
            super.n(options);
        } else {
            super.n(new GlideOptions().a(options));
        }
    }

    protected GlideRequests() {
        super(null, null, null, null);
    }
}
