/*
 * Builds the view tree for a tappable entry row bound to an ActionModel. The root carries the
 * model's logging params and click handler, then an icon wrapped by
 * CircularMaskedLinearLayout.create and a text element showing a fixed string resource. a()
 * resolves the bound model lazily before its first read, fills fixed-size property arrays and
 * returns them through v.j.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.model.ActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FollowAreaEntryPointLayout extends bs<ActionModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Nine slots, all filled below in order; adding a root property means enlarging this array, or
    // the extra index throws ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[9];
    rootProperties[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    rootProperties[1] = v.r(wrapContent);
    Integer zero = 0;
    rootProperties[2] = v.J(zero);
    rootProperties[3] = v.u(Dimensions.mediumSize());
    rootProperties[4] = v.a(Typography.containerStyle());
    // Lazily resolve the bound view model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read only after the check above, since getLoggingParams on a null u_3 would throw
    // NullPointerException.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    rootProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // After the first check u_3 is already set, so this branch is skipped unless the block above
    // is moved or removed.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[6] = v.b(u_3.getClickHandler());
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
    iconProperties[0] = v.B(wrapContent);
    iconProperties[1] = v.r(wrapContent);
    iconProperties[2] = v.f(Dimensions.tinySize());
    Integer centerVertical = 16;
    iconProperties[3] = v.t(centerVertical);
    // ScaleType.CENTER draws the add drawable at its own size in the middle of a square whose two
    // sides both come from Dimensions.smallSize().
    iconProperties[4] = v.i(v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
        v.b((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
        v.a(ImageView.ScaleType.CENTER),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
        v.V(Integer.valueOf(R.drawable.quantum_ic_add_white_24)));
    rootProperties[7] = CircularMaskedLinearLayout.create(iconProperties);
    rootProperties[8] = v.z(v.B(zero),
        v.i(Dimensions.tinySize()),
        v.t(centerVertical),
        v.X(Integer.valueOf(5)),
        v.c(Float.valueOf(1.0F)),
        Typography.body1Style(),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
        v.W(Integer.valueOf(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT_TEXT)));
    return v.j(rootProperties);
  }
}
