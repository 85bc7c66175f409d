/*
 * Values the guided-navigation menu card binds to: flags for visibility, focus, checked and
 * enabled state, title and description text, an icon tint, one visual-element holder per item, and
 * UE3 params.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;

/**
 * Defines the view model for the guided navigation menu.
 */
public interface GuidedNavMenuModel extends ViewModel {

  Boolean isVisible();

  Boolean isFocusable();
  /**
   * In the view, isChecked and isEnabled control the lower items: alternates is tappable if either
   * is true, and search's visible flag is true only when checked and not enabled.
   */
  Boolean isChecked();
  Boolean isEnabled();

  TextSource getTitle();
  TextSource getDescription();

  DrawableValue getIconTint();

  DefaultInstanceHolder getMuteIcon();
  DefaultInstanceHolder getAlternatesIcon();
  DefaultInstanceHolder getDestinationListIcon();
  DefaultInstanceHolder getMainIcon();
  DefaultInstanceHolder getSearchIcon();
  DefaultInstanceHolder getRemoveStopIcon();

  Ue3LoggingParams getUe3Params();
}
