/*
 * Empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.reportaproblem.common;

public final class ReportProblemMarker {
}
