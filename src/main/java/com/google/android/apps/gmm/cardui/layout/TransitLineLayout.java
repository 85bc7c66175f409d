/*
 * Builds one transit line row for a StationDeparture as an eleven-member node. In order, it holds
 * the badge layout from the trailing and start badges, a directions icon layout that also carries
 * the line name max width, a body2 text node with getTag(), and a second directions icon layout
 * with a tiny-size member. It mirrors TransitDepartureLayout but shows the tag instead of the
 * departure text and adds the extra directions icon layout. u_3 is filled lazily before each of
 * its six reads.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutViews;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 *  Layout for a single departure line at a transit station.
 */
public class TransitLineLayout extends com.google.android.libraries.curvular.bs<StationDeparture> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] members = new com.google.android.libraries.curvular.f.m[11];
    members[0] = com.google.android.libraries.curvular.v.B(-1);
    // Shares StationCardLayout.ICON_STYLE with TransitDepartureLayout. members[5] and members[6]
    // use v.t and v.q where TransitDepartureLayout uses v.i and v.f.
    members[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) StationCardLayout.ICON_STYLE);
    members[2] = com.google.android.libraries.curvular.v.J((Integer) 0);
    members[3] = com.google.android.libraries.curvular.v.k((Integer) 8388627);
    members[4] = com.google.android.libraries.curvular.v.u((Boolean) true);
    members[5] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    members[6] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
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
    // The badge layout gets a single extra member: a j_2 value built from badgeSlotWidth() and
    // mediumSize().
    nodeArr[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.j_2(new Object[]{slotWidth, padding}, slotWidth, padding));
    members[7] = StationLayoutViews.buildBadgeLayout(trailingBadge, startBadge, nodeArr);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The assignment compiles because StationDeparture is a DirectionsInfoModel, so the same bound
    // object serves as the directions info for both icon layouts.
    DirectionsInfoModel directionsInfo = this.u_3;
    com.google.android.libraries.curvular.f.m[] directionsIconLayoutMembers = new com.google.android.libraries.curvular.f.m[3];
    directionsIconLayoutMembers[0] = com.google.android.libraries.curvular.v.B(-2);
    directionsIconLayoutMembers[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The line name max width comes from the departure and is bound under
    // DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH with ScrollToBinding.SCROLL_TO_BINDER. Only
    // this first directions icon layout receives it.
    com.google.android.libraries.curvular.j.aw lineNameMaxWidth = this.u_3.getLineNameMaxWidth();
    directionsIconLayoutMembers[2] = com.google.android.libraries.curvular.cm.a(DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH, lineNameMaxWidth, ScrollToBinding.SCROLL_TO_BINDER);
    // members[8] places this icon layout between the badges and the tag text.
    members[8] = StationLayoutViews.buildDirectionsIconLayout(directionsInfo, directionsIconLayoutMembers);
    com.google.android.libraries.curvular.f.m[] textLayoutMembers = new com.google.android.libraries.curvular.f.m[9];
    textLayoutMembers[0] = com.google.android.libraries.curvular.v.B(0);
    textLayoutMembers[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
    textLayoutMembers[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    textLayoutMembers[3] = com.google.android.libraries.curvular.v.i(Dimensions.tinySize());
    textLayoutMembers[4] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
    textLayoutMembers[5] = Typography.body2Style();
    textLayoutMembers[6] = Typography.ellipsizeEnd();
    textLayoutMembers[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The tag text is ellipsized at the end in body2 style with qu_black_alpha_87. Unlike in
    // TransitDepartureLayout, its node also gets a tiny-size member.
    textLayoutMembers[8] = com.google.android.libraries.curvular.v.d(this.u_3.getTag());
    members[9] = com.google.android.libraries.curvular.v.z(textLayoutMembers);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // members[10] is a second directions icon layout from the same departure, with only a
    // tiny-size member and no max width binding.
    members[10] = StationLayoutViews.buildDirectionsIconLayout(this.u_3, new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.i(Dimensions.tinySize())});
    return com.google.android.libraries.curvular.v.j(members);
  }
}
