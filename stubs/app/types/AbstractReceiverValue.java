// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals: the base of receiver
// values, holding the receiver type) that the app merged in.
package app.types;

import kotlintypes.KotlinType;

public abstract class AbstractReceiverValue implements ReceiverValue {
    protected final KotlinType receiverType;

    protected AbstractReceiverValue(KotlinType receiverType) {
        this.receiverType = receiverType;
    }

    @Override
    public KotlinType getType() {
        return receiverType;
    }
}
