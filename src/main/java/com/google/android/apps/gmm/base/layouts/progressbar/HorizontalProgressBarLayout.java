/*
 * Builds a horizontal progress bar node bound to a SheetModel, with eight properties taken mostly
 * from the model. The constructor builds two style objects once, from the four colors and a shared
 * corner radius. a() chooses between the two styles using the model's j() value. The no-argument
 * constructor supplies blue colors for the primary style, grey ones for the secondary, and a zero
 * corner radius. All model reads go through u_3, which is created from the layout's type on first
 * use.
 */
package com.google.android.apps.gmm.base.layouts.progressbar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a horizontal progress bar that is drawn with either a primary or a secondary
 * color style.
 */
public class HorizontalProgressBarLayout extends bs<SheetModel> {

    /**
     * Each style is built from the background color, then the progress color, then cornerRadius.
     * Both are set once per instance and reused on every call to a().
     */
    private final com.google.android.libraries.curvular.j.bs primaryStyle;
    private final com.google.android.libraries.curvular.j.bs secondaryStyle;

    public HorizontalProgressBarLayout() {
        // 0.0 is whole, so the radius constant resolves to 1, which is (0 << 8) | 1.
        this(b_2.a(R.color.qu_google_blue_500),
                b_2.a(R.color.qu_google_blue_100),
                b_2.a(R.color.qu_grey_500),
                b_2.a(R.color.qu_grey_100),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    }

    public HorizontalProgressBarLayout(
            v primaryProgressColor,
            v primaryBackgroundColor,
            v secondaryProgressColor,
            v secondaryBackgroundColor,
            com.google.android.libraries.curvular.j.a_2 cornerRadius) {
        // All four colors go to super. cornerRadius is not passed there and lives only inside the
        // two styles.
        super(primaryProgressColor, primaryBackgroundColor, secondaryProgressColor, secondaryBackgroundColor);
        // The background color comes before the progress color here, the reverse of the
        // constructor's parameter order.
        this.primaryStyle =
                new com.google.android.libraries.curvular.j.bs(primaryBackgroundColor, primaryProgressColor, cornerRadius);
        this.secondaryStyle =
                new com.google.android.libraries.curvular.j.bs(secondaryBackgroundColor, secondaryProgressColor, cornerRadius);
    }

    @Override
    protected final h_2 a() {
        // There are eight slots, filled in order. Each model read is guarded so that u_3 exists
        // before it is used.
        m[] array = new m[8];
        // On first use, the type from b() is reduced to its raw class when parameterized and
        // turned into a SheetModel, which every later guard reuses.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        array[0] = com.google.android.libraries.curvular.v.s(u_3.f());
        // This style resource is fixed rather than taken from the model.
        array[1] = com.google.android.libraries.curvular.v.d(R.style.Widget_AppCompat_ProgressBar_Horizontal);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.k();
        array[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        array[3] =
                com.google.android.libraries.curvular.v.a(
                        u_3.o());
        array[4] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // secondaryStyle is passed first and primaryStyle second, with u_3.j() in front. Swapping
        // the two would reverse which style goes with each outcome of j().
        array[5] = cm.a(u_3.j(),
                com.google.android.libraries.curvular.v.k(secondaryStyle),
                com.google.android.libraries.curvular.v.k(primaryStyle));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        array[6] =
                com.google.android.libraries.curvular.v.R(
                        u_3.d());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SheetModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        array[7] = com.google.android.libraries.curvular.v.D(u_3.e());
        return com.google.android.libraries.curvular.v.m(array);
    }
}
