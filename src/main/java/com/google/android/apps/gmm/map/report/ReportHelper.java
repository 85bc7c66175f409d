/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.map.report;

public final class ReportHelper {
}
