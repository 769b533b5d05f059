/* Stand-in for the User Messaging Platform consent SDK (com.google.android.ump): consent is never required here; ads may be requested and no form is shown. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
