// Stand-in for the UMP consent SDK's internal configuration handed to a context binding.
package provider;

public final class BindingConfig {
    public final String name;

    public BindingConfig(String name) {
        this.name = name;
    }
}
