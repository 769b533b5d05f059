/*
 * Describes a context receiver by its type, an optional origin, and either a class descriptor
 * (kind 0) or a declaration descriptor (kind 1). Which public constructor runs decides the kind,
 * and the kind only changes how toString prints.
 */
package app.types

import descriptors.ClassDescriptor
import descriptors.Settings2
import kotlintypes.KotlinType
import receivers.ReceiverOrigin

class ReceiverContext private constructor(
        @JvmField val kind: Int,
        @JvmField val descriptor: Any,
        receiverType: KotlinType,
        @JvmField val contextInfo: ReceiverOrigin?
    ) : AbstractReceiverValue(receiverType), ContextReceiver {

    constructor(classDescriptor: ClassDescriptor, receiverType: KotlinType, contextInfo: ReceiverOrigin?) : this(
            0,
            classDescriptor,
            receiverType,
            contextInfo
    )

    constructor(declarationDescriptor: Settings2, receiverType: KotlinType, contextInfo: ReceiverOrigin?) : this(
            1,
            declarationDescriptor,
            receiverType,
            contextInfo
    )

    /**
     * Kind 0 puts the receiver type first, so type T with descriptor D prints "T: Ctx { D }"; kind
     * 1 prints only "Cxt { D }".
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "${getType()}: Ctx { $descriptor }"
            else -> "Cxt { $descriptor }"
        }
    }
}
