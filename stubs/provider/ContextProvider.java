// Stand-in for the UMP consent SDK's internal provider of the module's application context.
package provider;

import consent.ConsentModule;

public final class ContextProvider implements InstanceProvider {
    public final ConsentModule module;

    public ContextProvider(ConsentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module.context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return module.context;
    }
}
