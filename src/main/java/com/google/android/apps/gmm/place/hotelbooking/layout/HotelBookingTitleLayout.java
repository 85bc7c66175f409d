/*
 * Provides the inner content for the base booking row: a text node that shows the model's c()
 * value in the medium title style and the given color. Long text is cut at the end with an
 * ellipsis, and the text size is set in sp rather than dp.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelBookingTitleLayout extends HotelBookingBaseLayout {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 buildContent() {
        // Eight properties, with the typography style first, so later entries such as color and
        // size are applied after it.
        m[] textProperties = new m[8];
        textProperties[0] = Typography.titleMediumStyle();
        // Lazily resolves the view model proxy for the bound view model type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (InlineBookingModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The displayed text comes from the model's c() value, through the same lazily filled u_3
        // field the base layout uses.
        textProperties[1] = v.d(u_3.c());
        textProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        textProperties[3] = v.A(Boolean.valueOf(false));
        textProperties[4] = v.F(Integer.valueOf(2));
        // TruncateAt.END puts the ellipsis at the end of the last line shown when the text does
        // not fit.
        textProperties[5] = v.a(TextUtils.TruncateAt.END);
        // 20sp packed in TypedValue complex form.
        textProperties[6] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        textProperties[7] = v.X(5);
        // The node built here is the one the base layout places as the content frame's last entry.
        return v.z(textProperties);
    }
}
