/*
 * Moves a RoutePreviewModelImpl to a newly selected pager page. It writes the model's public
 * selectedIndex and then runs its selectionCallback, so every model field must be set before the
 * pager calls in.
 */
package com.google.android.apps.gmm.directions.routepreview.viewmodelimpl;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.common.a.ct;

final class ItemSelectionListener implements PageSelectionListener {

  private final RoutePreviewModelImpl model;

  ItemSelectionListener(RoutePreviewModelImpl model) {
    this.model = model;
  }

  @Override
  public void onPageSelected(int selectedIndex, boolean fromGesture) {
    // This acts only while the host is locked and the page differs. For example, with the host
    // locked at index 2 and page 3 of 5 selected, it stores 3 and runs the callback once; an
    // unlocked host ignores the selection.
    if (model.navigationHost.isLocked() && model.selectedIndex != selectedIndex) {
      int length = model.route.steps.length;
      if (selectedIndex < 0 || selectedIndex >= length) {
        throw new IndexOutOfBoundsException(
            (selectedIndex < 0 ? ct.a("%s (%s) must not be negative", "index", selectedIndex)
                : ct.a("%s (%s) must be less than size (%s)", "index", selectedIndex, length)));
      }
      model.selectedIndex = selectedIndex;
      model.selectionCallback.run();
    }
  }

  /**
   * Scroll progress is ignored, so only settled selections change the model.
   */
  @Override
  public void onPageScrolled(int progress) {}
}
