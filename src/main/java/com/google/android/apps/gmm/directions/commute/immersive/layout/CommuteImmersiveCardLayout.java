/*
 * Describes the route card in the commute view. a() returns an f_2 built from CardView.class and
 * ten properties. These set corner radius, elevation and background through the CARD_* keys, bind
 * the card action, and pass hidesClickAction() with two accessibility delegates. They also pass
 * the logging parameters with aq.iK and nest a CommuteImmersiveLayout(true, true, false) bound to
 * the same RouteCardModel. Every property reads the model through the lazily resolved u_3 field,
 * so each dereference is preceded by a null check.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteImmersiveCardLayout extends bs<RouteCardModel> {
    static {
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Ten slots, indices 0 to 9. Adding a property means growing this size, or the new
        // assignment throws ArrayIndexOutOfBoundsException.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[10];
        cardProperties[0] = v.B(Integer.valueOf(-1));
        cardProperties[1] = v.r(Integer.valueOf(-2));
        // Packed dimension: (value << 8) | unit; non-integral values are scaled by 128 and flagged with 0x10.
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        // Same packing for 2.0: 2 << 8 | 1 = 513, or 256 on the scaled branch.
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        cardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[5] = v.l(Boolean.valueOf(false));
        // First use of u_3 in this call. A ParameterizedType is reduced to its raw type because it
        // cannot be cast to Class, and the result is cast to RouteCardModel.
        if (u_3 == null) {
            Type type = b();
            u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[6] = v.b(u_3.getCardAction());
        if (u_3 == null) {
            Type type = b();
            u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hidesClickAction() is passed to cm.a with two delegates.
        // NonClickableAccessibilityDelegate marks the node not clickable and drops an action; the
        // plain View.AccessibilityDelegate keeps the default node.
        cardProperties[7] = cm.a(u_3.hidesClickAction(), v.a(new NonClickableAccessibilityDelegate()), v.a(new View.AccessibilityDelegate()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[8] = ViewBindings.bindVeWithLogging(u_3.getLoggingParams(), aq.iK);
        CommuteImmersiveLayout routeCardLayout = new CommuteImmersiveLayout(true, true, false);
        if (u_3 == null) {
            Type type = b();
            u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // CardView.class becomes the root type of the returned f_2. The nested route layout at
        // slot 9 takes the whole RouteCardModel, not one of its members.
        Class<CardView> cardClass = CardView.class;
        cardProperties[9] = v.a(routeCardLayout, u_3, new com.google.android.libraries.curvular.f.m[0]);
        return new com.google.android.libraries.curvular.f.f_2(cardClass, cardProperties);
    }
}
