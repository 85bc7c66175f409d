/*
 * Immutable trio of label flags (highlighted, visible and sticky), built from a bit mask or from a
 * FeatureProto, with equality and hashing over all three.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.maps.rendering.FeatureProto;

public class LabelOptions2 {
    public static final LabelOptions2 DEFAULT;
    public final boolean highlighted;
    public final boolean visible;
    public final boolean sticky;

    static {
        new LabelOptions2(false, true, true);
        new LabelOptions2(false, true, false);
        DEFAULT = new LabelOptions2(true, true, false);
        new LabelOptions2(true, false, false);
    }

    private LabelOptions2(boolean highlighted, boolean visible, boolean sticky) {
        this.highlighted = highlighted;
        this.visible = visible;
        this.sticky = sticky;
    }

    @Override
    public final int hashCode() {
        // Each flag has its own bit, so the eight combinations hash to distinct values 0 to 7; for
        // example, visible and sticky give 6.
        return (this.highlighted ? 1 : 0) + (this.visible ? 2 : 0) + (this.sticky ? 4 : 0);
    }

    @Override
    public final boolean equals(@f.a.a_2 Object o) {
        if (o instanceof LabelOptions2) {
            LabelOptions2 other = (LabelOptions2) o;
            return this.highlighted == other.highlighted
                  && this.sticky == other.sticky
                  && this.visible == other.visible;
        }
        return false;
    }

    public static LabelOptions2 fromBits(int encoding) {
        // Bit 1 sets highlighted, bit 2 clears visible and bit 16 sets sticky. For example, 17
        // gives all three true, while 2 gives all three false.
        return new LabelOptions2((encoding & 1) != 0, (encoding & 2) == 0, (encoding & 16) != 0);
    }

    public static LabelOptions2 fromProto(@f.a.a_2 FeatureProto renderFeature) {
        boolean highlighted = false;
        boolean useParent = true;
        boolean sticky = true;
        // A null feature, or one whose presenceBits lacks bit 4, yields highlighted false, visible
        // true and sticky true.
        if (renderFeature != null) {
            if ((renderFeature.presenceBits & 4) == 4) {
                highlighted = RouteExtensions.hasFlag1(renderFeature);
                useParent = RouteExtensions.isMixedFlags(renderFeature);
                sticky = RouteExtensions.hasFlag16(renderFeature);
            }
        }
        return new LabelOptions2(highlighted, useParent, sticky);
    }

}
