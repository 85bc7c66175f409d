/*
 * Lists connection modes; NetworkEventLogger picks a latency metric by each constant's ordinal, so
 * their order matters.
 */
package com.google.android.apps.gmm.shared.net.connectivity.logging;

public enum ConnectionMode {
    ONLINE,
    OFFLINE,
    MIXED,
    OFFLINE_PARTIAL,
    OFFLINE_AFTER_PARTIAL
}
