/*
 * Builds the transit section of a commute board page as six nodes passed to v.e: four packed
 * dimensions, a TransitVehiclesList, and a DirectionsCommonLayout. The list's items come from the
 * second a() override, which hands getTransitVehicles() to the builder with a new
 * TransitVehicleItemLayout2. The same getter also feeds the cm.a value that drives v.s on the
 * common layout. The class extends raw bs, so the bound model is cast to CommuteBoardItemsView at
 * run time, and a model of another type fails with ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.common.layout.DirectionsCommonLayout;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardItemsView;
import com.google.android.apps.gmm.directions.layout.TransitVehicleItemLayout2;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Transit section of a commute board page: the vehicles list and a common directions layout.
 */
public class CommuteBoardTransitLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[6];
    // nodes[0] and nodes[1] use identical values: 1792.0 (14 × 128) gives 1792 << 8 | 0x11 =
    // 458769, or the fixed 3585 (14 × 256 + 1).
    nodes[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    nodes[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // nodes[2] and nodes[3] match each other: 2048.0 (16 × 128) gives 2048 << 8 | 0x11 = 524305,
    // or the fixed 4097 (16 × 256 + 1).
    nodes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Class<TransitVehiclesList> listClass = TransitVehiclesList.class;
    m[] listNodes = new m[4];
    // The hairline size from Dimensions is used as the list's minimum item margins.
    aw itemMargins = Dimensions.hairlineSize();
    listNodes[0] = cm.a(ViewPropertyKey.ITEM_MARGINS_MINIMUM, itemMargins,
        com.google.android.libraries.curvular.a_2.e);
    ag middleDivider = TravelModeIcons.MIDDLE_DIVIDER_DRAWABLE;
    // Unlike the other keyed nodes in these layouts, the middle divider is bound with
    // ScrollToBinding.SCROLL_TO_BINDER instead of a_2.e.
    listNodes[1] = cm.a(DirectionsBindingKey.MIDDLE_DIVIDER, middleDivider,
        ScrollToBinding.SCROLL_TO_BINDER);
    listNodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    listNodes[3] = v.l(new bx(this, 0));
    nodes[4] = new com.google.android.libraries.curvular.f.f_2(listClass, listNodes);
    DirectionsCommonLayout commonLayout = new DirectionsCommonLayout();
    // The common layout is given di.T rather than u_3; only its second node reads the items view.
    di defaultViewModel = di.T;
    m[] commonNodes = new m[2];
    // With 0.0 the non-fixed branch gives 0 << 8 | 0x11 = 17, and the fixed branch gives 1, a zero
    // amount with only the low byte set.
    commonNodes[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getTransitVehicles() list also supplies the vehicle items below, so changing that
    // list affects both the list contents and this node on the common layout.
    commonNodes[1] = v.s(cm.a(((CommuteBoardItemsView) u_3).getTransitVehicles()));
    nodes[5] = v.a(commonLayout, defaultViewModel, commonNodes);
    return v.e(nodes);
  }

  /**
   * The index and context are ignored. Each call passes a new TransitVehicleItemLayout2 together
   * with the whole getTransitVehicles() result to the builder.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by builder) {
    CommuteBoardItemsView itemsView = (CommuteBoardItemsView) viewModel;
    builder.a(new TransitVehicleItemLayout2(), itemsView.getTransitVehicles());
  }

}
