// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package impl;

import java.util.List;

import names.Name;

/** A function or constructor with its value parameters. */
public class FunctionDescriptorImpl extends DeclarationDescriptorImpl {
    private final List<ValueDescriptorImpl> valueParameters;

    public FunctionDescriptorImpl(Name name, List<ValueDescriptorImpl> valueParameters) {
        super(name);
        this.valueParameters = valueParameters;
    }

    public List<ValueDescriptorImpl> getValueParameters() {
        return valueParameters;
    }
}
