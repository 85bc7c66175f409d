/*
 * Supplies a thanks text card in the regular headline style with black 87 colouring and an
 * explicit text size.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.f.h_2;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

public class ScaledPegmanLayout extends ThanksItemBaseLayout {
    /**
     * The size is packed from base 24 with low byte 0x12 and fallback 6146 (24 << 8 | 2), unlike
     * the 0x11 dimensions elsewhere.
     */
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.headlineRegularStyle(), LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146)), Typography.black87Color());
    }
}
