/*
 * Moves the booking home selection to a new index. It clears the old item's selected flag and
 * stores the new index on the model, then forwards the index to the model's selection listener if
 * there is one. Finally it marks the new item using shouldShowShortcut and unbinds the model
 * through CurvularViews.
 */
package com.google.android.apps.gmm.booking.home;

import com.google.android.apps.gmm.booking.api.IndexSelectionListener;
import com.google.android.libraries.curvular.CurvularViews;

public final class HomeIndexSelectionListener implements IndexSelectionListener {

  private final BookingHomeModel home;

  public HomeIndexSelectionListener(BookingHomeModel home) {
    this.home = home;
  }

  @Override
  public final void onIndexSelected(int indexSelected) {
    // Must come before selectedIndex is overwritten, because it reads the old index.
    home.items.get(home.selectedIndex).setSelected(false);
    home.selectedIndex = indexSelected;

    if (home.selectionListener != null) {
      home.selectionListener.setSelectedIndex(indexSelected);
    }

    // selectedIndex already holds the new value here, so shouldShowShortcut compares lastIndex
    // with the new index.
    home.items.get(indexSelected).setSelected(home.shouldShowShortcut());

    CurvularViews.unbind(home);
  }
}
