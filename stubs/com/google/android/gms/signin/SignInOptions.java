/* Stand-in for Google Play services sign-in (com.google.android.gms.signin): only the default options and API key the client builder reads. */
package com.google.android.gms.signin;

public final class SignInOptions {
    /** DEFAULT */
    public static final SignInOptions a = new SignInOptions();
}
