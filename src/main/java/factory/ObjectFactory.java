package factory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import digest.DigestHolder;

/**
 * Creates the instances a pool hands out when it is empty. Kind 20 makes SHA-256 digest holders.
 */
public final class ObjectFactory {
    public final Object owner;
    public final int kind;

    public ObjectFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        switch (kind) {
            case 20:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                throw new IllegalStateException("No factory for kind " + kind);
        }
    }
}
