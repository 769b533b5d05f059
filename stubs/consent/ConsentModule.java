// Stand-in for the UMP consent SDK's internal module that carries the application.
package consent;

import android.app.Application;

public final class ConsentModule {
    public final Application context;

    public ConsentModule(Application context) {
        this.context = context;
    }
}
