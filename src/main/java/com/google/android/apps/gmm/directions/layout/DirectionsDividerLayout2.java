/*
 * Builds the loading placeholder: a frame layout sized to its content, held to a packed minimum
 * height of 150, centered in its parent, and holding one progress bar that is also wrapped and
 * centered.
 */
package com.google.android.apps.gmm.directions.layout;

import java.math.RoundingMode;

class DirectionsDividerLayout2 extends com.google.android.libraries.curvular.ViewModelBinder<com.google.android.libraries.curvular.ViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[5];
        // -2 is Android's wrap_content, so both frame dimensions follow the progress bar, bounded
        // below by the minimum height.
        Integer wrapContent = -2;
        properties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
        properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // Packed dimension: whole values are stored directly, fractional ones in 1/128 steps.
        properties[2] = com.google.android.libraries.curvular.LayoutFactory.minHeight(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(150.0)
                ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
        // 17 is Android's Gravity.CENTER; the same value centers the frame in its parent and the
        // progress bar inside the frame. The minimum height above packs 150: when a_2.a(150.0) is
        // false, 150 × 128 = 19200 is shifted left 8 with low byte 0x11; otherwise the literal
        // 38401, which is (150 << 8) | 1, is used.
        Integer center = 17;
        properties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutGravity(center);
        properties[4] = com.google.android.libraries.curvular.LayoutFactory.progressBarBinder(com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent),
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent), com.google.android.libraries.curvular.LayoutFactory.layoutGravity(center));
        return com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(properties);
    }
}
