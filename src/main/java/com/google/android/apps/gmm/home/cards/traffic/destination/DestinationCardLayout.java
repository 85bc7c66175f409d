/*
 * Builds the property tree for a plain destination row. Its root has eleven properties, including
 * a nested content group (the card's icon, then its title) and a trailing add icon tinted grey600.
 * Unlike the chip layout, the only click handler in the tree is the onClick() value set on the
 * root. Card data is read from the DestinationCard in u_3, which is filled in lazily on first use.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a destination row of the traffic destination card.
 */
public class DestinationCardLayout extends bs<DestinationCard> {

    @Override
    protected final h_2 a() {
        // Indices 0 to 10 are each assigned once. Keep the length in step with the assignments: an
        // extra index throws, and a missing one leaves a null slot.
        m[] rootProperties = new m[11];
        // Resolves u_3 lazily, the same way before each read: the raw Class of b()'s type goes to
        // e_2.a, and the cast result is cached.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getCardStyle();
        rootProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        rootProperties[1] = v.B(Integer.valueOf(-1));
        // This -2 value is shared by the root and by both size slots of the content group, so
        // editing it changes all three.
        Integer wrapContent = -2;
        rootProperties[2] = v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[3] = v.b(u_3.onClick());
        rootProperties[4] = v.k(Boolean.valueOf(true));
        rootProperties[5] = v.a(Typography.primaryTextProperty());
        rootProperties[6] = v.a((Object) Dimensions.mediumSize());
        rootProperties[7] = v.k(Integer.valueOf(16));
        rootProperties[8] = v.J(Integer.valueOf(0));
        // Five content slots: the two -2 values, the Float 1.0 given to v.c, then the icon node
        // and the title node.
        m[] contentProperties = new m[5];
        contentProperties[0] = v.B(wrapContent);
        contentProperties[1] = v.r(wrapContent);
        contentProperties[2] = v.c(Float.valueOf(1.0F));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag icon = u_3.getIcon();
        // The icon node gets smallSpacing through both v.a and v.b, plus the qu_grey_white_1000
        // colour. The node built from them is cast to h_2 so it fits the content array.
        m[] iconProperties = {v.a((af) Dimensions.smallSpacing()),
                v.b((af) Dimensions.smallSpacing()),
                v.a(b_2.a(R.color.qu_grey_white_1000))};
        ac iconSource = v.l(icon);
        contentProperties[3] = (h_2) v.i(Typography.enabledStyle(), iconSource).a(iconProperties);
        // Seven title slots, indices 0 to 6, with the card's title last. It reuses mediumSize,
        // which the root also uses.
        m[] titleProperties = new m[7];
        titleProperties[0] = v.t(Dimensions.mediumSize());
        titleProperties[1] = v.X(5);
        titleProperties[2] = v.F(Integer.valueOf(2));
        titleProperties[3] = v.a(TextUtils.TruncateAt.END);
        titleProperties[4] = Typography.subhead2Style();
        titleProperties[5] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[6] = v.d(u_3.getTitle());
        contentProperties[4] = v.z(titleProperties);
        // The content group fills slot 9, and the grey600 add icon fills the final slot 10.
        rootProperties[9] = v.j(contentProperties);
        rootProperties[10] = v.i(v.l(b_2.a(R.drawable.ic_qu_add, b_2.a(R.color.qu_grey_600))));
        return v.j(rootProperties);
    }
}
