/*
 * Marker interface with no methods.
 */
package com.google.android.apps.gmm.map;

public interface MapMarker {
}
