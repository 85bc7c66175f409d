/*
 * On refresh, announces the selected star count for accessibility on the editor's root view, but
 * only while the controller is started.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.maps.R;

final class StarsAccessibilityListener implements Refreshable {
  private final ReviewEditorController controller;

  StarsAccessibilityListener(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void refresh() {
    ReviewEditorController controller = this.controller;
    if (controller.started) {
      // The count picks the plural form and fills its placeholder. For example, 3 gives the
      // three-stars plural, which is then wrapped in the ACCESSIBILITY_STARS_SELECTED text.
      int stars = controller.composer.rating.getValue().intValue();
      controller
          .viewHolder
          .binding
          .rootView
          .announceForAccessibility(
              controller
                  .getResources()
                  .getString(
                      R.string.ACCESSIBILITY_STARS_SELECTED,
                      controller
                          .getResources()
                          .getQuantityString(
                              R.plurals.ACCESSIBILITY_STARS, stars, Integer.valueOf(stars))));
    }
  }
}
