/*
 * Holds the shared RippleProperties that Backgrounds uses. Three are taken directly from
 * RippleFactory, and the two FAB styles are built once from cached circle drawables.
 */
package com.google.android.apps.gmm.base.components;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;

public class Styles {
  @Nullable
  public static final RippleProperties endStyle = RippleFactory.noRipple;
  public static final RippleProperties plainStyle = RippleFactory.solidRipple;
  public static final RippleProperties rawStyle = RippleFactory.maskedRipple;
  public static final RippleProperties fabStyle;
  public static final RippleProperties miniFabStyle;

  static {
    fabStyle = new RippleDrawableProperties(AndroidResource.cachedDrawable(
        R.drawable.ic_qu_fab_circle), true, false);

    miniFabStyle = new RippleDrawableProperties(AndroidResource.cachedDrawable(
        R.drawable.ic_qu_mini_fab_circle), true, false);
  }

  private Styles() {}
}
