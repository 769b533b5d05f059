// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package rendering;

import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ValueParameterDescriptor;
import java.util.List;

/** Renders declarations as Kotlin source-like text. */
public class DescriptorPrinter {
    public static final DescriptorPrinter DEFAULT = new DescriptorPrinter();

    /** E.g. "fun f(x: kotlin.Int): kotlin.String", "val p: kotlin.Int"; any other object by toString. */
    public String render(Object descriptor) {
        if (descriptor instanceof FunctionDescriptor) {
            FunctionDescriptor f = (FunctionDescriptor) descriptor;
            StringBuilder sb = new StringBuilder("fun ").append(f.getName()).append("(");
            List<ValueParameterDescriptor> params = f.getValueParameters();
            if (params != null) {
                for (int i = 0; i < params.size(); i++) {
                    if (i > 0) sb.append(", ");
                    sb.append(params.get(i).getName()).append(": ").append(params.get(i).getType());
                }
            }
            return sb.append("): ").append(f.getReturnType()).toString();
        }
        if (descriptor instanceof PropertyDescriptor) {
            PropertyDescriptor p = (PropertyDescriptor) descriptor;
            return "val " + p.getName() + ": " + p.getType();
        }
        return String.valueOf(descriptor);
    }
}
