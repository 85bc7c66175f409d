/*
 * Updates the presenter's nearTop flag from the home panel's heights and ignores visibility
 * changes.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

final class HomeModeListener implements com.google.android.apps.gmm.home.panel.HomePanelListener {

  private final com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter presenter;

  HomeModeListener(com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter presenter) {

    this.presenter = presenter;
  }

  @Override
  public final void onVisibilityChanged(boolean panelVisible) {


  }

  @Override
  public final void onSizeChanged(int newMode) {

    // Only the hidden mode triggers a recalculation; other size changes leave nearTop as it was.
    if (newMode == com.google.android.apps.gmm.home.panel.HomeState.STATE_HIDDEN) {
      // Example: collapsed 200 and expanded 600 give true, while collapsed 700 and expanded 600
      // give false.
      boolean nearTop = (presenter.homeState.getCollapsedHeight() <= presenter.homeState.getExpandedHeight());

      // ed.a is called only when the value changes.
      if (nearTop != presenter.nearTop) { presenter.nearTop = nearTop;

        com.google.android.libraries.curvular.ed.a(presenter); }
    }
  }
}
