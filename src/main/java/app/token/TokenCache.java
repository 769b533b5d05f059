/*
 * Keeps one shared instance, built on a lazily created r, and decides whether an installation
 * token must be fetched again.
 */
package app.token;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.r;

import installation.InstallationResponse;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenCache {
    public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Matches a whole string made of 'A' followed by exactly 38 word characters or hyphens, 39
     * characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenCache instance;
    public final r store;

    public TokenCache(r store) {
        this.store = store;
    }

    public static TokenCache getInstance() {
        if (r.b == null) {
            r.b = new r(8);
        }
        r store = r.b;
        if (instance == null) {
            instance = new TokenCache(store);
        }
        return instance;
    }

    /**
     * True when the token is null or empty, or when creation time plus lifetime, in seconds, falls
     * before now plus one hour. Example: created at 1000 with expiresIn 3600 gives 4600; at time
     * 1500, now plus 3600 is 5100, so a refresh is due.
     */
    public boolean needsRefresh(InstallationResponse installationResponse) {
        if (TextUtils.isEmpty(installationResponse.token)) {
            return true;
        }
        long expiry = installationResponse.tokenCreationTime + installationResponse.expiresIn;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return expiry < timeUnit.toSeconds(System.currentTimeMillis()) + REFRESH_WINDOW_SECONDS;
    }
}
