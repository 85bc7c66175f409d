/*
 * Builds the station line list: a root v.e node holding a recycler view of the model's lines, with
 * an overlay node above it that carries a fade background and a clear button. The recycler's rows
 * come from the a(int, di, Context, by) override. It binds a top spacer, then the lines through
 * LineGroupBinder, then a bottom spacer. Each spacer is a static SpacerPair built once in the
 * static block. Both a() methods read the model through u_3, which is assigned as a di and cast to
 * StationLineGroup at each use.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.base.views.bindings.ViewBindingProperty;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.gmm.directions.views.DirectionsViewIds;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the list of lines at a transit station, with a button that enables all lines again.
 */
public class StationLinesLayout extends com.google.android.libraries.curvular.bs {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are six root slots: four properties, the recycler in root[4] and the overlay in
        // root[5].
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[6];
        Integer matchParent = -1;
        root[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        root[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 8.0 is whole, so the value 2049 is used, which is (8 << 8) | 1.
        root[2] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        root[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // listBinder is built from this layout and 0, and is handed to GmmRecyclerView.create
        // together with the list properties.
        com.google.android.libraries.curvular.bx listBinder = new com.google.android.libraries.curvular.bx(this, 0);
        com.google.android.libraries.curvular.f.m[] list = new com.google.android.libraries.curvular.f.m[8];
        list[0] = com.google.android.libraries.curvular.v.d(DirectionsViewIds.STATION_LINES);
        list[1] = com.google.android.libraries.curvular.v.B(matchParent);
        list[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 52.0 is whole, so the value is 13313, which is (52 << 8) | 1. The bottom spacer's first
        // value in the static block is the same constant.
        list[3] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(52.0)
                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313));
        // This is the first lazy fill of u_3 from the class that b() returns, using the raw class
        // when the type is parameterized. The later guards do nothing once u_3 is set, but each
        // one keeps its own read from seeing null.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The list's v.s gets hasLines() alone. The overlay's v.s gets hasLines() combined with
        // isFiltered() through cm.a.
        list[4] = com.google.android.libraries.curvular.v.s(((StationLineGroup) u_3).hasLines());
        // A new f_2 instance is put into the LAYOUT_MANAGER property on each call to a().
        com.google.android.libraries.curvular.v7support.f_2 layoutManager = new com.google.android.libraries.curvular.v7support.f_2();
        list[5] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
                layoutManager, com.google.android.libraries.curvular.a_2.e);
        list[6] = com.google.android.libraries.curvular.v.I(Boolean.valueOf(false));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The list logs under aq.aig, while the clear button below logs under aq.aij.
        list[7] = ViewBindings.logging(((StationLineGroup) u_3).getLoggingParams(), com.google.common.logging.aq.aig);
        root[4] = GmmRecyclerView.create(listBinder, list);
        // gravity is applied to the built overlay node through .a(gravity), not as one of
        // overlay's six slots.
        com.google.android.libraries.curvular.f.m[] gravity = {com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629))};
        com.google.android.libraries.curvular.f.m[] overlay = new com.google.android.libraries.curvular.f.m[6];
        // 56.0 is whole, so the value 14337 is used, which is (56 << 8) | 1.
        overlay[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        overlay[1] = com.google.android.libraries.curvular.v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean listVisible = ((StationLineGroup) u_3).hasLines();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overlay[2] = com.google.android.libraries.curvular.v.s(com.google.android.libraries.curvular.cm.a(listVisible,
                ((StationLineGroup) u_3).isFiltered()));
        overlay[3] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.left_fade_white_background));
        // MIRROR_IN_RTL is bound with a null value, passing a_2.e in the same way as the
        // LAYOUT_MANAGER binding.
        overlay[4] = com.google.android.libraries.curvular.cm.a(ViewBindingProperty.MIRROR_IN_RTL,
                null, com.google.android.libraries.curvular.a_2.e);
        // Nine slots for the clear button, which v.h builds and which is placed last in the
        // overlay.
        com.google.android.libraries.curvular.f.m[] clearButton = new com.google.android.libraries.curvular.f.m[9];
        clearButton[0] = com.google.android.libraries.curvular.v.B(matchParent);
        clearButton[1] = com.google.android.libraries.curvular.v.r(matchParent);
        clearButton[2] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tapping this button calls the same onEnableAllLinesClicked handler as the link in
        // StationFilterLayout.
        clearButton[3] = com.google.android.libraries.curvular.v.a(((StationLineGroup) u_3).onEnableAllLinesClicked());
        clearButton[4] = com.google.android.libraries.curvular.v.g(Integer.valueOf(R.string.TRANSIT_STATION_ENABLE_ALL_LINES_BUTTON_CONTENT_DESCRIPTION));
        clearButton[5] = com.google.android.libraries.curvular.v.a(Backgrounds.IMAGE_BUTTON);
        clearButton[6] = com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_clear_grey600_24);
        // ScaleType.CENTER centers quantum_ic_clear_grey600_24 inside the button without scaling
        // it.
        clearButton[7] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        clearButton[8] = ViewBindings.logging(((StationLineGroup) u_3).getLoggingParams(), com.google.common.logging.aq.aij);
        overlay[5] = com.google.android.libraries.curvular.v.h(clearButton);
        root[5] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(overlay).a(gravity);
        return com.google.android.libraries.curvular.v.e(root);
    }

    /**
     * viewModel must be a StationLineGroup, or the cast below throws ClassCastException. The
     * bindings are made in call order: top spacer, then lines, then bottom spacer.
     */
    @Override
    protected final void a(int index, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        StationLineGroup lineGroup = (StationLineGroup) viewModel;

        // Top spacer.
        SpacerPairLayout topSpacerLayout = new SpacerPairLayout();
        // The top spacer's binding is appended to bindingContext.b before the lines call runs.
        PairModel topModel = topSpacer;
        if (topModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca topBinding = com.google.android.libraries.curvular.v.a(topSpacerLayout, topModel);
        bindingContext.b.add(topBinding);

        // Lines.
        bindingContext.a(new LineGroupBinder(), lineGroup.getLines());

        // Bottom spacer.
        SpacerPairLayout bottomSpacerLayout = new SpacerPairLayout();
        // The bottom spacer's binding is appended after the lines call, so it comes last in call
        // order.
        PairModel bottomModel = bottomSpacer;
        if (bottomModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca bottomBinding = com.google.android.libraries.curvular.v.a(bottomSpacerLayout, bottomModel);
        bindingContext.b.add(bottomBinding);
    }

    /**
     * Both spacers are shared by every instance and every bind call. Each one holds two packed
     * dimensions.
     */
    private static final PairModel topSpacer;
    private static final PairModel bottomSpacer;

    static {
        // Dimensions are packed as dp: whole values as (dp << 8) | 1, others as fixed point (dp * 128) << 8 | 0x11.
        int twentyFourDp = 6145;
        // 16.0 and 24.0 are whole, so topFirst is 4097, which is (16 << 8) | 1, and topSecond is
        // 6145, which is (24 << 8) | 1.
        com.google.android.libraries.curvular.j.a_2 topFirst = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        com.google.android.libraries.curvular.j.a_2 topSecond = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        if (topSecond == null) {
            throw new NullPointerException();
        }
        topSpacer = new SpacerPair(topFirst, topSecond);
        // bottomFirst is 13313 for 52, the same value as the list's in a(). bottomSecond takes
        // twentyFourDp, which equals topSecond's 6145.
        com.google.android.libraries.curvular.j.a_2 bottomFirst = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(52.0)
                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313);
        com.google.android.libraries.curvular.j.a_2 bottomSecond = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : twentyFourDp);
        if (bottomSecond == null) {
            throw new NullPointerException();
        }
        bottomSpacer = new SpacerPair(bottomFirst, bottomSecond);
    }
}
