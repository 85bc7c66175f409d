/*
 * Adapts a GmmOptions message to CardHeader. Title, subtitle and expandability are read from its
 * label, hint and enabled fields on every call, while the icon color is fixed when the object is
 * built.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.fuel.GmmOptions;

/** Implementation for {@link CardHeader}. */
public final class CardHeaderImpl implements CardHeader {

  private final GmmOptions details;
  @f.a.a_2
  private final ColorValue2 iconColor;

  public CardHeaderImpl(GmmOptions details, int color) {
    this.details = details;
    // A color of 0 means no icon color, so getIconColor returns null. Any nonzero int, for example
    // 0xFF2196F3, is wrapped in a ColorValue, which means fully transparent black cannot be
    // expressed.
    this.iconColor = color != 0 ? new ColorValue(color) : null;
  }

  @Override
  public CharSequence getTitle() {
    return details.label;
  }

  @Override
  public CharSequence getSubtitle() {
    return details.hint;
  }

  @Override
  @f.a.a_2
  public ColorValue2 getIconColor() {
    return iconColor;
  }

  @Override
  public Boolean isExpandable() {
    return details.enabled;
  }
}
