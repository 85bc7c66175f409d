/*
 * Builds the view for a transit vehicle entry from a DirectionsInfoModel. The eight outer
 * properties hold sizing and three packed values, an icon block typed to TransitVehicleItem, a
 * directions icon built by StationLayoutViews and a single-line label showing the model's tag. The
 * icon block binds the model's trailing badge with the scroll-to binder. The one static ck
 * instance is given both to the directions icon through v.d and to the label's second rule. u_3 is
 * created lazily from the bound type and reused.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.icon.IconData;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitVehicleLayout
  extends bs<DirectionsInfoModel>
{
  /**
   * A single ck used by both the directions icon and the label; being static, it is also shared by
   * every instance of this layout.
   */
  private static final ck vehicleStyle = new ck();
  
  @Override
  protected final h_2 a()
  {
    m[] properties = new m[8];
    properties[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    // Dimension value: whole numbers are packed directly, fractional ones are scaled by 128.
    properties[2] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(70.0)
        ? (com.google.common.o.a_2.a(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
    properties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    properties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
        ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
    m[] iconProperties = new m[6];
    iconProperties[0] = v.B(wrapContent);
    iconProperties[1] = v.r(wrapContent);
    // Two as rules with values 20 and 15 and no ck; the directions icon below uses 20 and 10, and
    // the label uses 20 and 3.
    iconProperties[2] = v.a(new as(f_2.a(20), null),
        new as(f_2.a(15), null));
    iconProperties[3] = v.t(Integer.valueOf(8388627));
    iconProperties[4] = v.i(Dimensions.defaultPaddings());
    // Creates the view model from the bound type on first use.
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (DirectionsInfoModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon block is typed against TransitVehicleItem, not against the layout's own
    // DirectionsInfoModel.
    Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
    IconData trailingBadge = u_3.getTrailingBadge();
    // The trailing badge is bound under DIRECTIONS_ICON together with SCROLL_TO_BINDER.
    iconProperties[5] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON,
        trailingBadge, ScrollToBinding.SCROLL_TO_BINDER);
    properties[5] = new com.google.android.libraries.curvular.f.f_2(vehicleItemClass, iconProperties);
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (DirectionsInfoModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same model and the shared vehicleStyle go to the icon builder, along with its own rule
    // pair and small spacing.
    properties[6] = StationLayoutViews.buildDirectionsIconLayout(u_3, v.d(vehicleStyle),
        v.a(new as(f_2.a(20), null),
            new as(f_2.a(10), null)),
        v.i(Dimensions.smallSpacing()));
    m[] labelProperties = new m[10];
    ci[] rules = new ci[2];
    rules[0] = new as(f_2.a(20), null);
    ck style = vehicleStyle;
    // This second rule carries vehicleStyle, the same object given to the directions icon above.
    rules[1] = new as(f_2.a(3), style);
    labelProperties[0] = v.a(rules);
    labelProperties[1] = v.B(wrapContent);
    labelProperties[2] = v.r(wrapContent);
    labelProperties[3] = v.i(Dimensions.smallSpacing());
    // 768 is 6 × 128 with low byte 0x11, otherwise 1537.
    labelProperties[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    labelProperties[5] = Typography.body1Style();
    labelProperties[6] = Typography.singleLineEllipsisStyle();
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (DirectionsInfoModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[7] = v.d(u_3.getTag());
    labelProperties[8] = v.c(b_2.a(R.color.qu_black_alpha_54));
    // 1792 is 14 × 128 and uses low byte 0x12, like the headline text in the station layout.
    labelProperties[9] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    properties[7] = v.z(labelProperties);
    // The outer node is built with v.p, while the station layout wraps its nodes with v.j.
    return v.p(properties);
  }
}
