/*
 * Describes, as a tree of curvular nodes, a panel row bound to an IndexedItem. The outer node
 * carries fixed sizes, the item's text, background and logging params, and a palette tint. It
 * holds one nested text node with fixed paddings, body typography, a blue text colour, end
 * truncation and the item's hint colour. The model object u_3 is created lazily from the resolved
 * view-model type and then read for each bound value.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Every read of u_3 is cast to the generic argument IndexedItem, so the object built from the
 * resolved view-model class must be an IndexedItem, or the cast throws ClassCastException.
 */
public class DirectionPanelLayout extends bs<IndexedItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Sized for exactly 11 nodes. Slot 10 is filled last with the nested text node, so every
        // slot is set before v.e reads the array.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[11];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        nodeArr[2] = v.n(Dimensions.fabSize());
        // Lazy setup: b() gives the view-model type, a ParameterizedType is reduced to its raw
        // class, and e_2.a turns that class into the object stored in u_3 for the reads that
        // follow.
        if (this.u_3 == null) {
            Type resolveViewModelType = b();
            this.u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr[3] = v.s(this.u_3.getText());
        // The same guard is repeated before each u_3 read, so each read stays guarded on its own
        // even if the reads are moved or reordered.
        if (this.u_3 == null) {
            Type resolveViewModelType2 = b();
            this.u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr[4] = v.b(this.u_3.getBackground());
        nodeArr[5] = v.k(Boolean.valueOf(true));
        if (this.u_3 == null) {
            Type resolveViewModelType3 = b();
            this.u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        Ue3LoggingParams ue3Params = this.u_3.getUe3Params();
        nodeArr[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
        nodeArr[7] = DayNightPalettes.primaryTextTint();
        nodeArr[8] = v.u(Dimensions.tinySize());
        nodeArr[9] = v.p(Dimensions.tinySize());
        // Nine nodes for the inner text child. Its hint colour comes from the same u_3 object as
        // the outer node's text and background.
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[9];
        nodeArr2[0] = v.t(Dimensions.largePaddings());
        nodeArr2[1] = v.q(Dimensions.defaultPaddings());
        nodeArr2[2] = v.B(Integer.valueOf(-1));
        nodeArr2[3] = v.r(Integer.valueOf(-2));
        nodeArr2[4] = v.X(5);
        nodeArr2[5] = Typography.body2Style();
        nodeArr2[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        nodeArr2[7] = v.a(TextUtils.TruncateAt.END);
        if (this.u_3 == null) {
            Type resolveViewModelType4 = b();
            this.u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        nodeArr2[8] = v.d(this.u_3.getTextColorHint());
        nodeArr[10] = v.z(nodeArr2);
        return v.e(nodeArr);
    }
}
