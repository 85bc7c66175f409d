/*
 * Empty final class with no members or behavior of its own.
 */
package com.google.android.apps.gmm.transit.go;

public final class TransitGuidance {
}
