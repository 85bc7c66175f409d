/*
 * Adds six entries to the tree inherited from SwapDestinationButtonLayout: two -2 values, the
 * value 16, a value from the bound model's getTitleHeight(), and the text style and padding shared
 * with OneDirectionQueryFormLayout.
 */
package com.google.android.apps.gmm.directions.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DirectionsTitleLayout extends SwapDestinationButtonLayout {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // super.a() supplies the base group; parent.a(properties) adds these entries, and the result
    // is cast to h_2.
    com.google.android.libraries.curvular.f.j_2 parent = super.a();
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    // u_3 is resolved from b() through e_2.a on first need, as in the card layouts, before
    // getTitleHeight() is read.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = com.google.android.libraries.curvular.v.r(u_3.getTitleHeight());
    properties[4] = OneDirectionQueryFormLayout.textStyle();
    properties[5] = OneDirectionQueryFormLayout.textPadding();
    return (com.google.android.libraries.curvular.f.h_2) parent.a(properties);
  }
}
