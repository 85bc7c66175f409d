/*
 * Builds the node tree for one flat button bound to an IndexedItem. An outer array holds the size
 * nodes, the item's click listener and its logging parameters. A nested array of twelve nodes
 * holds the icon, the text and their style settings. Every read of the item goes through the field
 * u_3, which is filled from the binder's generic type the first time it is found null. The nested
 * array becomes the last outer slot, so it must be fully built before v.e receives the outer
 * array.
 */
package com.google.android.apps.gmm.base.layouts.flatbutton;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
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

public class FlatButtonContentLayout extends bs<IndexedItem> {
    @Override
    protected final h_2 a() {
        // Six slots, each assigned exactly once below; a slot left unassigned would reach v.e as
        // null.
        m[] nodes = new m[6];
        Integer matchParent = -1;
        nodes[0] = v.B(matchParent);
        nodes[1] = v.r(Integer.valueOf(-2));
        // Packed dp dimension: whole values stored directly, others in 1/128 steps.
        nodes[2] = v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // When u_3 is still null, b() gives the declared view-model type, its raw class is used if
        // it is parameterized, and the result of e_2.a is kept in u_3. After the first pass the
        // check fails and the same object is reused, so the identical blocks before later reads do
        // nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[3] = v.b(u_3.getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging parameters are read once and passed to cm.a with the UE3_PARAMS key and
        // a_2.e, giving the fifth outer node.
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        nodes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Twelve nested slots, all filled before the array is wrapped into the last outer slot.
        m[] textNodes = new m[12];
        // As with the 48 above, 36.0 is whole, so the literal is taken; the rounded branch would
        // hold 4608 (36 × 128) and tag it 0x12 instead of 0x11.
        textNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
        textNodes[1] = v.B(matchParent);
        textNodes[2] = v.t(Integer.valueOf(16));
        // One boxed zero is shared by the two nodes that follow.
        Integer zero = 0;
        textNodes[3] = v.L(zero);
        textNodes[4] = v.P(zero);
        textNodes[5] = v.a(Typography.contentButtonAppearance());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Icon and text are read from the same lazily resolved field, so both come from one
        // IndexedItem instance.
        textNodes[6] = v.p(u_3.getIcon());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[7] = v.d(u_3.getText());
        textNodes[8] = Typography.flatButtonStyle();
        textNodes[9] = Typography.contentButtonStyle();
        textNodes[10] = v.d(Boolean.valueOf(true));
        textNodes[11] = v.k(Boolean.valueOf(false));
        // The nested array fills the final outer slot, after the size, listener and logging nodes.
        nodes[5] = v.a(textNodes);
        return v.e(nodes);
    }
}
