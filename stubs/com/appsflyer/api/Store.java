/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer.api;

public enum Store { GOOGLE, AMAZON }
