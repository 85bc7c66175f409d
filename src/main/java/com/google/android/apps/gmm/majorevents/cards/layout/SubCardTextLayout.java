/*
 * Lays out one sub-card text item: a TextItemViewModel's text in Body2 style, in the color given
 * at construction, truncated at the end. In MajorEventCardLayout that color is the card's title
 * color or mod_grey650. layoutType is read back by CarouselSubCardCheck, so CAROUSEL_SUB_CARD is
 * paired with an entry built from 1 and every other type with 2.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.viewmodel.text.TextItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SubCardTextLayout extends bs<TextItemViewModel> {
    private final com.google.android.libraries.curvular.j.v textColor;
    public final CardLayoutType layoutType;

    SubCardTextLayout(com.google.android.libraries.curvular.j.v textColor, CardLayoutType layoutType) {
        // The color goes to the superclass as well as to the field, and a() reads the field for
        // index 1.
        super(textColor);
        this.textColor = textColor;
        this.layoutType = layoutType;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Nine entries, with the item text last at index 8.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[9];
        attributes[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        attributes[1] = com.google.android.libraries.curvular.v.c(textColor);
        // 14.0 is a whole number, giving 3586 (14 × 256 + 2), the same value the card description
        // uses.
        attributes[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        // Indices 3 and 4 both use 770 (3 × 256 + 2), and index 4 also passes false.
        attributes[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770));
        attributes[4] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        // Bound to this layout, the check is true only when layoutType is CAROUSEL_SUB_CARD; it is
        // paired with the entry built from 1, and the entry built from 2 is the alternative.
        CarouselSubCardCheck carouselCheck = new CarouselSubCardCheck(this);
        com.google.android.libraries.curvular.f.ac carouselAttribute = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
        com.google.android.libraries.curvular.f.ac defaultAttribute = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
        attributes[5] = new com.google.android.libraries.curvular.f.u<>(carouselCheck, carouselAttribute, defaultAttribute);
        attributes[6] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        attributes[7] = com.google.android.libraries.curvular.v.X(5);
        // The bound view model is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getText() is read from u_3, which the block above fills from the raw class when it is
        // still null.
        attributes[8] = com.google.android.libraries.curvular.v.d(u_3.getText());
        return com.google.android.libraries.curvular.v.z(attributes);
    }
}
