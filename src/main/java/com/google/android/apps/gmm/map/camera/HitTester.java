/*
 * Single-method callback that decides whether an AnchoredLabel is hit, given an angle in radians,
 * a roundness, a callout style and a FloatBox.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

public interface HitTester {
    /**
     * Performs a hit test on {@code label}.
     */
    boolean testHit(AnchoredLabel label, float angleRadians, float roundness,
                    CalloutStyleProto params, FloatBox intersect);
}
