package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Basic color spec object that can be resolved to a single color value or a
 * {@link ColorStateList} or {@link Drawable}, depending on application context.
 */
public abstract class ColorValue2 extends com.google.android.libraries.curvular.j.ag {

  public ColorValue2(Object[] key) {
    super(key);
  }

  /**
   * Returns one packed ARGB color for the given context.
   */
  public abstract int resolveColor(Context context);

  public abstract ColorStateList resolveColorStateList(Context context);

  /**
   * By default a color draws as a single flat ColorDrawable of resolveColor.
   */
  @Override
  public Drawable createDrawable(Context context) {
    return new ColorDrawable(resolveColor(context));
  }
}
