package com.core.adslib.sdk;

/**
 * Where a loaded native ad goes: shown at once in its container, or kept in one of the two cache
 * slots of ConstantAds for a later screen.
 */
public enum NativeType {
    NATIVE_NORMAL,
    NATIVE_CACHE_1,
    NATIVE_CACHE_2
}
