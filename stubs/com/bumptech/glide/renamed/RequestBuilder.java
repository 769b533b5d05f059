// Stands in for Glide's RequestBuilder in its shrunk form (J = load(Integer), K = load(Object),
// G_2 = clone, H = into(ImageView); h0 = model, j0 = model set, i0 = thumbnail size multiplier).
// into() hands the request on to real Glide.
package com.bumptech.glide.renamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RequestBuilder extends f4.a_2 {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    /** The model to load. */
    public Object h0;
    /** Whether a model was set. */
    public boolean j0;
    /** Thumbnail size multiplier; 0 for none. */
    public float i0;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager != null && requestManager.requestOptions != null) {
            options = options.apply(requestManager.requestOptions.options);
        }
    }

    /** clone. */
    public RequestBuilder G_2() {
        return (RequestBuilder) c_4();
    }

    /** load(Integer): a drawable or raw resource id. */
    public RequestBuilder J(Integer resourceId) {
        return K(resourceId);
    }

    /** load(Object). */
    public RequestBuilder K(Object model) {
        this.h0 = model;
        this.j0 = true;
        return this;
    }

    /** Checks the request is complete before it starts: a model must be set. */
    public void E() {
        if (!j0) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
    }

    /** into: starts the load into the view through real Glide. */
    @SuppressWarnings("unchecked")
    public Object H(ImageView view) {
        E();
        Context ctx = context != null ? context : view.getContext();
        com.bumptech.glide.RequestBuilder<Object> request = Glide.with(ctx).as((Class<Object>) (transcodeClass != null ? transcodeClass : android.graphics.drawable.Drawable.class)).load(h0).apply(options);
        if (i0 > 0f) {
            request = request.thumbnail(i0);
        }
        return request.into(view);
    }
}
