package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.camera2.MapCamera;

public interface HitTestRegistrar {
    /** Runs a hit test with the given hitTester. */
    void runHitTest(MapCamera view, HitTester hitTester);
}
