/*
 * Builds the content view of the constellation edit page from eight properties passed to v.j:
 * fixed values, a color, a size, two child layouts and a divider. ConstellationNameEditLayout and
 * EditFormLayout both receive the page model held in u_3, which is filled lazily the first time it
 * is needed.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.dividers.Dividers;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The layout in Constellation Edit Page's content view.
 */
public class ConstellationEditLayout extends bs<ConstellationEditPageModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[8];
    properties[0] = v.J(Integer.valueOf(1));
    // Keeping -1 in one variable lets properties[1] and the divider at properties[7] share the
    // same value.
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    properties[2] = v.r(Integer.valueOf(-2));
    properties[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    properties[4] = v.u(Dimensions.mediumSize());
    ConstellationNameEditLayout nameEditLayout = new ConstellationNameEditLayout();
    // b() gives the declared type. A ParameterizedType is not a Class, so its raw type is taken,
    // because casting it directly to Class would throw ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = v.a(nameEditLayout, (ConstellationEditPageModel) u_3, new m[0]);
    EditFormLayout editFormLayout = new EditFormLayout();
    // This guard skips unless the lookup above left u_3 null, so both children get the same model
    // instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = v.a(editFormLayout, (ConstellationEditPageModel) u_3, new m[0]);
    properties[7] = Dividers.horizontalDivider(v.B(matchParent));
    return v.j(properties);
  }
}
