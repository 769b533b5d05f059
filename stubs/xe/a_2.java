// Library piece (renamed SDK internals merged into com.core.adslib.sdk.MultiTaskHandler): a task
// run by an executor.
package xe;

public interface a_2 extends Runnable {
    @Override
    void run();
}
