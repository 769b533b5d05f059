// Stand-in for Google datatransport's LogEventDropped.Reason (why client events were dropped),
// under the short name the app uses; the misspelt constant is the name the callers use.
package l6;

public enum c_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
