/*
 * Describes a guided-navigation header as a view tree: an icon next to a column of description and
 * header text, followed by a container for prompt content. It binds at most the first step into
 * that tree. As in the card layout, the tree reads the model through viewModel(), which resolves
 * it and caches it in u_3. The binding override instead receives the model as an argument. Sizes
 * come from the static dimension fields, including breakpoint-based values for the icon area and
 * the description text.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.DimensionUnit;
import com.google.android.apps.gmm.car.binding.FlexDimension;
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
import com.google.common.c.en;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GuidedPromptHeaderLayout extends bs {
    /**
     * smallSpec, mediumSpec and tinySpec are fixed dimensions applied to the icon in a().
     * smallSpec is also applied to the text column.
     */
    private static final com.google.android.libraries.curvular.j.a_2 smallSpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(128.0)
            ? (com.google.common.o.a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769);
    private static final com.google.android.libraries.curvular.j.a_2 mediumSpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
            ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817);
    private static final com.google.android.libraries.curvular.j.a_2 tinySpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * Responsive dimension for the inner container that holds the icon, built in the static block
     * with threshold 370 and a breakpoint at 400.
     */
    private static final aw iconSpec;
    /**
     * Size for the description text: size22Dp by default, with size26Dp attached at 400.
     */
    private static final aw labelSpec;
    /**
     * Four preferred sizes for the header MultiSizeTextView, ordered from the largest input value
     * to the smallest.
     */
    private static final gb<aw> textSizes;

    static {
        ResponsiveDimension responsiveDimension = new ResponsiveDimension(Alignment.THIRD,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(178.0)
                ? (com.google.common.o.a_2.a(22784.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 45569), 370);
        com.google.android.libraries.curvular.j.a_2 wideHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(208.0)
                ? (com.google.common.o.a_2.a(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249);
        // Prepends the 400 breakpoint ahead of the chain the constructor set, as the card layout
        // does.
        responsiveDimension.breakpoints = new FlexDimensionNode(wideHeight, 400, responsiveDimension.breakpoints);
        iconSpec = responsiveDimension;
        FlexDimension flexDimension = new FlexDimension(DimensionUnit.SECOND, CarSizes.size22Dp);
        com.google.android.libraries.curvular.j.a_2 wideTextSize = CarSizes.size26Dp;
        // Same prepend pattern for the text size: the 400 node keeps the existing node as its
        // tail.
        flexDimension.node = new FlexDimensionNode((aw) wideTextSize, 400, flexDimension.node);
        labelSpec = flexDimension;
        // Unlike the card layout, these sizes are built inline rather than taken from CarSizes,
        // and the four values are passed to gb.a directly.
        textSizes = gb.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(45.0)
                ? (com.google.common.o.a_2.a(5760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11521),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
    }

    // Resolves the view model lazily from the binder's type argument.
    private NavPromptModel viewModel() {
        // Resolves only on the first call and caches the result in u_3. b() must return a Class or
        // a ParameterizedType; any other Type fails the cast.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (NavPromptModel) u_3;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The outer container carries the background color. The inner one carries viewIdFirst,
        // defaultCardStyle and iconSpec, and holds the icon and then a column. In that column, the
        // first child gets the values 0 and 1.0f and holds the description text (labelSpec,
        // gradient blue) before the header MultiSizeTextView (teal gradient, textSizes). The
        // second child is the container built from bx(this, 0).
        return v.e(new m[]{v.a(CarStyles.backgroundColor), v.e(new m[]{v.m(Integer.valueOf(CarViewIds.viewIdFirst)), v.b((af) CarSizes.defaultCardStyle), v.a((af) iconSpec), v.i(new m[]{v.b((af) smallSpec), v.a((af) mediumSpec), v.t(Integer.valueOf(8388661)), v.a((Object) tinySpec), v.a(ImageView.ScaleType.FIT_CENTER), v.l(viewModel().getIcon())}), v.j(new m[]{v.J(Integer.valueOf(1)), v.j(new m[]{v.r(Integer.valueOf(0)), v.c(Float.valueOf(1.0f)), v.J(Integer.valueOf(1)), v.t(Integer.valueOf(8388659)), v.i(CarSizes.iconInset16Dp), v.f(smallSpec), v.j(CarSizes.size12Dp), v.z(new m[]{v.k(Integer.valueOf(8388611)), TextStyles.createTextStyle(CarStyles.gradientBlueStyle, labelSpec), v.d(viewModel().getDescription()), v.L(Boolean.valueOf(true))}), new com.google.android.libraries.curvular.f.f_2(MultiSizeTextView.class, new m[]{v.k(Integer.valueOf(8388611)), v.B(Integer.valueOf(-1)), v.d(viewModel().getHeader()), TextStyles.defaultStyle, v.c(CarStyles.tealGradientStyle), cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, textSizes, com.google.android.libraries.curvular.a_2.e)})}), v.e(new m[]{v.r(Integer.valueOf(-2)), v.l(new bx(this, 0))})})})});
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        NavPromptModel navPromptModel = (NavPromptModel) viewModel;
        // Binds step 0 only when it is enabled; otherwise this call binds nothing, and later steps
        // are never bound here. The single step is passed through en.a as the list argument and
        // styled with PromptListBinder.iconStyle, not with a spec from this class.
        if (navPromptModel.isStepEnabled(0)) {
            PromptLayoutBinder.bindPromptList(en.a(navPromptModel.getStepAt(0)), bindingContext, PromptListBinder.iconStyle);
        }
    }
}
