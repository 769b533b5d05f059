package com.core.support.baselib;

/**
 * The config key helpers under their short name; the same as ConfigFetcher.
 */
public class ex extends ConfigFetcher {
}
