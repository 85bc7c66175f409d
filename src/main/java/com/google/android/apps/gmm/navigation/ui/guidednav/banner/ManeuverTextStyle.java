/*
 * Immutable bundle of formatting values read by ManeuverCardModel. Colors switch between normal
 * and highlight with expansion, the scales size spans of the text, and the two icon sizes pick the
 * maneuver drawable's size.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

/** Contains settings for how to format text and subtext in maneuver view models. */
public final class ManeuverTextStyle {
  public final boolean isBold;
  public final int normalColor;
  public final int highlightColor;
  /**
   * Sizes the unit part of distance labels in formatDistance, not an icon.
   */
  public final float iconScale;
  public final float textScale;
  public final float lineSpacing;
  public final float titleScale;
  public final int collapsedIconSize;
  public final int expandedIconSize;

  public ManeuverTextStyle(
    boolean isBold,
    int normalColor,
    int highlightColor,
    float iconScale,
    float textScale,
    float lineSpacing,
    float titleScale,
    int collapsedIconSize,
    int expandedIconSize
  ) {
    this.isBold = isBold;
    this.normalColor = normalColor;
    this.highlightColor = highlightColor;
    this.iconScale = iconScale;
    this.textScale = textScale;
    this.lineSpacing = lineSpacing;
    this.titleScale = titleScale;
    this.collapsedIconSize = collapsedIconSize;
    this.expandedIconSize = expandedIconSize;
  }
}
