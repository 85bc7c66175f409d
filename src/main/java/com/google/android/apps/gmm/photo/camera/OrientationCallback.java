/*
 * Receives device orientation in 90-degree steps, only when the step changes.
 */
package com.google.android.apps.gmm.photo.camera;

public interface OrientationCallback {
    void onOrientationChanged(int i);
}
