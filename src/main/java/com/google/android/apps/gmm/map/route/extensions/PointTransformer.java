package com.google.android.apps.gmm.map.route.extensions;

import com.google.android.apps.gmm.map.camera.LabelOffset;
import com.google.maps.rendering.CalloutStyleProto;

/** Moves a projected screen point by a label's offset towards the side its callout style names. */
public final class PointTransformer {

    private PointTransformer() {
    }

    /**
     * Writes the shifted point into out[0] and out[1]. A TOP callout moves the point up by the
     * offset, LEFT moves it left, a corner moves it along both axes; CENTER or no offset keeps it.
     */
    public static void transform(float x, float y, LabelOffset offset, CalloutStyleProto style,
            float[] out) {
        float dx = 0.0F;
        float dy = 0.0F;
        if (offset != null && style != null) {
            float d = offset.x;
            switch (style) {
                case TOP: dy = -d; break;
                case BOTTOM: dy = d; break;
                case LEFT: dx = -d; break;
                case RIGHT: dx = d; break;
                case TOP_LEFT: dx = -d; dy = -d; break;
                case TOP_RIGHT: dx = d; dy = -d; break;
                case BOTTOM_LEFT: dx = -d; dy = d; break;
                case BOTTOM_RIGHT: dx = d; dy = d; break;
                default: break;
            }
        }
        out[0] = x + dx;
        out[1] = y + dy;
    }
}
