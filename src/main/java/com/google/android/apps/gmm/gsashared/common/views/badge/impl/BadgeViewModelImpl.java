/*
 * Holds one badge's text and fill color and supplies the styling that BadgeLayout reads through
 * BadgeViewModel. The constructor resolves dimensions and the foreground color from resources. The
 * rounded background drawable is built on the first getBackground call and is then kept in
 * cachedBackground.
 */
package com.google.android.apps.gmm.gsashared.common.views.badge.impl;

import android.graphics.Paint;

import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

public final class BadgeViewModelImpl implements BadgeViewModel
{
  private final CharSequence text;
  private final int fillColor;

  public BadgeViewModelImpl(CharSequence text, int fillColor) {
    this.text = text;
    this.fillColor = fillColor;
    padding = b_2.b(R.dimen.badge_padding);
    // The background and shadow colors come from the same expression, so they start out equal.
    backgroundColor = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(-1.0)
        ? (com.google.common.o.a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
        : -255);
    shadowColor = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(-1.0)
        ? (com.google.common.o.a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
        : -255);
    textSize = b_2.b(R.dimen.default_badge_text_size);
    cornerRadius = b_2.b(R.dimen.badge_corner_radius);
    foregroundColor = b_2.a(R.color.badge_foreground);
  }

  /**
   * Stays null until getBackground first runs. After that the same drawable is returned, so later
   * changes to cornerRadius don't show in it.
   */
  @f.a.a_2
  public ag cachedBackground;

  public v foregroundColor;

  /**
   * BadgeLayout applies this one value to two separate properties.
   */
  public aw padding;

  public aw backgroundColor;

  public aw shadowColor;

  public aw textSize;

  public aw cornerRadius;

  @Override
  public final v getForegroundColor()
  {
    return foregroundColor;
  }

  @Override
  public final CharSequence getText()
  {
    return text;
  }

  @Override
  public final ag getBackground()
  {
    if (cachedBackground == null)
    {
      int fillColor = this.fillColor;
      ac colorValue = new ac(fillColor);
      cachedBackground =
        ah.a(
          ShapeFactory.createShapeSpec(cornerRadius, true, true, true, true),
          colorValue,
          Paint.Style.FILL,
          null);
    }
    return cachedBackground;
  }

  @Override
  public final aw getBackgroundColor()
  {
    return backgroundColor;
  }

  @Override
  public final aw getShadowColor()
  {
    return shadowColor;
  }

  @Override
  public final aw getPadding()
  {
    return padding;
  }

  @Override
  public final aw getTextSize()
  {
    return textSize;
  }
}
