/* Stand-in for Google's datatransport runtime (com.google.android.datatransport): only the exception the code throws. */
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) { super(message, cause); }
}
