// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;
import names.Name;
import types.KotlinType;

/** An enum entry: the enum class id and the entry name. */
public class EnumValue extends ConstantValue<String> {
    public final String enumClassId;
    public final Name enumEntryName;

    public EnumValue(String enumClassId, Name enumEntryName) {
        super(enumClassId + "." + enumEntryName);
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        ClassDescriptor enumClass = module.findClass(enumClassId);
        return enumClass != null ? enumClass.getDefaultType() : module.getBuiltIns().getType(enumClassId);
    }
}
