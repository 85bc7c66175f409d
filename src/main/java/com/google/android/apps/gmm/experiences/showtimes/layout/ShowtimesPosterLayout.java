/*
 * Builds one row for a ScreeningAttribute, made of a web image fed by getIcon() and a label fed by
 * getLabel(). The row itself binds getClickAction() and is tagged with aq.adD. All three bound
 * values come from the proxy u_3, which is created on first need from b() and reused, and the
 * result is wrapped by v.j. ShowtimesPageLayout creates one of these for each attribute.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningAttribute;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ShowtimesPosterLayout extends bs<ScreeningAttribute> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The seven entries are four row settings, the click action, and then the image and label
    // children, in that order.
    m[] rowProperties = new m[7];
    // -1 matches the value the list layout calls matchParent. The next entry reuses
    // Dimensions.fabSize(), as the page's close button does.
    rowProperties[0] = v.B(Integer.valueOf(-1));
    rowProperties[1] = v.a((af) Dimensions.fabSize());
    rowProperties[2] = v.a(Typography.primaryTextProperty());
    rowProperties[3] = VisualElements.visualElement(aq.adD);
    // Resolve the view model proxy used to build bindings.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ScreeningAttribute) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[4] = v.b(u_3.getClickAction());
    m[] iconProperties = new m[5];
    // 24.0 is whole, so both image dimensions take the constant 6145 (24 << 8 | 1).
    iconProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    iconProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // 16 goes to v.t for both the image and the label.
    Integer centerVertical = 16;
    iconProperties[2] = v.t(centerVertical);
    iconProperties[3] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    // The click-action check above has already set u_3, so this check and the one before the label
    // only matter if that block is moved.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ScreeningAttribute) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = WebImageView.imageSource(u_3.getIcon());
    rowProperties[5] = WebImageView.webImageView(iconProperties);
    m[] labelProperties = new m[6];
    // Float 1.0 goes to v.c, as it does on the page title.
    labelProperties[0] = v.c(Float.valueOf(1.0F));
    labelProperties[1] = v.i(ShowtimeStyles.getSpacingMedium());
    labelProperties[2] = v.t(centerVertical);
    // singleLineEllipsisStyle() sits alongside the grouped style that follows.
    labelProperties[3] = Typography.singleLineEllipsisStyle();
    // The 14.0 text size packs to 3586 (14 << 8 | 2). The grouped style otherwise matches the
    // buy-ticket style except for its regular typeface.
    m[] labelStyle = {v.a(Typography.regularTypeface),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)), v.X(5)};
    labelProperties[4] = new com.google.android.libraries.curvular.f.l(labelStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ScreeningAttribute) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[5] = v.d(u_3.getLabel());
    rowProperties[6] = v.z(labelProperties);
    return v.j(rowProperties);
  }
}
