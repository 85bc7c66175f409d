package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.base.geometry.WorldCoords;

/**
 * Scratch coordinates for depthOf, guarded by locking this instance.
 */
final class CameraScratch {
    public final WorldCoords temp = new WorldCoords();
    public final WorldCoords result = new WorldCoords();
}
