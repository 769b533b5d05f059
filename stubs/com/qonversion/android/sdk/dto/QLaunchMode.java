/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk.dto;

public enum QLaunchMode { Analytics, SubscriptionManagement }
