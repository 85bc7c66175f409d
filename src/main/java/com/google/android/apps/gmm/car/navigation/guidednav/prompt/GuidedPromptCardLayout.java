/*
 * Describes a prompt card as a view tree and binds the prompt's steps into it. The tree-building
 * method reads the icon, header and description from a NavPromptModel that viewModel() resolves
 * once and caches in u_3. The binding override gets its model as an argument and hands the step
 * list to PromptLayoutBinder, together with the responsive card dimension built in the static
 * block. Both static fields are set at class load and shared by every instance.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.prompt.PromptLayoutBinder;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GuidedPromptCardLayout extends bs {
    /**
     * Responsive dimension passed to the step binder: a base value with threshold 370, plus one
     * breakpoint at 400 pushed onto the front of its breakpoint chain.
     */
    private static final aw cardSpec;
    /**
     * Preferred text sizes for the header MultiSizeTextView: size32Dp, size28Dp and size26Dp, in
     * that order. The count 3 given to gb.a matches the array length.
     */
    private static final gb<aw> textSizes;

    static {
        ResponsiveDimension responsiveDimension = new ResponsiveDimension(Alignment.THIRD,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
                ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385), 370);
        com.google.android.libraries.curvular.j.a_2 wideHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
        // The new node takes the existing breakpoints as its tail, so the 400 entry is added ahead
        // of whatever the constructor set rather than replacing it.
        responsiveDimension.breakpoints = new FlexDimensionNode(wideHeight, 400, responsiveDimension.breakpoints);
        cardSpec = responsiveDimension;
        textSizes = gb.a(3, new Object[]{CarSizes.size32Dp, CarSizes.size28Dp, CarSizes.size26Dp});
    }

    // Resolves the view model lazily from the binder's type argument.
    private NavPromptModel viewModel() {
        // Resolves only on the first call, and later calls return the cached u_3. This includes
        // the three calls made while a() builds the tree. b() must return either a Class or a
        // ParameterizedType, whose raw type is used; any other Type fails the cast.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (NavPromptModel) u_3;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Header row: an icon from getIcon(), followed by a MultiSizeTextView for getHeader() that
        // gets textSizes as its preferred text sizes.
        com.google.android.libraries.curvular.f.h_2 header = v.e(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.j(CarSizes.iconInset16Dp), v.i(new m[]{v.c((af) CarSizes.size64Dp), v.t(Integer.valueOf(8388659)), v.a(ImageView.ScaleType.CENTER), v.l(viewModel().getIcon())}), new com.google.android.libraries.curvular.f.f_2(MultiSizeTextView.class, new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.i(CarSizes.smallCardStyle), v.f(CarSizes.iconInset16Dp), v.t(Integer.valueOf(48)), v.A(Boolean.valueOf(false)), v.k(Integer.valueOf(8388611)), TextStyles.defaultStyle, v.c(CarStyles.tallCardStyle), cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, textSizes, com.google.android.libraries.curvular.a_2.e), v.F(Integer.valueOf(2)), v.d(viewModel().getHeader())})});
        // Description text from getDescription(), styled with gradientBlueStyle at size26Dp.
        com.google.android.libraries.curvular.f.h_2 description = v.z(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.i(CarSizes.smallCardStyle), v.f(CarSizes.iconInset16Dp), v.c(Float.valueOf(1.0f)), v.k(Integer.valueOf(8388627)), TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp), v.L(Boolean.valueOf(true)), v.d(viewModel().getDescription())});
        // Root is a CardView with the shared background color. Its one child carries
        // CarViewIds.viewIdFirst and holds three children in this order: header, description, and
        // a last container built from bx(this, 0).
        return new com.google.android.libraries.curvular.f.f_2(CardView.class, new m[]{cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, CarStyles.backgroundColor, com.google.android.libraries.curvular.a_2.e)}).a(new m[]{v.b((af) CarSizes.largeCardStyle), v.a((af) CarSizes.iconSize36Dp), v.i(CarSizes.iconSize96DpFocus), v.j(new m[]{v.m(Integer.valueOf(CarViewIds.viewIdFirst)), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-1)), v.J(Integer.valueOf(1)), v.u(Boolean.valueOf(false)), v.k(Boolean.valueOf(true)), header, description, v.j(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.J(Integer.valueOf(1)), v.l(new bx(this, 0))})})});
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        // The cast requires a NavPromptModel here; any other di type throws ClassCastException.
        // Only the step list is bound, because icon, header and description are already wired into
        // the tree built by a().
        PromptLayoutBinder.bindPromptList(((NavPromptModel) viewModel).getSteps(), bindingContext, cardSpec);
    }
}
