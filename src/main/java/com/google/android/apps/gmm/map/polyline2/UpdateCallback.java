/*
 * A single no-argument callback invoked through onUpdate.
 */
package com.google.android.apps.gmm.map.polyline2;

public interface UpdateCallback {
    void onUpdate();
}
