/*
 * Reacts to height changes of the observed view by moving every home tab's snap point and each tab
 * sheet's minimum exposure to match. It acts only when bottom minus top differs from the old
 * value, so a move that keeps the height does nothing. Each tab item first stores the new value
 * and, if snapping is on, swaps its snap point in its snap controller. Then each category with a
 * bound sheet view gets its minimum exposure.
 */
package com.google.android.apps.gmm.home;

import android.view.View;

import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.home.views.FixedSnapPoint;
import com.google.android.apps.gmm.home.views.SheetSnapController;
import com.google.android.apps.gmm.home.views.SnapPoint;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.au.proto.TransitCardCategory;

final class HomeLayoutChangeListener implements View.OnLayoutChangeListener {
  private final HomeFragment home;

  HomeLayoutChangeListener(HomeFragment home) {
    this.home = home;
  }

  @Override
  public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
      int oldBottom) {
    int topInset = bottom - top;
    int oldTopInset = oldBottom - oldTop;
    if (oldTopInset != topInset) {
      HomePanelPresenter panelPresenter = home.homePanelPresenter;
      for (HomeTabItem itemModel : panelPresenter.itemModels.values()) {
        // accentColor holds the last applied inset here; items already at this value are skipped
        // entirely.
        if (itemModel.accentColor != topInset) {
          itemModel.accentColor = topInset;
          if (itemModel.snapEnabled) {
            // The old point is removed before the new one is added, so the controller never holds
            // two points for one item.
            SnapPoint oldSnapPoint = itemModel.snapPoint;
            if (oldSnapPoint != null) {
              itemModel.snapController.snapPoints.remove(oldSnapPoint);
            }
            // Snap point sits 59dp below the top inset.
            itemModel.snapPoint = new FixedSnapPoint(Math.round(itemModel.context.getResources()
                .getDisplayMetrics().density * 59.0F) + topInset);
            // Example: density 2.0 and topInset 100 give round(118.0) + 100 = 218 pixels.
            SheetSnapController snapController = itemModel.snapController;
            SnapPoint newSnapPoint = itemModel.snapPoint;
            snapController.snapPoints.add(newSnapPoint);
          }
        }
      }
      for (TransitCardCategory category : panelPresenter.itemModels.keySet()) {
        ViewModelHolder viewHolder = panelPresenter.viewHolders.get(category);
        if (viewHolder != null) {
          ExpandableSheet sheet = (ExpandableSheet) viewHolder.binding.view;
          if (sheet != null) {
            int minExposurePixels = topInset;
            if (category == TransitCardCategory.EXPLORE) {
              // Only the explore sheet differs: a layout value of 2 adds the side panel width to
              // the inset, 3 uses the width alone, and any other value keeps the inset.
              switch (panelPresenter.config.getExploreLayout() - 1) {
                case 1:
                  minExposurePixels = topInset + panelPresenter.sidePanelWidth;
                  break;
                case 2:
                  minExposurePixels = panelPresenter.sidePanelWidth;
                  break;
              }
            }
            sheet.setMinExposurePixels(minExposurePixels);
          }
        }
      }
    }
  }
}
