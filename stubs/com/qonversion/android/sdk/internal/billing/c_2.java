/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk.internal.billing;

/** A billing-client callback of the SDK's own (renamed); never called, as no billing client runs here. */
public interface c_2 {
    void a(Object billingResult, Object purchases);
}
