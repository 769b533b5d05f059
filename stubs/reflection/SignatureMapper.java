// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package reflection;

import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ValueParameterDescriptor;
import java.util.List;
import kotlintypes.KotlinType;

/** Maps Kotlin declarations to their JVM signatures, e.g. "plus(I)I" or "getName()Ljava/lang/String;". */
public final class SignatureMapper {
    private SignatureMapper() {
    }

    /** A JVM method signature. */
    public static final class JvmSignature {
        private final String text;

        public JvmSignature(String text) {
            this.text = text;
        }

        public String asString() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static JvmSignature mapFunctionSignature(FunctionDescriptor function) {
        StringBuilder sb = new StringBuilder(function.getName()).append("(");
        List<ValueParameterDescriptor> params = function.getValueParameters();
        if (params != null) {
            for (ValueParameterDescriptor p : params) {
                sb.append(descriptorOf(p.getType()));
            }
        }
        KotlinType returnType = function.getReturnType();
        sb.append(")").append(returnType == null ? "V" : descriptorOf(returnType));
        return new JvmSignature(sb.toString());
    }

    public static JvmSignature mapPropertySignature(PropertyDescriptor property) {
        String name = property.getName();
        String getter = "get" + (name.isEmpty() ? "" : Character.toUpperCase(name.charAt(0)) + name.substring(1));
        return new JvmSignature(getter + "()" + descriptorOf(property.getType()));
    }

    /** The JVM descriptor of a Kotlin type; nullable primitives are boxed. */
    public static String descriptorOf(KotlinType type) {
        if (type == null) return "Ljava/lang/Object;";
        String n = type.getClassifierName();
        if (!type.isMarkedNullable()) {
            switch (n) {
                case "kotlin.Int": return "I";
                case "kotlin.Long": return "J";
                case "kotlin.Boolean": return "Z";
                case "kotlin.Byte": return "B";
                case "kotlin.Char": return "C";
                case "kotlin.Short": return "S";
                case "kotlin.Float": return "F";
                case "kotlin.Double": return "D";
                case "kotlin.Unit": return "V";
                default: break;
            }
        }
        switch (n) {
            case "kotlin.String": return "Ljava/lang/String;";
            case "kotlin.Any": return "Ljava/lang/Object;";
            case "kotlin.Int": return "Ljava/lang/Integer;";
            case "kotlin.Long": return "Ljava/lang/Long;";
            case "kotlin.Boolean": return "Ljava/lang/Boolean;";
            default: return "L" + n.replace('.', '/') + ";";
        }
    }
}
