/*
 * Holds four text colors and compares them by value. The constructor rejects a null for any of
 * them, so equals and hashCode can use the fields without null checks.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import java.util.Arrays;

/** The value class behind {@link TextColors#create}: four text colors, compared by value. */
final class ChartState extends TextColors {
  private final ColorValue2 lightColor;
  private final ColorValue2 secondaryColor;
  private final ColorValue2 hintColor;
  private final ColorValue2 primaryColor;

  ChartState(
      ColorValue2 lightColor,
      ColorValue2 secondaryColor,
      ColorValue2 hintColor,
      ColorValue2 primaryColor) {
    if (lightColor == null || secondaryColor == null || hintColor == null || primaryColor == null) {
      throw new NullPointerException("Null color");
    }
    this.lightColor = lightColor;
    this.secondaryColor = secondaryColor;
    this.hintColor = hintColor;
    this.primaryColor = primaryColor;
  }

  @Override
  public ColorValue2 getLightColor() {
    return lightColor;
  }

  @Override
  public ColorValue2 getSecondaryColor() {
    return secondaryColor;
  }

  @Override
  public ColorValue2 getHintColor() {
    return hintColor;
  }

  @Override
  public ColorValue2 getPrimaryColor() {
    return primaryColor;
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any TextColors, not only ChartState, and reads the other side through its getters,
    // so another implementation with equal colors counts as equal.
    if (!(o instanceof TextColors)) {
      return false;
    }
    TextColors that = (TextColors) o;
    return lightColor.equals(that.getLightColor())
        && secondaryColor.equals(that.getSecondaryColor())
        && hintColor.equals(that.getHintColor())
        && primaryColor.equals(that.getPrimaryColor());
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode combines the colors in the order light, secondary, hint, primary, so two
    // ChartState objects with equal colors give the same hash.
    return Arrays.hashCode(new Object[] {lightColor, secondaryColor, hintColor, primaryColor});
  }
}
