/*
 * Builds a declarative node tree for a card bound to a ProgressBarViewModel, with a badge, a
 * progress bar and a row of two labels. The bar has three children: an orange segment and a grey
 * segment, whose weights come from getProgressWeight and getRemainingWeight, and a zero-weight
 * orange element between them. The view model is created lazily on the first viewModel() call and
 * cached, so every getter that a() reads is served by one shared instance. The badge and the
 * middle bar element follow isProgressIndicatorVisible, and the label row follows
 * areLabelsVisible.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout is parameterized by ProgressBarViewModel, and a() reads every dynamic value through
 * viewModel() instead of holding its own model reference.
 */
public class UgcCardLayout extends bs<ProgressBarViewModel> {
    /**
     * Static, so one instance is shared by every UgcCardLayout; a() passes it to the root node
     * through v.d.
     */
    public static final ck titleStyle = new ck();
    /**
     * Static and shared like titleStyle; a() passes it only to the badge node, while the two
     * labels use Typography.captionStyle() instead.
     */
    public static final ck captionStyle = new ck();

    /** Lazily creates the view model instance for the bound view model type. */
    private ProgressBarViewModel viewModel() {
        // The null check makes creation happen once. a() calls viewModel() many times while
        // building the tree, and each later call reuses the cached u_3.
        if (u_3 == null) {
            // b() supplies the bound type, which may be generic.
            Type type = b();
            // A ParameterizedType is not a Class, so only its raw type is passed on, and a plain
            // type is cast directly. Either way the result is cast to ProgressBarViewModel, so a
            // type that is not one fails here with a ClassCastException.
            u_3 = (ProgressBarViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Every call after the first returns the same cached object, so the getters read while
        // building one tree come from one model.
        return u_3;
    }

    /** A badge above a two-segment progress bar, followed by a row with a start and an end label. */
    @Override
    protected final h_2 a() {
        // Each size literal is a whole number, so isMathematicalInteger returns true and the
        // ternary always takes its constant branch. Here 10.0 gives 2561, which is 10 × 256 + 1,
        // that is, the value shifted left eight bits with a low byte of 1. The unused branch would
        // give round(1280) = 10 × 128, shifted left eight bits with a low byte of 0x11. The
        // constants 3074 for 12.0 carry a low byte of 2 instead. This shape is filled in
        // qu_orange_800.
        ag filledShape = ah.a(ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561), true,
                false, false, true), b_2.a(R.color.qu_orange_800), Paint.Style.FILL, null);
        // Same size as filledShape, but the four boolean flags are the exact complement of those
        // on filledShape (false, true, true, false against true, false, false, true). It is filled
        // in qu_grey_300.
        ag remainingShape = ah.a(ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561), false,
                true, true, false), b_2.a(R.color.qu_grey_300), Paint.Style.FILL, null);
        // The root has three children in order: the badge, the bar and the label row. The badge
        // and the middle bar element are both bound to isProgressIndicatorVisible, so they show
        // and hide together. In the bar, the two outer segments share the weight and size
        // arguments and differ only in getProgressWeight versus getRemainingWeight and their
        // drawables. For example, weights of 3 and 1 split the space between them 3:1. The middle
        // element's weight is 0.0, so it takes only its fixed size. The label row is bound to
        // areLabelsVisible. Its start and end labels are built identically except for their text
        // getter and the values 20 and 21 passed to f_2.a.
        return v.j(new m[]{
                v.J(Integer.valueOf(1)),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.d(titleStyle),
                v.z(new m[]{
                        v.s(viewModel().isProgressIndicatorVisible()),
                        v.B(Integer.valueOf(-2)),
                        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(24.0)
                                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                        v.d(captionStyle),
                        v.z(viewModel().getBadgeContentDescription()),
                        v.d(viewModel().getBadgeText()),
                        v.t(new a_2(!DoubleMath.isMathematicalInteger(11.0)
                                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817)),
                        v.q(new a_2(!DoubleMath.isMathematicalInteger(11.0)
                                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817)),
                        v.p(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                        Typography.badgeTextStyle(),
                        v.c(b_2.a(R.color.qu_grey_white_1000)),
                        v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                        v.X(4),
                        v.k(Integer.valueOf(80)),
                        v.a(ah.a(ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), true,
                                true, true, true), b_2.a(R.color.qu_orange_800), Paint.Style.FILL, null))}),
                v.j(new m[]{
                        v.J(Integer.valueOf(0)),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.B(new m[]{
                                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(8.0)
                                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                v.j(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                v.c(viewModel().getProgressWeight()),
                                v.a(new LargeScreenDrawable(new Object[]{filledShape}, filledShape))}),
                        v.B(new m[]{
                                v.s(viewModel().isProgressIndicatorVisible()),
                                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(1.0)
                                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(32.0)
                                        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                                v.c(Float.valueOf(0.0f)),
                                v.a(b_2.a(R.color.qu_orange_800))}),
                        v.B(new m[]{
                                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(8.0)
                                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                v.j(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                v.c(viewModel().getRemainingWeight()),
                                v.a(new LargeScreenDrawable(new Object[]{remainingShape}, remainingShape))})}),
                v.p(new m[]{
                        v.s(viewModel().areLabelsVisible()),
                        v.J(Integer.valueOf(0)),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.u(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                        v.k(Integer.valueOf(16)),
                        v.z(new m[]{
                                v.r(cm.a(viewModel().getStartLabel())),
                                v.B(Integer.valueOf(-2)),
                                v.r(Integer.valueOf(-2)),
                                v.a(new ci[]{new as(f_2.a(20), null)}),
                                Typography.captionStyle(),
                                v.c(b_2.a(R.color.qu_black_alpha_54)),
                                v.Z(Integer.valueOf(0)),
                                v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                v.d(viewModel().getStartLabel())}),
                        v.z(new m[]{
                                v.r(cm.a(viewModel().getEndLabel())),
                                v.B(Integer.valueOf(-2)),
                                v.r(Integer.valueOf(-2)),
                                v.a(new ci[]{new as(f_2.a(21), null)}),
                                Typography.captionStyle(),
                                v.c(b_2.a(R.color.qu_black_alpha_54)),
                                v.Z(Integer.valueOf(0)),
                                v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                v.d(viewModel().getEndLabel())})})});
    }
}
