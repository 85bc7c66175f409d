/*
 * Manager state that does nothing on enter; on exit, if the view model still holds a pending
 * place, it marks that place with TYPE_TWO and calls show on the view model again.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.personalscore.controller.ManagerState;
import com.google.android.apps.gmm.personalscore.controller.PersonalScoreManager;
import com.google.maps.entity.ColorScheme;

final class SearchPromoListener implements ManagerState {
  private final SearchPromoViewModel parent;

  SearchPromoListener(SearchPromoViewModel parent) {
    this.parent = parent;
  }

  @Override
  public void enter() {}

  @Override
  public void exit() {
    // Both the holder and the value inside it must be non-null; an empty holder skips the update.
    if (parent.pendingResults != null && parent.pendingResults.get() != null) {
      PersonalScoreManager.setPlaceStatus(parent.pendingResults, ColorScheme.TYPE_TWO);
      parent.show();
    }
  }
}
