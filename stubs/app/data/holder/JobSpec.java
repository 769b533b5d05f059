// Stand-in for AndroidX WorkManager's WorkSpec under the name the app uses (WorkSpec is final, so
// this wraps the served class and hands on to it).
package app.data.holder;

import androidx.work.impl.model.WorkSpec;

public class JobSpec {
    public final WorkSpec spec;

    public JobSpec(WorkSpec spec) {
        this.spec = spec;
    }

    public JobSpec(String id, String workerClassName) {
        this(new WorkSpec(id, workerClassName));
    }

    /** True for work that repeats on an interval. */
    public boolean isPeriodic() {
        return spec.isPeriodic();
    }

    @Override
    public String toString() {
        return spec.toString();
    }
}
