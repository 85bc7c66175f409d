/*
 * Click listener for one toolbar menu item. It first logs the item model's logging parameters
 * through the shared event logger, when they are present, and then runs the model's click action.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;

/** Handles the click of a menu item. */
final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  private final ViewDependencies dependencies;
  private final ActionButtonModel menuItemModel;

  MenuItemClickListener(ViewDependencies dependencies, ActionButtonModel menuItemModel) {
    this.dependencies = dependencies;
    this.menuItemModel = menuItemModel;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem unusedMenuItem) {
    Ue3LoggingParams loggingParams = menuItemModel.loggingParams;
    if (loggingParams != null) {
      dependencies.actionDispatcher.logParams(loggingParams);
    }
    View.OnClickListener clickAction = menuItemModel.onClick;
    if (clickAction != null) {
      // The action receives a null view, so it must not rely on its argument.
      clickAction.onClick(null);
    }
    // Returns true on every click, marking the menu click as consumed.
    return true;
  }
}
