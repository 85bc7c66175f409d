/*
 * Declares one text row for a SuggestItem. The title, padding, logging params and text color come
 * from the model, while the typography, paddings and a second day/night grey color stay fixed.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The SuggestItem type argument is read back at run time by cachedViewModel() to pick the class of
 * the model object.
 */
public class SuggestRowLayout extends bs<SuggestItem> {
    public SuggestRowLayout() {
    }

    // Lazily creates the view model proxy for the bound type argument.
    private SuggestItem cachedViewModel() {
        // The row is built from four model getters, and they all share the one object created here
        // on first use.
        if (u_3 == null) {
            Type type = b();
            // The raw class is taken when b() returns a ParameterizedType, because casting that to
            // Class would throw.
            u_3 = (SuggestItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (SuggestItem) u_3;
    }

    @Override
    protected final h_2 a() {
        // The row is one node with no children. Its content, padding and logging come from
        // getTitle(), getPadding() and getLoggingParams(). Its primary color comes from
        // getTextColor(). The DayNightColor pairs two grey resources. The same numeric value is
        // passed to both v.t and v.k.
        return v.z(
                v.B(Integer.valueOf(-1)),
                v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(59.0) ? (com.google.common.o.a_2.a(7552.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15105)),
                v.b(cachedViewModel().getTitle()),
                v.k(cachedViewModel().getPadding()),
                cm.a(ViewPropertyKey.UE3_PARAMS, cachedViewModel().getLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                Typography.body1Style(),
                v.d(cachedViewModel().getTextColor()),
                v.c(new DayNightColor(b_2.a(R.color.qu_grey_600), b_2.a(R.color.qu_grey_500))),
                v.X(5),
                v.t(Integer.valueOf(8388627)),
                v.k(Integer.valueOf(8388627)),
                v.i(Dimensions.largePaddings()),
                v.f(Dimensions.defaultPaddings()));
    }
}
