/*
 * Builds the node tree for a set of navigation controls bound to a NavigationBannerViewModel: a
 * group holding a FabPanelLayout for the dialog model and a SpeedLimitsLayout for the speed limit
 * model, followed by three button groups for recenter, status and route options. a() fills nested
 * m arrays from the inside out, wraps each finished array with a v call, stores it in its parent's
 * slot, and returns the root wrapped by v.j. Every model value is read through the proxy u_3,
 * which is null-checked and created on demand before each read. The recenter and route options
 * buttons come from buildActionButton. They differ only in label, optional icon, gravity value,
 * logging element type and click handler.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The NavigationBannerViewModel type argument must match the getters used in a(), since u_3 is
 * cast to that class before each getter call.
 */
public class NavigationControlsLayout extends bs<NavigationBannerViewModel> {

    /**
     * Public static key shared by every instance. buildActionButton hands it to v.d in the label
     * node of both action buttons, so the recenter and route options labels use the same key
     * object.
     */
    public static final ck ACTION_BUTTON_LABEL = new ck();

    /**
     * Created once per layout instance and read by the status button's progress child and its icon
     * child. The two children pair it with v.b and v.a in opposite orders, so for any model they
     * take opposite branches.
     */
    private final ad<NavigationBannerViewModel, Boolean> navStateMatchCondition = new NavStateMatchCondition();

    /**
     * Per-instance provider passed to v.r in the status button's icon child, the only place this
     * field is read.
     */
    private final ad<NavigationBannerViewModel, ag> navStateIcon = new NavStateIconProvider();

    /**
     * The root array has 11 slots: six attribute entries, the dialog and speed limit group at 6,
     * the shared m.e node at 7, and the recenter, status and route options groups at 8, 9 and 10.
     */
    @Override
    protected final h_2 a() {
        m[] nodeArr = new m[11];
        // -1 and -2 are passed as boxed Integers. The same two values recur throughout this
        // method, and buildActionButton holds -2 in wrapContent.
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        // Both card styles are static and created on the first build. Later builds, from any
        // instance, reuse the same two objects: the false style goes to v.t and the true style
        // goes to v.q.
        if (FullBleedCardStyle.withoutInset == null) {
            FullBleedCardStyle.withoutInset = new FullBleedCardStyle(false);
        }
        nodeArr[2] = v.t(FullBleedCardStyle.withoutInset);
        if (FullBleedCardStyle.withInset == null) {
            FullBleedCardStyle.withInset = new FullBleedCardStyle(true);
        }
        nodeArr[3] = v.q(FullBleedCardStyle.withInset);
        nodeArr[4] = v.J(Integer.valueOf(0));
        nodeArr[5] = v.l(Float.valueOf(1.0f));
        // The panel group has seven slots. Slot 0 depends on both visibility flags together, slots
        // 1 to 4 are fixed values, and slots 5 and 6 take the dialog container and the speed limit
        // container.
        m[] nodeArr2 = new m[7];
        // The view model proxy is created lazily from the bound type argument.
        if (u_3 == null) {
            // A parameterized type is reduced to its raw class, and a plain Class is used as is.
            // Every later read of u_3 in this method repeats this null check, so whichever read
            // runs first creates the proxy and the rest find it already set.
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read before the next check and combined with isSpeedLimitVisible through cm.b. The panel
        // group therefore depends on both flags, while each child container below depends on only
        // its own flag.
        Boolean dialogVisible = u_3.isNavigationDialogVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = v.s(cm.b(dialogVisible, u_3.isSpeedLimitVisible()));
        nodeArr2[1] = v.B(Integer.valueOf(-2));
        nodeArr2[2] = v.r(Integer.valueOf(-2));
        nodeArr2[3] = v.J(Integer.valueOf(1));
        nodeArr2[4] = v.o(Integer.valueOf(2));
        // The dialog container has nine slots: its own visibility flag, two -2 values, three
        // spacing entries, the shared false flag twice, and the FabPanelLayout node last.
        m[] nodeArr3 = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[0] = v.s(u_3.isNavigationDialogVisible());
        nodeArr3[1] = v.B(Integer.valueOf(-2));
        nodeArr3[2] = v.r(Integer.valueOf(-2));
        // Each spacing entry here pairs a Dimensions size with a 4-dip value inside a j_2. The
        // speed limit container passes the bare sizes, so editing the 4-dip term affects only this
        // container.
        com.google.android.libraries.curvular.drawable.DimensionValue dimensionValueMediumSize = Dimensions.mediumSize();
        // Dimensions are packed as whole dips, or in 1/128 dip units when fractional.
        com.google.android.libraries.curvular.j.a_2 floatDipDimension = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        nodeArr3[3] = v.t(new com.google.android.libraries.curvular.j.j_2(new Object[]{dimensionValueMediumSize, floatDipDimension}, dimensionValueMediumSize, floatDipDimension));
        aw dimensionValueTinySize = Dimensions.tinySize();
        com.google.android.libraries.curvular.j.a_2 floatDipDimension2 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        nodeArr3[4] = v.q(new com.google.android.libraries.curvular.j.j_2(new Object[]{dimensionValueTinySize, floatDipDimension2}, dimensionValueTinySize, floatDipDimension2));
        com.google.android.libraries.curvular.drawable.DimensionValue dimensionValueMediumSize2 = Dimensions.mediumSize();
        com.google.android.libraries.curvular.j.a_2 floatDipDimension3 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        nodeArr3[5] = v.p(new com.google.android.libraries.curvular.j.j_2(new Object[]{dimensionValueMediumSize2, floatDipDimension3}, dimensionValueMediumSize2, floatDipDimension3));
        // A single Boolean false fills slots 6 and 7 of both the dialog container and the speed
        // limit container.
        Boolean clip = Boolean.valueOf(false);
        nodeArr3[6] = v.l(clip);
        nodeArr3[7] = v.n(clip);
        FabPanelLayout fabPanelLayout = new FabPanelLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        NavigationDialogViewModel navigationDialogViewModel = u_3.getNavigationDialogViewModel();
        // A null dialog view model aborts the whole build with a NullPointerException before any
        // panel node exists; there is no fallback node.
        if (navigationDialogViewModel == null) {
            throw new NullPointerException();
        }
        nodeArr3[8] = v.a(fabPanelLayout, navigationDialogViewModel, new m[0]);
        // The finished dialog container goes into slot 5 of the panel group, and the speed limit
        // container takes slot 6.
        nodeArr2[5] = v.e(nodeArr3);
        m[] nodeArr4 = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Has the same layout as the dialog container, but it is keyed by isSpeedLimitVisible and
        // uses unpaired Dimensions sizes for its three spacing entries.
        nodeArr4[0] = v.s(u_3.isSpeedLimitVisible());
        nodeArr4[1] = v.B(Integer.valueOf(-2));
        nodeArr4[2] = v.r(Integer.valueOf(-2));
        nodeArr4[3] = v.t(Dimensions.mediumSize());
        nodeArr4[4] = v.q(Dimensions.tinySize());
        nodeArr4[5] = v.p(Dimensions.mediumSize());
        nodeArr4[6] = v.l(clip);
        nodeArr4[7] = v.n(clip);
        SpeedLimitsLayout speedLimitsLayout = new SpeedLimitsLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        SpeedLimitModelHolder speedLimitModelHolder = u_3.getSpeedLimitModel();
        // As with the dialog model, a null speed limit holder stops the build with a
        // NullPointerException.
        if (speedLimitModelHolder == null) {
            throw new NullPointerException();
        }
        nodeArr4[8] = v.a(speedLimitsLayout, speedLimitModelHolder, new m[0]);
        nodeArr2[6] = v.e(nodeArr4);
        nodeArr[6] = v.j(nodeArr2);
        // Slot 7 of the root takes the shared m.e node. The same node is also passed as extraNode
        // to both action buttons.
        nodeArr[7] = m.e;
        m[] nodeArr5 = new m[4];
        // For 0 dips, the whole-dip branch gives 1 (0 shifted left 8, or'ed with 1), and the other
        // branch gives 0x11, which is 17.
        nodeArr5[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean statusButtonVisible = u_3.isStatusButtonVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The recenter group combines status button visibility with route options availability
        // through cm.b. It then passes that result to cm.a with 0.5f and 1.0f as the two
        // alternatives.
        Boolean valueProviderOrPair = cm.b(statusButtonVisible, u_3.isRouteOptionsAvailable());
        nodeArr5[1] = cm.a(valueProviderOrPair, v.c(Float.valueOf(0.5f)), v.c(Float.valueOf(1.0f)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The recenter group's visibility follows isRecenterButtonVisible. Its button is labelled
        // RECENTER_FOLLOW_MODE and uses the ic_resume icon.
        nodeArr5[2] = v.s(u_3.isRecenterButtonVisible());
        cf stringResourceSpecCachedString = com.google.android.libraries.curvular.j.b_2.d(R.string.RECENTER_FOLLOW_MODE);
        ag drawableValueCachedDrawable = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_resume);
        aq recenterVeType = aq.EA;
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Gravity value 8388611 and element type aq.EA are passed in. Because the icon is
        // non-null, buildActionButton gives this label the 6-dip start padding.
        nodeArr5[3] = buildActionButton(stringResourceSpecCachedString, drawableValueCachedDrawable, 8388611, recenterVeType, u_3.getRecenterClickHandler(), m.e);
        nodeArr[8] = v.e(nodeArr5);
        // The status group shows per isStatusButtonVisible. Its 0.5f or 1.0f choice is keyed only
        // by isRecenterButtonVisible, not by the combined flag the recenter group uses.
        m[] nodeArr7 = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[0] = v.s(u_3.isStatusButtonVisible());
        nodeArr7[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        nodeArr7[2] = v.r(Integer.valueOf(-2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[3] = cm.a(u_3.isRecenterButtonVisible(), v.c(Float.valueOf(0.5f)), v.c(Float.valueOf(1.0f)));
        nodeArr7[4] = v.t(Integer.valueOf(8388613));
        nodeArr7[5] = v.e(Dimensions.mediumSize());
        nodeArr7[6] = v.i(Dimensions.tinySize());
        nodeArr7[7] = v.f(Dimensions.mediumSize());
        // The status button's inner frame has five slots: two -2 values, gravity value 8388613, a
        // background chosen by the highlight flag, and the content row.
        m[] nodeArr8 = new m[5];
        nodeArr8[0] = v.B(Integer.valueOf(-2));
        nodeArr8[1] = v.r(Integer.valueOf(-2));
        nodeArr8[2] = v.t(Integer.valueOf(8388613));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isStatusButtonHighlighted picks between two DayNightDrawables. One pairs qu_bt_blue with
        // a night variant built with qu_navigation_night_blue. The other pairs qu_bt_white with a
        // night variant built with qu_grey_black_1000.
        Boolean valueProviderG = u_3.isStatusButtonHighlighted();
        ag blueDrawable = com.google.android.libraries.curvular.j.b_2.c(R.drawable.qu_bt_blue);
        ag blueNightDrawable = com.google.android.libraries.curvular.j.b_2.a(R.drawable.qu_bt_blue,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_navigation_night_blue));
        ac property2BackgroundDrawable = v.a(new DayNightDrawable(blueDrawable, blueNightDrawable));
        ag drawableValueCachedDrawable2 = com.google.android.libraries.curvular.j.b_2.c(R.drawable.qu_bt_white);
        ag whiteNightDrawable = com.google.android.libraries.curvular.j.b_2.a(R.drawable.qu_bt_white,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
        nodeArr8[3] = cm.a(valueProviderG, property2BackgroundDrawable, v.a(new DayNightDrawable(drawableValueCachedDrawable2, whiteNightDrawable)));
        m[] nodeArr9 = new m[9];
        nodeArr9[0] = v.B(Integer.valueOf(-2));
        // For 40 dips, the whole-dip branch gives 10241 (40 shifted left 8, or'ed with 1). The
        // other branch starts from 5120, which is 40 times 128.
        nodeArr9[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        nodeArr9[2] = v.c(Integer.valueOf(android.R.color.transparent));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean valueProviderG2 = u_3.isStatusButtonHighlighted();
        // When the button is highlighted, this slot gets a DayNightDrawable built from the divider
        // and padding properties; otherwise it gets hintTextProperty alone.
        ag dividerDrawable = Typography.dividerProperty();
        ag paddingDrawable = Typography.paddingProperty();
        nodeArr9[3] = cm.a(valueProviderG2, v.a(new DayNightDrawable(dividerDrawable, paddingDrawable)),
                v.a(Typography.hintTextProperty()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler and the UE3 params come straight from the view model. Unlike
        // buildActionButton, no validity check or logging happens here.
        nodeArr9[4] = v.b(u_3.getStatusButtonClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams statusButtonParams = u_3.getStatusButtonUe3Params();
        nodeArr9[5] = cm.a(ViewPropertyKey.UE3_PARAMS, statusButtonParams,
                com.google.android.libraries.curvular.a_2.e);
        // The progress child has four slots: the shared match condition with v.b then v.a, the
        // enabled style, gravity value 17, and a 6-dip entry.
        m[] nodeArr10 = new m[4];
        ad<NavigationBannerViewModel, Boolean> progressCondition = navStateMatchCondition;
        ac visibleWhenMatched = v.b;
        ac goneWhenUnmatched = v.a;
        nodeArr10[0] = new u<>(progressCondition, visibleWhenMatched, goneWhenUnmatched);
        nodeArr10[1] = Typography.enabledStyle();
        nodeArr10[2] = v.t(Integer.valueOf(17));
        com.google.android.libraries.curvular.j.a_2 progressPaddingStart;
        // For 6 dips, the whole-dip branch gives 1537 (6 shifted left 8, or'ed with 1), and the
        // other branch starts from 768, which is 6 times 128.
        progressPaddingStart = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        nodeArr10[3] = v.t(progressPaddingStart);
        nodeArr9[6] = v.m(nodeArr10);
        m[] nodeArr11 = new m[6];
        // The same condition object as the progress child, with the outcomes swapped (v.a then
        // v.b), so the icon and the progress child never take the same branch for one model.
        ad<NavigationBannerViewModel, Boolean> iconCondition = navStateMatchCondition;
        ac goneWhenMatched = v.a;
        ac visibleWhenUnmatched = v.b;
        nodeArr11[0] = new u<>(iconCondition, goneWhenMatched, visibleWhenUnmatched);
        nodeArr11[1] = v.B(Integer.valueOf(-2));
        nodeArr11[2] = v.r(Integer.valueOf(-2));
        nodeArr11[3] = v.t(Integer.valueOf(17));
        nodeArr11[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr11[5] = v.r(this.navStateIcon);
        nodeArr9[7] = v.i(nodeArr11);
        // The text child has ten slots: -2 and -1 values, gravity value 16, a 6-dip entry, an end
        // padding that depends on the text, a line value of 2, end truncation, the text itself,
        // the button style and a color chosen by the highlight flag.
        m[] nodeArr12 = new m[10];
        nodeArr12[0] = v.B(Integer.valueOf(-2));
        nodeArr12[1] = v.r(Integer.valueOf(-1));
        nodeArr12[2] = v.k(Integer.valueOf(16));
        nodeArr12[3] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // cm.a is applied to the status text, and its result picks the end padding. The choice is
        // between 0 dips (packed as 1) and 14 dips (3585, or 1792 as 14 times 128).
        Boolean vpNot = cm.a(u_3.getStatusButtonText());
        ac noPaddingEnd = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        com.google.android.libraries.curvular.j.a_2 textPaddingEnd;
        textPaddingEnd = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        nodeArr12[4] = cm.a(vpNot, noPaddingEnd, v.q(textPaddingEnd));
        nodeArr12[5] = v.F(Integer.valueOf(2));
        // Text longer than the allowed lines is cut off with an ellipsis at its end.
        nodeArr12[6] = v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr12[7] = v.d(u_3.getStatusButtonText());
        nodeArr12[8] = Typography.buttonStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A highlighted button gets qu_grey_white_1000 for its text; otherwise the text uses the
        // day/night accent color.
        nodeArr12[9] = cm.a(u_3.isStatusButtonHighlighted(), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                DayNightPalettes.accentColor());
        nodeArr9[8] = v.z(nodeArr12);
        nodeArr8[4] = v.j(nodeArr9);
        nodeArr7[8] = v.e(nodeArr8);
        nodeArr[9] = v.e(nodeArr7);
        // The route options group has six slots. Its 0.5f or 1.0f choice follows
        // isRecenterButtonVisible, like the status group.
        m[] nodeArr13 = new m[6];
        nodeArr13[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        nodeArr13[1] = v.r(Integer.valueOf(-2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr13[2] = cm.a(u_3.isRecenterButtonVisible(), v.c(Float.valueOf(0.5f)), v.c(Float.valueOf(1.0f)));
        nodeArr13[3] = v.t(Integer.valueOf(8388613));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean statusButtonShown = u_3.isStatusButtonVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This group combines status visibility with cm.a applied to route options availability.
        // That differs from the recenter group, which combines the two flags directly.
        nodeArr13[4] = v.r(cm.b(statusButtonShown, cm.a(u_3.isRouteOptionsAvailable())));
        cf stringResourceSpecCachedString2 = com.google.android.libraries.curvular.j.b_2.d(R.string.ROUTE_OPTIONS);
        aq routeOptionsVeType = aq.EB;
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationBannerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Passing null as the drawable makes buildActionButton give this label a 14-dip start
        // padding instead of 6. It is built with gravity value 8388613 and element type aq.EB.
        nodeArr13[5] = buildActionButton(stringResourceSpecCachedString2, null, 8388613, routeOptionsVeType, u_3.getRouteOptionsClickHandler(), m.e);
        nodeArr[10] = v.e(nodeArr13);
        return v.j(nodeArr);
    }

    /**
     * Builds a ten-slot button node with fixed Dimensions sizes, the given gravity value, a white
     * day/night background, the click handler, UE3 params carrying veType, and a nested label
     * container. drawableValue may be null; it then changes only the label's start padding and is
     * still passed to v.e.
     */
    private static h_2 buildActionButton(cg stringSpec, @f.a.a_2 ag drawableValue, int gravity, aq veType, dk clickHandler,
            m extraNode) {
        m[] nodeArr2 = new m[10];
        Integer wrapContent = -2;
        nodeArr2[0] = v.B(wrapContent);
        nodeArr2[1] = v.a((af) Dimensions.fabSize());
        nodeArr2[2] = v.e(Dimensions.mediumSize());
        nodeArr2[3] = v.i(Dimensions.mediumSize());
        nodeArr2[4] = v.f(Dimensions.tinySize());
        nodeArr2[5] = v.t(Integer.valueOf(gravity));
        // The night variant is built from the same qu_bt_white drawable with qu_grey_black_1000,
        // matching the status button's unhighlighted background.
        ag drawableValueCachedDrawable = com.google.android.libraries.curvular.j.b_2.c(R.drawable.qu_bt_white);
        ag nightDrawable = com.google.android.libraries.curvular.j.b_2.a(R.drawable.qu_bt_white,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
        nodeArr2[6] = v.a(new DayNightDrawable(drawableValueCachedDrawable, nightDrawable));
        nodeArr2[7] = v.b(clickHandler);
        // The builder gets only clientLeafVe. The check logs a message when both server fields
        // pass bf.a and the built params have no clientLeafVe. Nothing returns or throws, so the
        // params are attached in every case.
        ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
        ue3ParamsBuilder.clientLeafVe = veType;
        Ue3LoggingParams ue3LoggingParams = ue3ParamsBuilder.build();
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr2[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // The label container holds a 40-dip entry, gravity value 8388691 and value 16. Its start
        // padding is 6 dips with an icon or 14 dips without, and its end padding is 14 dips. It
        // also carries the stringSpec label, a line value of 2, end truncation, the icon, and
        // styling, with extraNode appended last.
        nodeArr2[9] = v.p(v.B(wrapContent), v.r(wrapContent), v.c(Integer.valueOf(android.R.color.transparent)),
                v.z(v.d(ACTION_BUTTON_LABEL), v.B(wrapContent),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                v.t(Integer.valueOf(8388691)), v.k(Integer.valueOf(16)),
                v.t(drawableValue != null
                ? new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)
                : new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)), v.c(stringSpec),
                v.F(Integer.valueOf(2)), v.a(TextUtils.TruncateAt.END), v.e(drawableValue),
                Typography.buttonStyle(), DayNightPalettes.accentColor(),
                v.a(Typography.primaryTextProperty())), extraNode);
        return v.e(nodeArr2);
    }
}
