/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;
import com.google.android.gms.signin.SignInOptions;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Account a;
    public final Set<Object> b;
    public final SignInOptions c;
    public final Map<?, ?> d;
    public final int e;
    public final View f;

    public ClientSettings(Account account, Set<?> scopes, Map<?, ?> optionalApis, int gravity, View view, SignInOptions options) {
        this.a = account;
        this.b = scopes == null ? new HashSet<>() : new HashSet<Object>(scopes);
        this.d = optionalApis == null ? Collections.emptyMap() : optionalApis;
        this.e = gravity;
        this.f = view;
        this.c = options;
    }
}
