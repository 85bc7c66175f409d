/*
 * Lists the values a badge needs. BadgeViewModelImpl supplies them, and BadgeLayout turns each
 * into a node property, using getPadding twice.
 */
package com.google.android.apps.gmm.gsashared.common.views.badge.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

public interface BadgeViewModel extends di {
  public CharSequence getText();
  public ag getBackground();
  public v getForegroundColor();
  public aw getBackgroundColor();
  public aw getShadowColor();
  public aw getPadding();
  public aw getTextSize();
}
