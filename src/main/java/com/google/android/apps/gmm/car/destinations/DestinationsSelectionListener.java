/*
 * Handles the personal places category list of a DestinationsScreen. Selecting a category pushes
 * that category's view onto the screen's UI stack, inside the callback batcher bracket. Gaining
 * focus records the list as the screen's focus position.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.destinations.api.FocusPosition;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategoryCallbacks;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

/**
 * Opens the list of a personal places category when the user selects it.
 */
final class DestinationsSelectionListener implements PersonalCategoryCallbacks {

  private final DestinationsScreen screen;

  DestinationsSelectionListener(DestinationsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCategorySelected(PersonalCategory category) {
    DestinationsScreen that = screen;
    // Depth is raised before the push and released right after it; keep the two paired if more
    // stack changes are added.
    that.uiState.depth++;
    {
      ViewStackDrainer uiRoot = that.uiRoot;
      CarListItem menu = that.menuFactory.createPersonalCategoryView(category);
      uiRoot.stack.push(menu);
    }
    screen.uiState.release();
  }

  @Override
  public void onFocusGained() {
    screen.focusPosition = FocusPosition.LIST;
  }
}
