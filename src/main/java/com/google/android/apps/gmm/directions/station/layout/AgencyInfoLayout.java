/*
 * Describes the view for one agency-info entry as nine properties handed to v.z: two packed
 * dimension values, default paddings, button typography, a false flag, the binder that pushes
 * transit details into the details holder, a color resource and the item's title. Only the title
 * reads the view model, which is created lazily into u_3.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AgencyInfoLayout
  extends bs<AgencyInfoItem>
{
  /**
   * One binder instance is shared by every layout of this class; the binder class has no fields,
   * so nothing is kept between binds.
   */
  private static final dm<AgencyInfoItem> agencyInfoBinder = new AgencyInfoBinder();
  
  @Override
  protected final h_2 a()
  {
    m[] properties = new m[9];
    // Dimension value: whole numbers are packed directly, fractional ones are scaled by 128.
    properties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.5)
        ? (com.google.common.o.a_2.a(1728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    // Same value as the first property: the shifted branch packs 1728, which is 13.5 × 128, above
    // a 0x11 low byte, and the other branch yields the constant 3329.
    properties[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.5)
        ? (com.google.common.o.a_2.a(1728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    properties[2] = v.t(Dimensions.defaultPaddings());
    properties[3] = v.q(Dimensions.defaultPaddings());
    properties[4] = Typography.buttonStyle();
    properties[5] = v.d(Boolean.valueOf(false));
    properties[6] = v.a(agencyInfoBinder);
    properties[7] = v.c(b_2.a(R.color.qu_google_blue_500));
    // Creates the view model from the bound type on first use.
    if (u_3 == null)
    {
      // A parameterized type from b() is reduced to its raw class, because e_2.a is given a Class.
      Type type = b();
      u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is read from u_3, which the block above has filled if it was still null.
    properties[8] = v.d(u_3.getTitle());
    return v.z(properties);
  }
}
