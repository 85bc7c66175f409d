/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.google.android.apps.gmm.droppedpin.api;

public interface DroppedPinStateObserver {
}
