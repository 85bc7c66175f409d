/*
 * Builds the view tree for one hotel tip card bound to a HotelTipView. An outer card carries the
 * background, padding, click handler and logging parameters, and contains a row with a lightbulb
 * icon and the tip text. The tree is assembled inside out by filling property arrays: text
 * properties go into the row, and the row into the card's last slot. Each view-model read is
 * preceded by the same lazy u_3 guard, so the first read resolves the field and later ones reuse
 * it.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.Styles;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelTipLayout extends bs<HotelTipView> {
    @Override
    public final com.google.android.libraries.curvular.f.h_2 a() {
        // Nine slots, all filled by the end. The row built below must go into the last one, index
        // 8.
        m[] cardProperties = new m[9];
        Integer matchParent = -1;
        cardProperties[0] = v.B(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = v.r(wrapContent);
        cardProperties[2] = v.s(Integer.valueOf(3));
        cardProperties[3] = v.a(Backgrounds.CARD);
        // 12.0 is a mathematical integer, so the constant 3073 is passed here and on the next
        // property instead of the 1536.0 branch.
        cardProperties[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        cardProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelTipView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's click handler comes from the tip view model, read after the u_3 guard.
        cardProperties[6] = v.b(u_3.onClick());
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelTipView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.loggingParams();
        // Attaches the tip's loggingParams() under ViewPropertyKey.UE3_PARAMS, with a_2.e as the
        // third argument to cm.a.
        cardProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        m[] rowProperties = new m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelTipView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The row's first property is derived from the tip text through cm.a, so it depends on
        // text().
        rowProperties[0] = v.r(cm.a(u_3.text()));
        rowProperties[1] = v.B(Integer.valueOf(0));
        rowProperties[2] = v.c(Float.valueOf(1.0F));
        rowProperties[3] = v.B(matchParent);
        rowProperties[4] = v.f(Dimensions.mediumSize());
        // The icon uses the quantum_ic_lightbulb_outline_black_24 drawable paired with
        // quantum_grey600, centred by ImageView.ScaleType.CENTER, with icon style and mediumSize.
        rowProperties[5] = v.i(v.i(Dimensions.mediumSize()),
                Styles.iconStyle(Boolean.valueOf(true)), v.t(Integer.valueOf(8388627)),
                v.a(ImageView.ScaleType.CENTER),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_lightbulb_outline_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600))));
        // Nine text properties, all filled, with the tip text itself placed last.
        m[] textProperties = new m[9];
        textProperties[0] = v.i(Dimensions.tinySize());
        textProperties[1] = v.r(wrapContent);
        textProperties[2] = v.X(5);
        textProperties[3] = v.t(Integer.valueOf(16));
        textProperties[4] = v.F(Integer.valueOf(2));
        // Overflowing text is cut at its end, per TextUtils.TruncateAt.END.
        textProperties[5] = v.a(TextUtils.TruncateAt.END);
        textProperties[6] = v.A(Boolean.valueOf(false));
        textProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_black_text));
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelTipView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[8] = v.d(u_3.text());
        // The finished text node becomes the row's last child, after the icon, and the row fills
        // the card's final slot.
        rowProperties[6] = v.z(textProperties);
        cardProperties[8] = v.e(rowProperties);
        return v.j(cardProperties);
    }
}
