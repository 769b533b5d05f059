// Stands in for RxAndroid's AndroidSchedulers.mainThread() under a renamed name.
package uithread;

public final class UiThreadScheduler {
    private UiThreadScheduler() {
    }

    public static reactive.Scheduler get() {
        return fe.c_2.a();
    }
}
