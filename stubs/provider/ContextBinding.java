// Stand-in for the UMP consent SDK's internal pairing of a context and its configuration.
package provider;

import android.content.Context;

public final class ContextBinding {
    public final Context context;
    public final BindingConfig config;

    public ContextBinding(Context context, BindingConfig config) {
        this.context = context;
        this.config = config;
    }
}
