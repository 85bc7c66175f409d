/*
 * Declares the layout of a list row bound to an ExtendedItem. The row has a leading icon node, a
 * single-line title node and a badge node placed against the title, all inside a root that carries
 * the item's click result and UE3 logging params. Every read of the view model is preceded by the
 * same lazy resolution from the binder's type argument; once u_3 is set, the later checks do
 * nothing. Nodes are built before the root, since the badge needs a reference to the finished
 * title node, and the root lists icon, title and badge as its last three properties.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocationHistoryItemBinder extends bs<ExtendedItem> {
  @Override
  protected final h_2 a() {
    // The icon node reads getLeadingIcon twice, once wrapped by cm.a and once directly;
    // LocationHistoryCardModel returns null for it.
    m[] iconProperties = new m[6];
    // Resolve the view model lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[0] = v.r(cm.a(u_3.getLeadingIcon()));
    iconProperties[1] = v.b((af) Dimensions.smallSpacing());
    iconProperties[2] = v.a((af) Dimensions.smallSpacing());
    iconProperties[3] = v.i(Dimensions.defaultPaddings());
    iconProperties[4] = v.a(new as(f_2.a(20), null),
        new as(f_2.a(15), null));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[5] = v.l(u_3.getLeadingIcon());
    h_2 icon = v.i(iconProperties);

    m[] titleProperties = new m[9];
    // -2 is the Android wrap-content size, used for both size properties of the title and the
    // badge.
    Integer wrapContent = -2;
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    titleProperties[2] = v.i(Dimensions.largePaddings());
    titleProperties[3] = v.a(new as(f_2.a(20), null),
        new as(f_2.a(15), null));
    titleProperties[4] = Typography.body2Style();
    titleProperties[5] = Typography.black87Color();
    titleProperties[6] = Typography.singleLineEllipsisStyle();
    // The same alignment value is applied to both title and badge.
    Integer alignment = 5;
    titleProperties[7] = v.X(alignment);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is the item's getValue, which for a location history row is the cached
    // Place's name.
    titleProperties[8] = v.d(u_3.getValue());
    h_2 title = v.z(titleProperties);

    m[] badgeProperties = new m[10];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Like the icon, the badge value is read twice: once through cm.a and once as its text.
    badgeProperties[0] = v.r(cm.a(u_3.getBadge()));
    badgeProperties[1] = v.B(wrapContent);
    badgeProperties[2] = v.r(wrapContent);
    badgeProperties[3] = v.i(Dimensions.tinySize());
    ci[] badgeRules = new ci[2];
    // Place the badge after the title node.
    ck titleReference = j_2.a(title.c, title.d);
    if (titleReference == null) {
      if (title.b == null) {
        title.b = title.c();
      }
      titleReference = title.b;
    }
    // The first rule ties the badge to the title reference; the second has no anchor.
    badgeRules[0] = new as(f_2.a(17), titleReference);
    badgeRules[1] = new as(f_2.a(15), null);
    badgeProperties[4] = v.a(badgeRules);
    badgeProperties[5] = Typography.captionStyle();
    badgeProperties[6] = Typography.black54Color();
    badgeProperties[7] = Typography.singleLineEllipsisStyle();
    badgeProperties[8] = v.X(alignment);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    badgeProperties[9] = v.d(u_3.getBadge());
    h_2 badge = v.z(badgeProperties);

    m[] rootProperties = new m[10];
    // The root uses the Android match-parent value -1 where title and badge use wrap-content.
    rootProperties[0] = v.B(Integer.valueOf(-1));
    rootProperties[1] = v.a((af) Dimensions.fabSize());
    rootProperties[2] = v.q(Dimensions.defaultPaddings());
    rootProperties[3] = v.a(Typography.primaryTextProperty());
    rootProperties[4] = v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[5] = v.b(u_3.onClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params come from the item; for a location history row they carry a fixed client VE.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    rootProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, a_2.e);
    // Child nodes come last, in icon, title, badge order.
    rootProperties[7] = icon;
    rootProperties[8] = title;
    rootProperties[9] = badge;
    return v.p(rootProperties);
  }
}
