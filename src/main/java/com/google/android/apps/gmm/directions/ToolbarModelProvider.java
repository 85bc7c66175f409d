/*
 * Gives the toolbar binding the controller's toolbarModel, read fresh at each call, so a later
 * assignment to toolbarModel is what the next call returns.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.viewmodel.api.ToolbarClose;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class ToolbarModelProvider implements ToolbarClose {
  ToolbarModelProvider(DirectionsToolbarController toolbarState) {
      this.toolbarState = toolbarState;
  }

  @Override
  public final ToolbarConfig getToolbarConfig() {
      return this.toolbarState.toolbarModel;
  }

  private final DirectionsToolbarController toolbarState;
}
