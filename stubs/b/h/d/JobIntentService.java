// Stands in for a renamed AndroidX class: androidx.core.app.JobIntentService (core 1.6.0) under
// its shrunk name b.h.d.JobIntentService; hands on to it.
package b.h.d;

public abstract class JobIntentService extends androidx.core.app.JobIntentService {
}
