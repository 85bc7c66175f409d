package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * ViewVisibilityListener that offsets the view horizontally when it becomes visible: to the left
 * if the item is checked, to the right otherwise.
 */
final class SlideBinder implements ViewVisibilityListener {

  private final PlanCardView placeItem;

  SlideBinder(PlanCardView placeItem) {
    this.placeItem = placeItem;
  }

  @Override
  public final void onViewChanged(View view, boolean becomingVisible) {
    // Acts only when the view becomes visible; hiding leaves the current offset in place.
    if (becomingVisible) {
      if (placeItem.isChecked()) {
        // Values are raw pixels, not dp: checked items shift 27px left, unchecked items 27px
        // right.
        view.setTranslationX(-27.0F);
      } else {
        view.setTranslationX(27.0F);
      }
    }
  }
}
