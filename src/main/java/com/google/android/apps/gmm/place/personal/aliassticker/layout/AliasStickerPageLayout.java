/*
 * Builds a row for an AliasStickerViewModel and gathers it into one v.p call: visibility, UE3
 * logging parameters, fixed sizes and Dimensions.mediumSize() values, primary text styling, an
 * icon group, a title group and a click listener. The model lives in the shared field u_3, and
 * each read is preceded by the same null check, so once u_3 is set the later checks skip
 * resolution. ViewModelTypeResolverImpl maps this layout to AliasStickerViewModel.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerViewModel;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AliasStickerPageLayout extends bs<AliasStickerViewModel> {
  @Override
  protected final h_2 a() {
    // Ten slots, 0 to 9, each filled once; an unset slot would stay null when passed to v.p.
    m[] properties = new m[10];
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AliasStickerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    properties[0] = v.s(u_3.isVisible());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AliasStickerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    properties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    Integer matchParent = -1;
    properties[2] = v.B(matchParent);
    properties[3] = v.r(Integer.valueOf(-2));
    // Dimensions.mediumSize() is called twice, once for v.u and once for v.p, rather than being
    // stored and shared.
    properties[4] = v.u(Dimensions.mediumSize());
    properties[5] = v.p(Dimensions.mediumSize());
    properties[6] = v.a(Typography.primaryTextProperty());

    // Icon.
    m[] iconProperties = new m[4];
    iconProperties[0] = v.i(Dimensions.defaultPaddings());
    // Icon and title each build their own ci array holding an as made from f_2.a(15) and null, so
    // the two groups share no instance.
    iconProperties[1] = v.a(new ci[]{new as(f_2.a(15), null)});
    iconProperties[2] = Typography.enabledStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (AliasStickerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    iconProperties[3] = v.l(u_3.getIcon());
    properties[7] = v.i(iconProperties);

    // Title.
    m[] titleProperties = new m[8];
    titleProperties[0] = v.B(matchParent);
    titleProperties[1] = v.a(new ci[]{new as(f_2.a(15), null)});
    titleProperties[2] = v.i(Dimensions.largePaddings());
    titleProperties[3] = v.f(Dimensions.defaultPaddings());
    titleProperties[4] = v.X(5);
    titleProperties[5] = Typography.body1Style();
    titleProperties[6] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (AliasStickerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleProperties[7] = v.d(u_3.getTitle());
    properties[8] = v.z(titleProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AliasStickerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The click listener goes into the outer array beside the icon and title groups, not into
    // either group's own array.
    properties[9] = v.b(u_3.getClickListener());
    return v.p(properties);
  }
}
