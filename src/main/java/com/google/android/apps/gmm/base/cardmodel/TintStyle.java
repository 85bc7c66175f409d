/*
 * Enumerates the pairings of a background DrawableValue with a text color resource and two alpha
 * values. Each constant picks one of two private constructors, and its four public final fields
 * stay fixed after construction.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public enum TintStyle {
  NO_TINT_ON_BLUE(Backgrounds.blueShadowed, 0),
  NO_TINT_ON_WHITE(Backgrounds.grey200OnWhiteShadowed, 0),
  NO_TINT_ON_WHITE_WITH_GREY_SHADOW(Backgrounds.mapButtonShadow, 0),
  NO_TINT_ON_BLACK_WITH_WHITE_SHADOW(Backgrounds.grey800OnBlackShadow, 0),
  /**
   * The two translucent constants use the three-argument constructor, so textColorRes is 0. Here
   * fillAlpha is 0.8 and shadowAlpha is 0.2; the night variant uses 0.3 and 0.5.
   */
  NO_TINT_TRANSLUCENT_ON_WHITE_TRANSLUCENT(Backgrounds.grey200OnWhiteShadowed, 0.8f, 0.2f),
  NO_TINT_TRANSLUCENT_ON_WHITE_TRANSLUCENT_NIGHT(Backgrounds.grey200OnWhiteShadowed, 0.3f, 0.5f),
  NO_TINT_ON_WHITE_MINI(Backgrounds.grey200OnWhiteMini, 0),
  /**
   * From here, the second argument names a color resource instead of 0; these constants still use
   * the two-argument constructor, so both alphas are 1.0.
   */
  WHITE_ON_BLUE(Backgrounds.blueShadowed, R.color.quantum_greywhite1000),
  WHITE_ON_BLUE_MINI(Backgrounds.blueMini, R.color.quantum_greywhite1000),
  GREY_ON_LIGHT_BLUE_GREY(Backgrounds.blueGreyShadowed, R.color.quantum_grey500),
  BLUE_ON_WHITE(Backgrounds.grey200OnWhiteShadowed, R.color.quantum_googblue600),
  MOD_GREY_ON_NIGHTBLACK_WITH_WHITE_SHADOW(
      Backgrounds.grey800OnBlackShadow,
      R.color.google_grey200),
  WHITE_ON_NIGHTBLACK(Backgrounds.grey800OnBlackShadowed, R.color.gmm_white),
  WHITE_ON_NIGHTBLACK_MINI(Backgrounds.grey800OnBlackMini, R.color.gmm_white),
  WHITE_ON_RED(Backgrounds.redShadowed, R.color.gmm_white),
  WHITE_ON_DARK_BLUE(Backgrounds.blueDarkShadowed, R.color.gmm_white),
  WHITE_ON_DARK_BLUE_MINI(Backgrounds.blueDarkMini, R.color.gmm_white),
  WHITE_ON_BLUE_GREY_MINI(Backgrounds.blueGreyMini, R.color.gmm_white),
  MOD_GREY_ON_DARK_GREY_WITH_WHITE_SHADOW(
      Backgrounds.grey700Shadow,
      R.color.quantum_grey300),
  NO_TINT_ON_DARK_GREY_WITH_WHITE_SHADOW(Backgrounds.grey700Shadow, 0);

  /** The background image. */
  public final DrawableValue icon;
  /** Tint color resource, or 0 for none. */
  public final int textColorRes;
  /**
   * Boxed Float fields are set from float arguments or the literal 1.0f through autoboxing, and no
   * constructor leaves them null.
   */
  public final Float fillAlpha;
  public final Float shadowAlpha;

  /**
   * Used by every constant that passes an int as its second argument, including the 0 of the
   * NO_TINT constants, because 0 is an int literal and does not match the float parameters of the
   * other constructor.
   */
  private TintStyle(DrawableValue icon, int textColorRes) {
    this.icon = icon;
    this.textColorRes = textColorRes;
    this.fillAlpha = 1.0f;
    // shadowAlpha copies fillAlpha, so this assignment must stay after the one above it. For
    // example, WHITE_ON_RED ends with fillAlpha and shadowAlpha both equal to 1.0.
    this.shadowAlpha = this.fillAlpha;
  }

  /**
   * Used only by the two translucent constants, whose second and third arguments are float
   * literals.
   */
  private TintStyle(DrawableValue icon, float fillAlpha, float shadowAlpha) {
    this.icon = icon;
    // The three-argument form takes no color resource, so it always records 0.
    this.textColorRes = 0;
    this.fillAlpha = fillAlpha;
    this.shadowAlpha = shadowAlpha;
  }
}
