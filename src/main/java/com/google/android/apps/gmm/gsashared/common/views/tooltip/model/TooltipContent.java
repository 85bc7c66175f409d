/*
 * Immutable tooltip model holding a title, a body and an icon; equality and hashing cover all
 * three, so two instances with the same contents compare equal.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.model;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ba;

import java.util.Arrays;

public final class TooltipContent implements TooltipModel {

  /**
   * Icon used by the two-argument constructor: a help icon tinted grey.
   */
  private static final DrawableValue defaultIcon = AndroidResource.tintedDrawable(
      R.drawable.quantum_ic_help_black_24,
      AndroidResource.cachedColor(R.color.quantum_grey600));

  /**
   * Public alternative icon to pass to the three-argument constructor.
   */
  public static final DrawableValue infoIcon = AndroidResource.tintedDrawable(
      R.drawable.quantum_ic_info_outline_grey600_24,
      AndroidResource.cachedColor(R.color.quantum_grey500));

  private final CharSequence title;

  private final CharSequence body;

  private final DrawableValue icon;

  public TooltipContent(CharSequence title, CharSequence body) {
    this(title, body, defaultIcon);
  }

  public TooltipContent(CharSequence title, CharSequence body, DrawableValue icon) {
    this.title = title;
    this.body = body;
    this.icon = icon;
  }

  @Override
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getBody() {
    return body;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances hash alike;
    // Arrays.hashCode also accepts null fields.
    return Arrays.hashCode(new Object[] { title, body, icon });
  }

  @Override
  public boolean equals(@f.a.a_2 Object other) {
    // Only another TooltipContent can be equal; null and other TooltipModel implementations give
    // false even with the same title, body and icon.
    if (other instanceof TooltipContent) {
      TooltipContent model = (TooltipContent) other;
      return ba.a(title, model.title)
          && ba.a(body, model.body)
          && ba.a(icon, model.icon);
    } else {
      return false;
    }
  }
}
