/*
 * Empty final class with no members, state or behavior.
 */
package com.google.android.apps.gmm.locationsharing.reporting.proto;

public final class ReportingProtos {
}
