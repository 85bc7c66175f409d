/*
 * Builds the property list for a text block bound to a HelperItem. The constructor stores a
 * binding value, which MajorEventCardContentLayout fills with a color, and a flag. a() then fills
 * eight property slots in order, ending with the helper text read through a view-model proxy that
 * is created in u_3 on first need.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class EventDetailsTextLayout extends bs<HelperItem>
{
  private final com.google.android.libraries.curvular.j.v text;
  private final boolean singleLine;

  EventDetailsTextLayout(com.google.android.libraries.curvular.j.v text, boolean singleLine)
  {
    // Both arguments also go to the superclass constructor, with the flag boxed as a Boolean.
    super(text, Boolean.valueOf(singleLine));
    this.text = text;
    this.singleLine = singleLine;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[8];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    properties[3] = com.google.android.libraries.curvular.v.c(text);
    // The flag picks the value given to v.F: true gives 1 and false gives 2.
    // MajorEventCardContentLayout passes its visible flag here, so a card built with the
    // no-argument constructor gets 1.
    properties[4] = singleLine ? com.google.android.libraries.curvular.v.F(Integer.valueOf(1))
        : com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    properties[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    properties[6] = com.google.android.libraries.curvular.v.X(5);
    // lazily create the view-model proxy used for property bindings
    if (u_3 == null)
    {
      // Casting a ParameterizedType straight to Class would throw ClassCastException, so its raw
      // type is taken first.
      Type type = b();
      u_3 = (HelperItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[7] = com.google.android.libraries.curvular.v.d(u_3.getHelperText());
    return com.google.android.libraries.curvular.v.z(properties);
  }
}
