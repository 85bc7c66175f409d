/*
 * A single listener shared by every sticker card. It finds the tapped item from the view's bound
 * model, selects its id in the owning presenter, rebinds the presenter's views and then announces
 * the change to accessibility services.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

final class StickerClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    StickerItem stickerItem = (StickerItem) CurvularViews.getViewModel(view);
    // A view with no bound item is ignored.
    if (stickerItem != null) {
      // Update the selected sticker in the presenter.
      stickerItem.owner.setSelectedStickerId(stickerItem.stickerId);
      CurvularViews.unbind(stickerItem.owner);
      int originalImportantForA11y;
      // Importance is forced to YES only while the event is sent, so the announcement goes out
      // even if the view is normally hidden from accessibility; the old value is then put back.
      originalImportantForA11y = view.getImportantForAccessibility();
      view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      view.sendAccessibilityEvent(32 /* AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED */);
      view.setImportantForAccessibility(originalImportantForA11y);
    }
  }
}
