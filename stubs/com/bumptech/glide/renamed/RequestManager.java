// Stands in for Glide's RequestManager in its shrunk form (i = as, j = asDrawable,
// n = setRequestOptions; a = Glide, b = context). Requests are handed on to real Glide.
package com.bumptech.glide.renamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public class RequestManager {
    public Glide a;
    public Context b;
    /** Default options for every request from this manager. */
    public f4.d_2 requestOptions;

    public RequestManager(Glide glide, Object lifecycle, Object treeNode, Context context) {
        this.a = glide;
        this.b = context;
    }

    /** as: a request that loads into the given resource class. */
    public RequestBuilder i(Class type) {
        return new RequestBuilder(a, this, type, b);
    }

    /** asDrawable. */
    public RequestBuilder j() {
        return i(Drawable.class);
    }

    /** setRequestOptions: a copy of the options, locked. */
    public void n(f4.d_2 options) {
        f4.d_2 copy = (f4.d_2) options.c_4();
        copy.j();
        this.requestOptions = copy;
    }
}
