// Stand-in for Glide's request interface (com.bumptech.glide.request.Request) under the name the
// app uses; it hands on to the served interface.
package request;

public interface Request extends com.bumptech.glide.request.Request {
}
