/*
 * Declares a public interface, MapOverlayListener, that defines no methods.
 */
package com.google.android.apps.gmm.base.overlay;

public interface MapOverlayListener {
}
