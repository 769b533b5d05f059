/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.DefaultClock;
import java.util.List;

/** The measurement uploader, with the fields and steps its upload callback uses. */
public class zzlh {
    public final zzfu a = new zzfu();
    public final zzez b = new zzez();
    public final zzlj g = new zzlj();
    public final zzam c = new zzam();
    public final zzfi i = new zzfi();
    public List<Long> Z;
    public List<Long> a0;
    public long b0 = -1L;
    public long o;
    public boolean V;
    private final zzgd service = new zzgd();
    private final WorkerCheck worker = new WorkerCheck();

    public static void C(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public WorkerCheck zzaB() { return worker; }
    public DefaultClock zzax() { return DefaultClock.getInstance(); }
    public zzet zzaA() { return service.i; }

    public void a() {}
    public void b() {}
    public void e(zzau event, String appId) {}
    public void i(zzac conditional, zzq appInfo) {}
    public void j(String name, zzq appInfo) {}
    public void l(zzac conditional, zzq appInfo) {}
    public void n(zzlk property, zzq appInfo) {}
    public void o() {}
    public void v() {}
    public void x() {}
    public boolean z() { return false; }

    /** Worker-thread check: m() asserts the call runs on the worker. */
    public static final class WorkerCheck {
        public void m() {}
    }
}
