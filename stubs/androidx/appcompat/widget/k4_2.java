// Stand-in for Firebase internals that a shrinker merged into one class under an AndroidX name
// (nothing of AppCompat's is in it). Three roles, as the code uses them:
// - Firebase's ComponentContainer: a = get, j = setOf, c = getProvider, f = get by qualified key.
//   Here the container holds what was put into it with put; anything else is absent (null, or
//   an empty set), so no Firebase component is ever built from it.
// - Firebase Installations' PersistedInstallationEntry builder: fields a (fid), c (auth token),
//   d (refresh token), e (expires in secs), f (token creation secs), g (error); k sets the
//   status, g() builds the entry.
// - the UMP consent SDK's component made from a ConsentModule and its options.
package androidx.appcompat.widget;

import com.google.android.gms.internal.consent_sdk.zzbp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import consent.ConsentModule;
import installations.InstallationResponse;
import installations.ResponseCode;

public final class k4_2 {
    // ---- container role
    private final Map<Object, Object> components = new HashMap<>();

    // ---- installation entry builder role
    public String a;
    public String c;
    public String d;
    public Long e;
    public Long f;
    public String g;
    private ResponseCode status;

    // ---- consent role
    public final ConsentModule module;
    public final zzbp options;

    public k4_2() {
        this(null, null);
    }

    public k4_2(ConsentModule module, zzbp options) {
        this.module = module;
        this.options = options;
    }

    public k4_2 put(Object key, Object component) {
        components.put(key, component);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> j(Class<T> type) {
        Object value = components.get(type);
        if (value instanceof Set) {
            return (Set<T>) value;
        }
        return value == null ? Collections.<T>emptySet() : Collections.singleton((T) value);
    }

    @SuppressWarnings("unchecked")
    public <T> T c(Class<?> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T f(Object qualifiedKey) {
        return (T) components.get(qualifiedKey);
    }

    public k4_2 k(ResponseCode responseCode) {
        if (responseCode == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = responseCode;
        return this;
    }

    public InstallationResponse g() {
        if (status == null || e == null || f == null) {
            StringBuilder missing = new StringBuilder();
            if (status == null) missing.append(" registrationStatus");
            if (e == null) missing.append(" expiresInSecs");
            if (f == null) missing.append(" tokenCreationEpochInSecs");
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new InstallationResponse(a, status, c, d, e, f, g);
    }
}
