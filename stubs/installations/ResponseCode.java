// Stand-in for Firebase Installations' registration status of a persisted installation entry.
package installations;

/** Saved by ordinal: do not reorder. */
public enum ResponseCode {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
