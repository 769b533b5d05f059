// Stands in for RxAndroid 2's AndroidSchedulers under its shrunk name (i.a.j.a.a_2; a = mainThread):
// tasks are posted to the main looper's Handler.
package i.a.j.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private static volatile Scheduler main;

    private a_2() {
    }

    public static Scheduler a() {
        if (main == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            main = Schedulers.from(handler::post);
        }
        return main;
    }
}
