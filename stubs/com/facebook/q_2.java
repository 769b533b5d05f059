/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import java.util.concurrent.Callable;

/** A value computed once, off the main thread (LockOnGetVariable's callable). */
public interface q_2 extends Callable<Object> {}
