package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Text item for transit step.
 */
public final class TransitTextItem implements StepItemModel {

  private final CharSequence text;

  @Override
  public final CharSequence getText() {
    return text;
  }

  @f.a.a_2
  @Override
  public final DrawableValue getIcon() {
    return icon;
  }

  /**
   * Reports the icon slot, not the text; text-only items still return true.
   */
  @Override
  public final boolean isVisible() {
    return hasIcon;
  }

  /**
   * Optional icon for this item. Can be null.
   */
  @f.a.a_2
  private final DrawableValue icon;

  /**
   * True if the icon slot of this item is shown. Items built from text alone
   * keep the slot.
   */
  private final boolean hasIcon;

  /**
   * Constructs {@link TransitTextItem}.
   *
   * @param text text to display
   */
  public TransitTextItem(CharSequence text) {
    // Text-only items keep the icon slot visible even though the icon is null.
    this(text, null, true);
  }

  /**
   * Constructs {@link TransitTextItem}.
   *
   * @param text text to display
   * @param icon icon to display in front of the text
   */
  public TransitTextItem(CharSequence text, @f.a.a_2 DrawableValue icon) {
    // The slot is shown only when an icon is given.
    this(text, icon, icon != null);
  }

  private TransitTextItem(CharSequence subTitle, @f.a.a_2 DrawableValue icon, boolean hasIcon) {
    this.text = subTitle;
    this.icon = icon;
    this.hasIcon = hasIcon;
  }
}
