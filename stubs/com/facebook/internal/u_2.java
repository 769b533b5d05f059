/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** FeatureManager.Feature, as renamed. */
public enum u_2 { Core, AppEvents, CodelessEvents, CloudBridge, Instrument, CrashReport, CrashShield, ThreadCheck, ErrorReport, AnrReport, Monitoring, IapLogging, AAM, PrivacyProtection, SuggestedEvents, IntelligentIntegrity, ModelRequest, EventDeactivation, OnDeviceEventProcessing, OnDevicePostInstallEventProcessing, RestrictiveDataFiltering }
