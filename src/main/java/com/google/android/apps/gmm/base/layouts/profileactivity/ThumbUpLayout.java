/*
 * Builds the node tree for a thumb-up button bound to a TextItem. The outer node has twelve
 * properties, including a nested icon node with two properties and a nested node holding two text
 * labels. The constructor's size, 10 by default, is kept in a field, passed to the superclass, and
 * used for two dimension values inside a(). Every model read goes through the lazily created u_3.
 * createLabelLayout builds each label from a text and a visibility value.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a thumb-up button with its labels.
 */
public class ThumbUpLayout extends bs<TextItem> {
    /**
     * This is a whole or fractional dp count. a() packs it into two dimension values, and the
     * constructor also hands it to super as a boxed Integer.
     */
    private final int size;

    public ThumbUpLayout() {
        // With the default of 10, both size-based dimensions pack to (10 << 8) | 1 = 2561.
        this(10);
    }

    public ThumbUpLayout(int size) {
        super(Integer.valueOf(size));
        this.size = size;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are twelve slots, each filled below in order. The last two are nested nodes, one
        // for the icon and one for the labels.
        m[] array = new m[12];
        // u_3 is filled on first use from the raw class of the type b() returns. Every later guard
        // finds it already set and skips.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array[0] = v.s(u_3.e());
        array[1] = v.J(Integer.valueOf(0));
        array[2] = v.b(by.b);
        array[3] = v.a(by.b);
        // Dimensions are packed as fixed-point values when not a whole number of dp.
        double sizeValue = size;
        // For example, size 10 is whole, so the value is (10 << 8) | 1 = 2561. A size of 10.5
        // instead takes roundToInt(1344.0) = 1344, shifts it left 8 and ORs in 0x11. The &
        // 0xffffff keeps only 24 bits before the shift.
        array[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(sizeValue)
                ? (DoubleMath.roundToInt(sizeValue * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) sizeValue & 0xffffff) << 8 | 1));
        // 48.0 and 18.0 are whole, so these constants resolve to 12289 = (48 << 8) | 1 and 4609 =
        // (18 << 8) | 1.
        com.google.android.libraries.curvular.j.a_2 outerSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
        com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        // The two dimensions are given both as an array and as separate arguments.
        // createLabelLayout rebuilds the same 48/18 pair on its own.
        com.google.android.libraries.curvular.j.j_2 sizeDifference = new com.google.android.libraries.curvular.j.j_2(new Object[]{outerSize,
                iconSize}, outerSize, iconSize);
        // This reads the same size field again, so paddingSize packs to the same value as slot 4.
        // For size 10, both are 2561.
        double bottomSizeValue = size;
        com.google.android.libraries.curvular.j.a_2 paddingSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(bottomSizeValue)
                ? (DoubleMath.roundToInt(bottomSizeValue * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) bottomSizeValue & 0xffffff) << 8 | 1);
        // Slot 5 combines the 48/18 pair with the size-based dimension. Changing size therefore
        // moves this value together with slot 4.
        array[5] = v.p(new com.google.android.libraries.curvular.j.j_2(new Object[]{sizeDifference, paddingSize}, sizeDifference, paddingSize));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array[6] = v.b(u_3.f());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array[7] = v.a(u_3.d());
        array[8] = v.a(Typography.hintTextProperty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The TextItem's logging parameters are attached under the UE3_PARAMS key, alongside
        // a_2.e.
        Ue3LoggingParams loggingParams = u_3.h();
        array[9] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        m[] array2 = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first alternative is the filled thumb drawable tinted qu_google_blue_500. The second
        // is the outlined one tinted qu_black_alpha_54. u_3.c() is passed in front of both.
        array2[0] = cm.a(u_3.c(),
                v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_thumb_up_white_18,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))),
                v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.outlined_thumb_up_black_18,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54))));
        array2[1] = v.a(ImageView.ScaleType.CENTER);
        array[10] = v.i(array2);
        m[] array3 = new m[3];
        // The labels node gets 80 as its first property. The two labels follow with visibility 0
        // and 4, the values of View.VISIBLE and View.INVISIBLE.
        array3[0] = v.t(Integer.valueOf(80));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.a() goes with visibility 0 and u_3.b() with 4. Both labels share identical styling
        // from createLabelLayout, so only their text and visibility differ.
        array3[1] = createLabelLayout(u_3.a(), 0);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array3[2] = createLabelLayout(u_3.b(), 4);
        array[11] = v.e(array3);
        return v.j(array);
    }

    /**
     * Builds one label node from nine properties. They are the 48/18 dimension pair, the packed
     * 6.0 and 14.0 dimensions, the fixed values 2, true and 1, a qu_black_alpha_54 color, then the
     * text and the visibility argument. The method is static, so it reads neither u_3 nor size.
     */
    private static com.google.android.libraries.curvular.f.h_2 createLabelLayout(CharSequence text, int visibility) {
        m[] array = new m[9];
        com.google.android.libraries.curvular.j.a_2 outerSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
        com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        array[0] = v.o(new com.google.android.libraries.curvular.j.j_2(new Object[]{outerSize, iconSize}, outerSize, iconSize));
        array[1] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // 14.0 packs with low byte 2, giving (14 << 8) | 2 = 3586, the same scheme as the 12.0
        // text value in ProfileRowLayout. The 6.0 above gives (6 << 8) | 1 = 1537.
        array[2] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        array[3] = v.X(2);
        array[4] = v.L(Boolean.valueOf(true));
        array[5] = v.F(Integer.valueOf(1));
        array[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        array[7] = v.d(text);
        array[8] = v.ad(visibility);
        return v.z(array);
    }
}
