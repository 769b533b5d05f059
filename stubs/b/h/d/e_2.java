// Stands in for a renamed AndroidX class: androidx.core.app.JobIntentService (core 1.6.0) under
// its shrunk name b.h.d.e_2, with a() = onHandleWork; hands on to it.
package b.h.d;

import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class e_2 extends androidx.core.app.JobIntentService {
    public abstract void a(@NonNull Intent intent);

    @Override
    protected final void onHandleWork(@NonNull Intent intent) {
        a(intent);
    }
}
