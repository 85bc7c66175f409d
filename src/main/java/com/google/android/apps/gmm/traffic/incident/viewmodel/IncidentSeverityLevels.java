/*
 * Severity levels, a higher number standing for a higher level.
 */
package com.google.android.apps.gmm.traffic.incident.viewmodel;

public final class IncidentSeverityLevels {
    public static final int HIGH = 3;
    public static final int LOW = 1;
    public static final int MEDIUM = 2;
}
