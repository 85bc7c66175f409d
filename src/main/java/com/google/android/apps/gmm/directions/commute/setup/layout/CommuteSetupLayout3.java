/*
 * Builds the commute setup screen as two sibling panels under one container, each made of a
 * shadowed content area and a flip button from the shared buildFlipButton routine. The first panel
 * wraps a recycler tied to list type 1, which the override at the bottom fills with the model's
 * primary items drawn by CommuteSetupPrimaryLayout. The second panel holds a nested node tied to
 * list type 0, which gets touch-proxy items drawn by TouchProxyRowLayout. That nested node is
 * followed by two CommuteScheduleLayout blocks for the first and second schedules, with a divider
 * between them. Every value is read from one SetupScreenModel that resolveViewModel creates once
 * and caches.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.FlipButtonIds;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupScreenModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteSetupLayout3 extends bs {
    // 140dp in curvular's packed dimension encoding
    private static final com.google.android.libraries.curvular.j.a_2 MIN_WIDTH = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(140.0)
            ? (com.google.common.o.a_2.a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841);

    // Lazily creates the view model from the binder's generic type.
    private di resolveViewModel() {
        // The model is created on first use and stored in u_3, so every getter call in a() and
        // buildFlipButton reads the same SetupScreenModel.
        if (u_3 == null) {
            Type type = b();
            // Same raw-class rule as in CommuteScheduleLayout: a type written Foo<Bar>
            // instantiates Foo.
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    @Override
    protected final h_2 a() {
        // Two top-level children, one per panel. Both read getVisibilityState and use the same
        // background color resource, but through different property nodes: v.s in the first panel
        // and v.r in the second.
        m[] nodeArr = new m[2];
        m[] nodeArr2 = new m[7];
        nodeArr2[0] = v.s(((SetupScreenModel) resolveViewModel()).getVisibilityState());
        nodeArr2[1] = v.J(Integer.valueOf(1));
        nodeArr2[2] = v.B(Integer.valueOf(-1));
        nodeArr2[3] = v.r(Integer.valueOf(-1));
        nodeArr2[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // List type 1 sends this recycler to the primary-items case of the override at the bottom,
        // and any number other than 0 or 1 would throw there.
        bx layoutBinding = new bx(this, 1);
        m[] nodeArr3 = new m[2];
        nodeArr3[0] = v.B(Integer.valueOf(-1));
        nodeArr3[1] = v.r(Integer.valueOf(-2));
        m[] nodeArr4 = new m[1];
        nodeArr4[0] = v.c(Float.valueOf(1.0f));
        // The recycler is wrapped in a ShadowFrameLayout whose single extra property node carries
        // 1.0f, the same value the second panel's frame gets.
        nodeArr2[5] = ShadowFrameLayout.create(GmmRecyclerView.create(layoutBinding, nodeArr3), nodeArr4);
        // HIDE_FLIP_BUTTON ends the first panel and MORE_OPTIONS_FLIP_BUTTON ends the second, each
        // with its own logging params from the model.
        nodeArr2[6] = buildFlipButton(FlipButtonIds.HIDE_FLIP_BUTTON, ((SetupScreenModel) resolveViewModel()).getHideButtonLoggingParams());
        nodeArr[0] = v.j(nodeArr2);
        m[] nodeArr5 = new m[7];
        nodeArr5[0] = v.r(((SetupScreenModel) resolveViewModel()).getVisibilityState());
        nodeArr5[1] = v.B(Integer.valueOf(-1));
        nodeArr5[2] = v.r(Integer.valueOf(-1));
        nodeArr5[3] = v.J(Integer.valueOf(1));
        nodeArr5[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        m[] nodeArr6 = new m[3];
        nodeArr6[0] = v.B(Integer.valueOf(-1));
        nodeArr6[1] = v.q(Boolean.valueOf(true));
        m[] nodeArr7 = new m[8];
        nodeArr7[0] = v.B(Integer.valueOf(-1));
        nodeArr7[1] = v.r(Integer.valueOf(-2));
        nodeArr7[2] = v.J(Integer.valueOf(1));
        nodeArr7[3] = v.k(Integer.valueOf(1));
        nodeArr7[4] = v.u(Dimensions.mediumIconSize());
        nodeArr7[5] = v.p(Dimensions.tinyCornerSize());
        // This inner node takes list type 0, which the override maps to touch-proxy items rendered
        // by TouchProxyRowLayout.
        nodeArr7[6] = v.j(v.B(Integer.valueOf(-2)), v.r(Integer.valueOf(-2)), v.e(Dimensions.tinyCornerSize()), v.J(Integer.valueOf(0)), v.l(new bx(this, 0)));
        m[] nodeArr8 = new m[7];
        nodeArr8[0] = v.B(Integer.valueOf(-2));
        nodeArr8[1] = v.r(Integer.valueOf(-2));
        nodeArr8[2] = v.J(Integer.valueOf(1));
        nodeArr8[3] = v.k(Integer.valueOf(16));
        // Each schedule gets its own new CommuteScheduleLayout bound to a different ScheduleModel
        // from the screen model, and slot order places the divider between them.
        nodeArr8[4] = v.a(new CommuteScheduleLayout(), ((SetupScreenModel) resolveViewModel()).getFirstSchedule(), new m[0]);
        nodeArr8[5] = DividerViews.horizontalDivider(v.i(Dimensions.mediumIconSize()), v.f(Dimensions.mediumIconSize()));
        nodeArr8[6] = v.a(new CommuteScheduleLayout(), ((SetupScreenModel) resolveViewModel()).getSecondSchedule(), new m[0]);
        nodeArr7[7] = v.j(nodeArr8);
        nodeArr6[2] = v.j(nodeArr7);
        nodeArr5[5] = ShadowFrameLayout.create(v.q(nodeArr6), v.c(Float.valueOf(1.0f)));
        nodeArr5[6] = buildFlipButton(FlipButtonIds.MORE_OPTIONS_FLIP_BUTTON, ((SetupScreenModel) resolveViewModel()).getMoreOptionsButtonLoggingParams());
        nodeArr[1] = v.j(nodeArr5);
        // Both panels are built on every call, and nothing in this method chooses between them.
        return v.e(nodeArr);
    }

    /**
     * Shared builder for both flip buttons, with all eighteen slots filled. Only the id i and the
     * logging params differ between the two buttons. Visibility, click handler, sizes, colors and
     * the border drawable are identical.
     */
    private final h_2 buildFlipButton(int i, Ue3LoggingParams ue3LoggingParams) {
        m[] nodeArr = new m[18];
        nodeArr[0] = v.s(((SetupScreenModel) resolveViewModel()).getFlipButtonVisibility());
        nodeArr[1] = v.B(Integer.valueOf(-2));
        nodeArr[2] = v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
        // MIN_WIDTH is the static field, built once and reused by both buttons.
        nodeArr[3] = v.o(MIN_WIDTH);
        nodeArr[4] = v.d(Dimensions.mediumIconSize());
        nodeArr[5] = v.t(Dimensions.mediumIconSize());
        nodeArr[6] = v.q(Dimensions.mediumIconSize());
        nodeArr[7] = v.u(Dimensions.tinyCornerSize());
        nodeArr[8] = v.p(Dimensions.tinyCornerSize());
        nodeArr[9] = v.t(Integer.valueOf(1));
        nodeArr[10] = v.k(Integer.valueOf(17));
        // cornerInset, strokeColor, innerSize and outerSize are the four values that feed the
        // UniformCornerDrawable below.
        com.google.android.libraries.curvular.j.ac cornerInset = new com.google.android.libraries.curvular.j.ac(0);
        com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        // 1dp and 3dp in curvular's packed dimension encoding
        com.google.android.libraries.curvular.j.a_2 innerSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        com.google.android.libraries.curvular.j.a_2 outerSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        // Each of the four border values is passed to e_2.b twice, always in the same order,
        // before the drawable is created.
        com.google.android.libraries.curvular.g.e_2.b(cornerInset);
        com.google.android.libraries.curvular.g.e_2.b(strokeColor);
        com.google.android.libraries.curvular.g.e_2.b(innerSize);
        com.google.android.libraries.curvular.g.e_2.b(outerSize);
        com.google.android.libraries.curvular.g.e_2.b(cornerInset);
        com.google.android.libraries.curvular.g.e_2.b(strokeColor);
        com.google.android.libraries.curvular.g.e_2.b(innerSize);
        com.google.android.libraries.curvular.g.e_2.b(outerSize);
        // The values are given twice: as an array ordered inset, color, inner, outer, and as
        // separate arguments ordered inset, outer, inner, color. Reordering either list changes
        // what the drawable receives.
        nodeArr[11] = v.a(new UniformCornerDrawable(new Object[]{cornerInset, strokeColor, innerSize, outerSize},
                cornerInset, outerSize, innerSize, strokeColor));
        nodeArr[12] = v.d(Boolean.valueOf(true));
        nodeArr[13] = v.W(i);
        // Uses the same blue resource as the border stroke, so this property and the outline share
        // one color.
        nodeArr[14] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        nodeArr[15] = v.X(4);
        nodeArr[16] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e);
        // The model's one click handler is attached to both buttons, so the handler itself is the
        // same whichever button is built.
        nodeArr[17] = v.b(((SetupScreenModel) resolveViewModel()).getFlipButtonClickHandler());
        return v.z(nodeArr);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by listBuilder) {
        SetupScreenModel setupScreenModel = (SetupScreenModel) viewModel;
        // 0 and 1 are the list types given to the nested node and the recycler in a(). Any other
        // value, such as 2, throws IllegalArgumentException with the message "Cannot create layout
        // list adapter for list type 2".
        switch (i) {
            case 0:
                listBuilder.a(new TouchProxyRowLayout(), setupScreenModel.getTouchProxyItems());
                break;
            case 1:
                listBuilder.a(new CommuteSetupPrimaryLayout(), setupScreenModel.getPrimaryItems());
                break;
            default:
                throw new IllegalArgumentException(String.format("Cannot create layout list adapter for list type %s", new Object[]{Integer.valueOf(i)}));
        }
    }
}
