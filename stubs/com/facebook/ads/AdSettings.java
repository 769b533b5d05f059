/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> TEST_DEVICES = new HashSet<>();

    private AdSettings() {}

    public static synchronized void addTestDevice(String deviceIdHash) { TEST_DEVICES.add(deviceIdHash); }

    public static synchronized boolean isTestMode() { return !TEST_DEVICES.isEmpty(); }
}
