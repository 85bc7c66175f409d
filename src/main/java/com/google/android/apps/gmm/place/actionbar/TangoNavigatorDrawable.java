/*
 * Supplies a drawable on demand: each call to a(Context) builds a new f_2, and the base array is
 * handed to the ag superclass.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.ag;

public final class TangoNavigatorDrawable extends ag {

  public TangoNavigatorDrawable(PlaceMenuModel model, Object[] base) {
    super(base);
  }

  @Override
  public final Drawable a(Context context) {
    return new com.google.android.libraries.curvular.c.f_2();
  }

}
