/*
 * Two reusable WorldPoint buffers that MapCamera.depthOf overwrites while holding a lock on them.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class CameraScratch {
    public final WorldPoint temp = new WorldPoint();
    public final WorldPoint result = new WorldPoint();
}
