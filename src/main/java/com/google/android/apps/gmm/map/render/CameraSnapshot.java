/*
 * Plain holder for a viewport size and camera position; RenderSyncListener.syncSnapshot copies
 * these from the map camera.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class CameraSnapshot {
    public int viewportWidth;
    public int viewportHeight;
    @f.a.a_2
    public CameraPosition cameraPosition;
}
