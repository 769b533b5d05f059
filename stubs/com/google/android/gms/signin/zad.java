/* Stand-in for Google Play services sign-in (com.google.android.gms.signin): only the default options and API key the client builder reads. */
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;

public final class zad {
    /** The sign-in API, which the app never adds. */
    public static final Api<SignInOptions> b = new Api<>("SignIn.API", null, new Api.ClientKey());
}
