/*
 * Builds the tree for a photo-adding control bound to a HeaderModel: an orientation node followed
 * by two child groups. The first group carries a button style and the
 * BUSINESS_HOURS_FROM_PHOTO_ADD_PHOTO_BUTTON string. The second carries FormModel shadow sizes, a
 * background from EmptyBinding.createBorderedBackground, the ADD_PHOTOS_BUTTON_TEXT string and a
 * nested ic_qu_add icon node. Both groups read the same three model values (click listener, UE3
 * logging params and display value), and both are marked clickable. The model u_3 is filled lazily
 * from the type b() reports, and the three arrays are combined only at the end.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.HeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for adding photos, bound to a {@link HeaderModel}.
 */
public class PhotoAddLayout extends bs<HeaderModel> {
  /**
   * Every read of the model goes through the same null check, so whichever read comes first
   * performs the single lookup.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    Ue3LoggingParams ue3Params;

    // One Type local per lazy check; only the first check that finds u_3 null assigns its local,
    // and the others stay unassigned.
    Type type;
    Type type2;
    Type type3;
    Type type4;
    Type type5;
    Type type6;

    com.google.android.libraries.curvular.f.m orientationNode = v.J(Integer.valueOf(1));

    // Ten slots for the first group, all filled below; slots 6 to 9 take model values, so each of
    // those follows a model check.
    com.google.android.libraries.curvular.f.m[] nodeArr =
        new com.google.android.libraries.curvular.f.m[10];
    nodeArr[0] = v.n(Dimensions.fabSize());
    nodeArr[1] = v.k(Integer.valueOf(16));
    nodeArr[2] = v.X(5);
    nodeArr[3] = Typography.buttonStyle();
    nodeArr[4] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    nodeArr[5] = v.W(R.string.BUSINESS_HOURS_FROM_PHOTO_ADD_PHOTO_BUTTON);

    // The view model is created lazily before each access.
    if (u_3 == null) {
      // If b() returns a parameterized type such as List<String>, its raw type List is used; a
      // plain Class passes through as is. An instance that is not a HeaderModel would throw
      // ClassCastException at the cast.
      type = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    nodeArr[6] = v.b(u_3.getClickListener());
    // The same Boolean is reused for nodeArr3[5], keeping the clickable setting of the two groups
    // in step.
    Boolean clickable = true;
    nodeArr[7] = v.k(clickable);

    // Nothing in this method resets u_3 to null, so after the first assignment this check and the
    // later ones are skipped.
    if (u_3 == null) {
      type2 = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type2 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type2).getRawType()
          : (Class) type2);
    }
    ue3Params = u_3.getUe3Params();
    nodeArr[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);

    if (u_3 == null) {
      type3 = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type3 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type3).getRawType()
          : (Class) type3);
    }
    nodeArr[9] = v.s(u_3.getDisplayValue());

    // Nine slots for the second group; slot 7 nests the icon node with its own style, tint and
    // drawable.
    com.google.android.libraries.curvular.f.m[] nodeArr3 =
        new com.google.android.libraries.curvular.f.m[9];
    // The medium and large shadow sizes, and the small size used on all four sides of the bordered
    // background, come from FormModel constants, so changing them there changes this layout.
    nodeArr3[0] = v.a(
        (com.google.android.libraries.curvular.j.af) FormModel.SHADOW_MEDIUM);
    nodeArr3[1] = v.b(
        (com.google.android.libraries.curvular.j.af) FormModel.SHADOW_LARGE);
    nodeArr3[2] = v.a(
        EmptyBinding.createBorderedBackground(Backgrounds.grey200WithBorder,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_06),
            FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL,
            FormModel.SHADOW_SMALL));
    nodeArr3[3] = v.a(
        com.google.android.libraries.curvular.j.b_2.d(R.string.ADD_PHOTOS_BUTTON_TEXT));

    if (u_3 == null) {
      type4 = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type4 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type4).getRawType()
          : (Class) type4);
    }
    nodeArr3[4] = v.b(u_3.getClickListener());
    nodeArr3[5] = v.k(clickable);

    if (u_3 == null) {
      type5 = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type5 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type5).getRawType()
          : (Class) type5);
    }
    // The params are read from the model again rather than reused from the first group, so this
    // value is whatever the model returns at this call.
    ue3Params = u_3.getUe3Params();
    nodeArr3[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);

    nodeArr3[7] = v.i(v.t(Integer.valueOf(17)),
        Typography.enabledStyle(),
        v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400)),
        v.V(Integer.valueOf(R.drawable.ic_qu_add)));

    if (u_3 == null) {
      type6 = b();
      u_3 = (HeaderModel) com.google.android.libraries.curvular.g.e_2.a(type6 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type6).getRawType()
          : (Class) type6);
    }
    nodeArr3[8] = v.r(u_3.getDisplayValue());

    com.google.android.libraries.curvular.f.m[] propertyNodeArr2 =
        new com.google.android.libraries.curvular.f.m[3];
    // The orientation node comes first, then the two groups in the order they were built.
    propertyNodeArr2[0] = orientationNode;
    propertyNodeArr2[1] = v.z(nodeArr);
    propertyNodeArr2[2] = v.e(nodeArr3);
    return v.j(propertyNodeArr2);
  }
}
