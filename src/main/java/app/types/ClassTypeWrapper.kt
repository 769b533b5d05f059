/*
 * Wraps a class descriptor as a receiver value whose type is the descriptor's default type.
 * Equality and hashing depend on the descriptor alone.
 */
package app.types

import descriptorimpl.AbstractClassDescriptor
import descriptors.ClassDescriptor
import kotlintypes.KotlinType

class ClassTypeWrapper(
    classDescriptor: AbstractClassDescriptor
) : ReceiverValue {

    @JvmField
    val classDescriptor: ClassDescriptor = classDescriptor

    override fun equals(other: Any?): Boolean {
        // as? gives null for null or non-wrapper arguments, and a non-null descriptor never equals
        // null, so those compare unequal.
        return classDescriptor == (other as? ClassTypeWrapper)?.classDescriptor
    }

    override fun getType(): KotlinType {
        return classDescriptor.defaultType
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + classDescriptor.defaultType + "}"
    }
}
