/*
 * Builds an icon-style flat button bound to an IndexedItem as one flat array of eleven nodes. The
 * array starts with fixed size and appearance nodes, then takes the item's icon, text, click
 * listener and logging parameters, and ends with styles, a color resource and a false flag. Each
 * item read checks the lazily filled u_3 field first, so the bound object is created on the first
 * read and shared by the rest. Unlike FlatButtonContentLayout, icon and text sit directly in the
 * top-level array rather than in a nested node.
 */
package com.google.android.apps.gmm.base.layouts.flatbutton;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FlatButtonIconLayout extends bs<IndexedItem> {
    @Override
    protected final h_2 a() {
        // Eleven slots, indices 0 to 10, each assigned once before v.a receives them.
        m[] nodes = new m[11];
        // Packed dp dimension: whole values stored directly, others in 1/128 steps.
        nodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.a(Typography.iconButtonAppearance());
        // On first use u_3 is filled from the raw class of the type that b() returns; the three
        // later null checks find it set and are skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[3] = v.p(u_3.getIcon());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = v.d(u_3.getText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = v.b(u_3.getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging parameters are bound under the UE3_PARAMS key through cm.a, the same way as
        // in the content layout, so both button kinds carry the item's logging data.
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        nodes[7] = Typography.flatButtonStyle();
        nodes[8] = Typography.iconButtonStyle();
        // The color comes from the qu_black_alpha_54 resource through b_2.a, not from a literal
        // value.
        nodes[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        // The content layout passes true to v.d in its text array; this layout passes false.
        nodes[10] = v.d(Boolean.valueOf(false));
        return v.a(nodes);
    }
}
