/*
 * Size keys whose declaration order selects dimensions in ButtonDimensions.getButtonSize.
 */
package com.google.android.apps.gmm.util;

public enum ButtonSize {
  SMALL,
  MOD_SMALL,
  MOD_MEDIUM,
  MEDIUM,
  LARGE,
  MOD_LARGE
}
