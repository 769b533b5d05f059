/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** GraphRequestBatch. */
public class a0_2 extends ArrayList<x_2> {
    public a0_2(Collection<x_2> requests) { super(requests); }

    public List<x_2> requests() { return this; }
}
