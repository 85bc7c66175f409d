/*
 * Builds a full-bleed card for a HelperItem by handing an array of four nodes and two shared
 * FullBleedCardStyle instances to FullBleedCardStyles.createStyle. The nodes are an accessory
 * layout from ModSpacing, two nodes built from the same packed dimension, and a nested group of
 * five nodes that ends with the item's title. The view model is resolved once into u_3 and reused
 * on later calls.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FullBleedCardLayout extends bs<HelperItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[4];
        nodeArr[0] = ModSpacing.createAccessoryLayout();
        // 8 dp, packed as a complex dimension value
        nodeArr[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // This is the same expression as the node above, so both nodes get an equal value.
        nodeArr[2] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // v.z wraps these five nodes into the fourth outer node. The last of them reads the title,
        // so the view model must be resolved before that node is built.
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[5];
        nodeArr2[0] = v.B(Integer.valueOf(-1));
        nodeArr2[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
        nodeArr2[2] = v.X(4);
        nodeArr2[3] = v.c(new DayNightColor(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650), com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500)));
        // The view model is resolved lazily. b() gives the declared type, and a ParameterizedType
        // is reduced to its raw class. The result of e_2.a for that class is cached in u_3, so
        // later calls skip this step.
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (HelperItem) com.google.android.libraries.curvular.g.e_2.a((Class) viewModelType);
        }
        nodeArr2[4] = v.d(u_3.getTitle());
        nodeArr[3] = v.z(nodeArr2);
        // Both style instances are created on first use and kept in static fields, so every reader
        // shares the same two objects. The false instance is passed first and the true instance
        // second.
        if (FullBleedCardStyle.falseInstance == null) {
            FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
        }
        FullBleedCardStyle falseStyle = FullBleedCardStyle.falseInstance;
        if (FullBleedCardStyle.trueInstance == null) {
            FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
        }
        return FullBleedCardStyles.createStyle(falseStyle, FullBleedCardStyle.trueInstance, nodeArr);
    }
}
