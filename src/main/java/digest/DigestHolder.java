package digest;

import java.security.MessageDigest;

/** A reusable message digest, handed out by a pool. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
