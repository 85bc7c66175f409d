/*
 * Describes the toast's view tree for the curvular binder: a CardView node whose property list
 * ends with a nested text node. The card carries the toast background color and the text node
 * carries the toast text style. The text node's last property is built from u_3.getText() at build
 * time.
 */
package com.google.android.apps.gmm.car.toast;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.views.color.ColorValue;
import com.google.android.apps.gmm.car.binding.CarColors;
import com.google.android.apps.gmm.car.binding.CarTypography;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ToastLayout extends bs<ToastModel> {

    /**
     * Computed once when the class loads, so every build of this layout passes the same value to
     * the text node.
     */
    private static final int TEXT_VIEW_ID = ed.a();

    // Dimensions are packed as whole dips (value << 8 | 1) or, when fractional, in 1/128 steps (| 0x11).
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // All six slots are filled below. The sixth slot holds the text node and is set last
        // because that node depends on u_3.
        m[] cardProperties = new m[6];
        Integer matchParent = -1;
        cardProperties[0] = v.B(matchParent);
        cardProperties[1] = v.r(Integer.valueOf(-2));
        // Because 8.0 is a whole number, the condition is false and the constant 2049 (8 << 8 | 1)
        // is used.
        cardProperties[2] = v.d(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        ColorValue backgroundColor = CarColors.TOAST_BACKGROUND;
        cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[4] = v.k(Boolean.valueOf(true));
        m[] textProperties = new m[11];
        textProperties[0] = v.m(Integer.valueOf(TEXT_VIEW_ID));
        textProperties[1] = v.B(matchParent);
        textProperties[2] = v.r(matchParent);
        // The same packing applies here: 24 gives 24 << 8 | 1 = 6145.
        textProperties[3] = v.g(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        textProperties[4] = v.h(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // For 16 the packing gives 16 << 8 | 1 = 4097.
        textProperties[5] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        textProperties[6] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        textProperties[7] = v.k(Integer.valueOf(3));
        textProperties[8] = TextStyles.style(CarColors.TOAST_TEXT, CarTypography.TOAST_TEXT);
        textProperties[9] = v.L(Boolean.valueOf(false));
        // u_3 is resolved lazily and kept, so only the first build looks it up. The type from b()
        // is reduced to its raw class when it is parameterized, passed to e_2.a, and the result is
        // cast to ToastModel.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToastModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[10] = v.d(u_3.getText());
        cardProperties[5] = v.z(textProperties);
        Class cardClass = CardView.class;
        // The CardView node starts with CARD_BACKGROUND as its default. a(cardProperties) then
        // applies the toast's own list, which sets that same attribute to TOAST_BACKGROUND.
        m[] defaultProperties = new m[1];
        ColorValue defaultCardColor = CarColors.CARD_BACKGROUND;
        defaultProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, defaultCardColor,
                com.google.android.libraries.curvular.a_2.e);
        return new com.google.android.libraries.curvular.f.f_2(cardClass, defaultProperties).a(cardProperties);
    }
}
