package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;

/**
 * Interface for the data needed to render the implicit destinations view.
 */
public interface DestinationListModel extends di {

  /**
   * Gets whether the list is visible or not.
   */
  Boolean isVisible();

  /**
   * Whether the car layout is in use; the presenter also passes it on as the items' compact flag.
   */
  Boolean isCarLayout();

  /**
   * True only in the expanded state.
   */
  Boolean isFirstState();

  /**
   * True only in the collapsed state.
   */
  Boolean isCollapsed();

  Boolean isShortScreen();

  /**
   * Gets the listener to be attached to the list view's toggle events.
   */
  dk onToggle();

  /**
   * Gets the listener to be attached to the list view's button's click events.
   */
  dk onButtonClick();

  /**
   * Gets the listener to be attached to the list view's action's click events.
   */
  dk onAction();

  /**
   * Gets the items stored within the view.
   */
  en<? extends DestinationItemModel> getItems();

  CharSequence getHint();
}
