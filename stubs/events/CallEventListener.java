// Stand-in: renamed OkHttp piece (EventListener): hears a call's steps; this one, like OkHttp's
// default NONE, does nothing with them (the interceptor only touches it).
package events;

public class CallEventListener {
}
