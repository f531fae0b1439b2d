// Stand-in for RevenueCat's com.revenuecat.purchases.LogLevel (purchases SDK, not to be had here).
package com.revenuecat.purchases;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
