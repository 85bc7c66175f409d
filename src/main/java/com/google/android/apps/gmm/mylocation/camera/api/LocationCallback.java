/*
 * Callback with one notification method, added and removed through LocationEngine.
 */
package com.google.android.apps.gmm.mylocation.camera.api;

public interface LocationCallback {
    void onLocationUpdated();
}
