// Stand-in: renamed OkHttp piece (ResponseBody): what a response carries after its headers.
package httpcore;

public abstract class ResponseContent {
    /** The number of bytes in the body, or -1 if not known. */
    public abstract long contentLength();
}
