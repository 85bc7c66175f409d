/*
 * Builds the node tree for the commute card: a top-level array of nodes nests a v.j array, which
 * wraps one v.z array, and is followed by a second v.z array, with v.j and v.z each taking an
 * array of child nodes. Content and parameter values come from the view model's accessors.
 * viewModel() resolves that model once and then reuses it, so a() can call it many times at little
 * cost.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.station.layout.StatusColorHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteCardLayout extends bs<CommuteCardData2> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Boxed constants are created once and shared by every node below that takes the same value.
    Integer one = 1;
    Integer negativeOne = -1;
    Integer seventeen = 17;
    // The same two-entry array is passed as both constructor arguments below, so both arguments
    // receive identical values.
    aw[] startMargins = {CommuteCardDimens.detailsInset,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025)};
    // The outer array holds three plain property nodes, then a nested v.j array built from the
    // view model's i(), j(), l(), k(), h() and a() values, then a v.z array whose last entry takes
    // viewModel().g().
    return v.j(new m[] {
        v.J(one),
        v.b((af) CommuteCardDimens.cardSize),
        v.r(Integer.valueOf(-2)),
        v.j(new m[] {
            v.B(negativeOne),
            v.a((af) CommuteCardDimens.headerSize),
            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().i(),
                com.google.android.libraries.curvular.a_2.e),
            v.J(one),
            v.b(viewModel().j()),
            v.a((CharSequence) viewModel().l()),
            v.a(Typography.primaryTextProperty()),
            v.z(new m[] {
                v.B(negativeOne),
                v.a((af) CommuteRowDimens.titleSize),
                v.j(CommuteRowDimens.titleSpacing),
                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.F(one),
                v.k(seventeen),
                v.a(TextUtils.TruncateAt.END),
                StatusColorHelper.scheduleStatusColor(viewModel(),
                    b_2.a(R.color.google_grey900)),
                cm.a(viewModel().k(), v.Q(seventeen), v.Q(one)),
                cm.a(viewModel().h(), v.Z(one), v.Z(Integer.valueOf(0))),
                v.d(viewModel().a())})}),
        v.z(new m[] {
            v.o(Integer.valueOf(2)),
            v.a((af) CommuteRowDimens.detailsSize),
            v.B(negativeOne),
            v.u(CommuteCardDimens.detailsPadding),
            v.p(CommuteCardDimens.detailsPadding),
            v.i(new com.google.android.libraries.curvular.j.h_2(startMargins, startMargins)),
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
            v.c(b_2.a(R.color.google_grey800)),
            v.F(one),
            v.k(Integer.valueOf(8388611)),
            v.X(5),
            v.a(TextUtils.TruncateAt.END),
            v.d(viewModel().g())})});
  }

  // Resolves the bound view model on first use.
  private di viewModel() {
    // u_3 stays null until the first call; after that the cached instance is returned without
    // calling b() again.
    if (u_3 == null) {
      Type type = b();
      // When b() reports a parameterized type, only its raw class is passed on, because the lookup
      // takes a Class rather than a Type.
      u_3 = (CommuteCardData2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
