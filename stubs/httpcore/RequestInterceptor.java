// Stand-in: renamed OkHttp piece (Interceptor): one step of a call, from request to response.
package httpcore;

import java.io.IOException;

public interface RequestInterceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}
