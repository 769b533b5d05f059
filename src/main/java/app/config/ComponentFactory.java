/*
 * Builds one of two kinds of object from a component container, picked by the kind number passed
 * in with a dependency handle.
 */
package app.config;

import android.content.Context;

import androidx.appcompat.widget.k4_2;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import l9.q_2;

public final class ComponentFactory implements l9.e_2 {
    public final int kind;
    public final q_2 dependency;

    public ComponentFactory(q_2 executor, int i) {
        this.kind = i;
        this.dependency = executor;
    }

    @Override
    public final Object f(k4_2 container) {
        // Kind 0 assembles a ConfigFetchController from five values read out of the container, the
        // executor being looked up through the stored dependency; every other kind passes the
        // dependency and the container to RemoteConfigRegistrar.a.
        switch (kind) {
            case 0:
                return new ConfigFetchController(
                        (Context) container.a(Context.class),
                        ((f9.g_2) container.a(f9.g_2.class)).c(),
                        container.j(HeartBeatInfo.class),
                        container.c(oa.b_2.class),
                        (Executor) container.f(dependency));
            default:
                return RemoteConfigRegistrar.a(dependency, container);
        }
    }
}
