// Stand-in: renamed OkHttp piece (Interceptor.Chain): what an interceptor is handed.
package httpcore;

public interface InterceptorChain {
}
