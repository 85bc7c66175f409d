/*
 * Declares one styled text element that shows the SHARE_WHAT_YOU_KNOW string in Typography's
 * black87 color and medium typeface, with no values read from a view model.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/**
 * a() binds only constants and resources, so this class has no viewModel() helper and no use for
 * its di type argument.
 */
public class ShareKnowledgeLayout extends bs<di> {
    /**
     * Both sizes are 16 but carry different unit bytes. The first falls back to 4097 (16 << 8 | 1)
     * or packs 2048 with 0x11, while the text size falls back to 4098 (16 << 8 | 2) or packs 2048
     * with 0x12.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Dimensions are packed as value << 8 | unit type; non-integral values are stored times 128 and flagged with 0x10.
        return com.google.android.libraries.curvular.v.z(
                com.google.android.libraries.curvular.v.a((Object)
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                Typography.black87Color(),
                com.google.android.libraries.curvular.v.a(Typography.mediumTypeface),
                com.google.android.libraries.curvular.v.A(
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.SHARE_WHAT_YOU_KNOW)));
    }
}
