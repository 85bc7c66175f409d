package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.q;

/** Interface for objects that contain data to render an item in the implicit destination list. */
public interface DestinationItemModel extends di {

  /** Gets the circle icon for an item. */
  ag getCircleIcon();

  /** Gets the highlight icon for an item. */
  ag getHighlightIcon();

  /**
   * Display name; the implementation falls back from name to address to label when earlier ones
   * are null.
   */
  CharSequence getTitle();

  /**
   * Full styled route text for the item.
   */
  q getPrimaryText();

  /**
   * Shorter styled route text for the item.
   */
  q getSecondaryText();

  /** Determines whether an item is selected or not. */
  Boolean isSelected();

  /** Checks whether the view is in compact format or not. */
  Boolean isCompact();

  /** Checks whether the item view is hidden or not. */
  Boolean isHidden();

  /** Gets the item's click listener. */
  dk onClick();

  /**
   * Returns parameters to use when recording a click on the view
   */
  Ue3LoggingParams getLoggingParams();
}
