package key;

import java.security.MessageDigest;

/** A key that can feed its identity into a message digest. */
public interface Digestible {
    void updateDigest(MessageDigest messageDigest);
}
