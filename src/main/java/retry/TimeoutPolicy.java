package retry;

import com.android.volley.DefaultRetryPolicy;

/**
 * Retry policy with the given socket timeout, one retry and a backoff multiplier of 1 (Volley's
 * defaults apart from the timeout).
 */
public final class TimeoutPolicy extends DefaultRetryPolicy {

    public TimeoutPolicy(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
