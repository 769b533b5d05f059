/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk;

import android.content.Context;
import com.qonversion.android.sdk.dto.QLaunchMode;

public final class QonversionConfig {
    public final Context context;
    public final String projectKey;
    public final QLaunchMode launchMode;

    private QonversionConfig(Context context, String projectKey, QLaunchMode launchMode) {
        this.context = context;
        this.projectKey = projectKey;
        this.launchMode = launchMode;
    }

    public static final class Builder {
        private final Context context;
        private final String projectKey;
        private final QLaunchMode launchMode;

        public Builder(Context context, String projectKey, QLaunchMode launchMode) {
            this.context = context;
            this.projectKey = projectKey;
            this.launchMode = launchMode;
        }

        public QonversionConfig build() { return new QonversionConfig(context, projectKey, launchMode); }
    }
}
