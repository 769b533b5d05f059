// Stands in for RxAndroid's AndroidSchedulers (renamed fe.c_2: a = mainThread). Tasks are posted
// to the main looper's Handler.
package fe;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class c_2 {
    private static volatile ee.k_2 main;

    private c_2() {
    }

    public static ee.k_2 a() {
        ee.k_2 scheduler = main;
        if (scheduler == null) {
            synchronized (c_2.class) {
                scheduler = main;
                if (scheduler == null) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    scheduler = new ee.k_2(Schedulers.from(handler::post));
                    main = scheduler;
                }
            }
        }
        return scheduler;
    }
}
