/*
 * Defines the integer result codes a connectivity probe reports, from 1 for online to 5 for error.
 */
package com.google.android.apps.gmm.shared.net.probe;

public final class ProbeResult {
    public static final int ONLINE = 1;
    public static final int CAPTIVE_PORTAL = 2;
    public static final int TIMEOUT = 3;
    public static final int OFFLINE = 4;
    public static final int ERROR = 5;
    private static final int[] $VALUES = {ONLINE, CAPTIVE_PORTAL, TIMEOUT, OFFLINE, ERROR};
}
