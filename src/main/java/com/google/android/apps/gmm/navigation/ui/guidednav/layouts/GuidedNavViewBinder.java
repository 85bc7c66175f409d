package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.libraries.curvular.node.q;

/**
 * Passes the bound view to the view model as its anchor view.
 */
final class GuidedNavViewBinder extends q<ButtonBarViewModel> {

  private final View view;

  GuidedNavViewBinder(View view) {
    this.view = view;
  }

  /**
   * The flag is ignored. Every bind sets the anchor, including rebinding the same view to a
   * different view model.
   */
  @Override
  protected final void a(ButtonBarViewModel buttonBarViewModel, boolean flag) {
    // The view model receives the zero-sized spacer view whose margin comes from
    // PanelHeightFunction.
    buttonBarViewModel.setAnchorView(view);
  }
}
