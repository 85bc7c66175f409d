/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.google.android.apps.gmm.map.camera;

public interface LabelMarkerB {
}
