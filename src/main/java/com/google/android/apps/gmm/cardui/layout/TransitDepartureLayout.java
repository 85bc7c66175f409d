/*
 * Builds one departure row for a StationDeparture as a ten-member node. In order, it holds the
 * badge layout from the departure's trailing and start badges, a body2 text node with
 * getDepartureText(), and the directions icon layout built from the departure itself. The
 * departure is read from u_3, which is filled lazily before each of its four reads.
 * StationDeparturesLayout creates one instance per bound departure, and TransitLineLayout builds a
 * similar row that shows the line tag instead.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutViews;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 *  Layout for a single departure at a transit station.
 */
public class TransitDepartureLayout extends com.google.android.libraries.curvular.bs<StationDeparture> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] members = new com.google.android.libraries.curvular.f.m[10];
    members[0] = com.google.android.libraries.curvular.v.B(-1);
    // Uses the shared StationCardLayout.ICON_STYLE, the same value TransitLineLayout passes to
    // v.a, so changing that constant affects both rows.
    members[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) StationCardLayout.ICON_STYLE);
    members[2] = com.google.android.libraries.curvular.v.J((Integer) 0);
    members[3] = com.google.android.libraries.curvular.v.k((Integer) 8388627);
    members[4] = com.google.android.libraries.curvular.v.u((Boolean) true);
    members[5] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
    members[6] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Both badges are read before buildBadgeLayout is called; the trailing badge is passed as its
    // first argument and the start badge as its second.
    IconConfig trailingBadge = this.u_3.getTrailingBadge();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    IconConfig startBadge = this.u_3.getStartBadge();
    com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[1];
    com.google.android.libraries.curvular.j.aw slotWidth = Dimensions.badgeSlotWidth();
    com.google.android.libraries.curvular.j.aw padding = Dimensions.mediumSize();
    // The j_2 value combines badgeSlotWidth() and mediumSize(), given both in its Object array and
    // as separate arguments, and is handed to buildBadgeLayout as its only extra member.
    nodeArr[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.j_2(new Object[]{slotWidth, padding}, slotWidth, padding));
    members[7] = StationLayoutViews.buildBadgeLayout(trailingBadge, startBadge, nodeArr);
    com.google.android.libraries.curvular.f.m[] textLayoutMembers = new com.google.android.libraries.curvular.f.m[8];
    textLayoutMembers[0] = com.google.android.libraries.curvular.v.B(0);
    textLayoutMembers[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
    textLayoutMembers[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    textLayoutMembers[3] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
    textLayoutMembers[4] = Typography.body2Style();
    textLayoutMembers[5] = Typography.ellipsizeEnd();
    textLayoutMembers[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The departure text fills the last of the text node's eight members; that node uses body2
    // style, qu_black_alpha_87 and end ellipsizing.
    textLayoutMembers[7] = com.google.android.libraries.curvular.v.d(this.u_3.getDepartureText());
    members[8] = com.google.android.libraries.curvular.v.z(textLayoutMembers);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The departure itself is passed as the directions info with one tiny-size member appended;
    // this fills members[9], the last of the ten slots.
    members[9] = StationLayoutViews.buildDirectionsIconLayout(this.u_3, new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.i(Dimensions.tinySize())});
    return com.google.android.libraries.curvular.v.j(members);
  }
}
