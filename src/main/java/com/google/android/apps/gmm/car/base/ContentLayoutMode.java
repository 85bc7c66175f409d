/*
 * Screen layout modes that PanelAnimator and TitleController read and switch between.
 */
package com.google.android.apps.gmm.car.base;

public enum ContentLayoutMode {
  NORMAL,
  FULL_SCREEN,
  DRAWER_OPEN,
  DRAWER_CLOSING,
  DEMAND_SPACE,
}
