/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

/** Options handed to the consent component builder. */
public class zzbp {}
