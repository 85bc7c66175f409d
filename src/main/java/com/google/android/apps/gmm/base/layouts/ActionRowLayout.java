/*
 * Builds the node tree for one action row from an IndexedItem view model. a() first reads the
 * clickable flag, click handler, text and logging parameters from the model, then fills an
 * eight-slot node array in fixed order and passes it to v.j. The handler, flag and text all feed
 * the last node, while the logging parameters get their own entry.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ActionRowLayout extends bs<IndexedItem> {
    // Packed dimension: whole dp values use the short integer form.
    private static final com.google.android.libraries.curvular.j.a_2 iconInset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(62.0)
            ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // u_3 is filled only while null, from the class behind b(); a ParameterizedType is reduced
        // to its raw type first, since casting it straight to Class would throw
        // ClassCastException. Once set, this and each later guard pass straight through.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The guard repeats before every getter call, so each read sees a non-null u_3 whatever
        // order the reads come in.
        Boolean isClickable = u_3.isClickable();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        dk onClick = u_3.getClickHandler();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        CharSequence sequence = u_3.getText();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Ue3LoggingParams ue3LoggingParams = u_3.getLoggingParams();
        // Empty, so the .a call at the end adds no nodes.
        com.google.android.libraries.curvular.f.m[] extraNodes = new com.google.android.libraries.curvular.f.m[0];
        // Indices 0 to 7 are each assigned once below; one more node needs a larger array, or its
        // write throws ArrayIndexOutOfBoundsException.
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[8];
        Integer matchParent = -1;
        nodes[0] = v.B(matchParent);
        // iconInset is static and built once; 62.0 is whole, so it holds the constant 15873.
        nodes[1] = v.a((af) iconInset);
        // -5.0 is whole, so the ternary yields the constant -1279.
        nodes[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(-5.0)
                ? (DoubleMath.roundToInt(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279));
        // one is used here and again by v.F inside nodes[7]; zero likewise serves both nodes[5]
        // and v.r.
        Integer one = 1;
        nodes[3] = v.J(one);
        nodes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        Integer zero = 0;
        nodes[5] = v.b(zero);
        nodes[6] = ViewBindings.aboveShadow();
        // The only node that uses onClick, isClickable and sequence, combining eleven helper
        // results; v.k is called twice, once with the Integer 17 and once with the Boolean
        // isClickable.
        nodes[7] = v.z(v.B(matchParent), v.r(zero), v.c(Float.valueOf(1.0F)), v.k(Integer.valueOf(17)),
                v.a(Typography.primaryTextProperty()), v.b(onClick), v.k(isClickable), v.F(one),
                Typography.buttonStyle(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)), v.d(sequence));
        return v.j(nodes).a(extraNodes);
    }
}
