package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/** Takes the place that the user picks from a car place list or menu and goes on to it. */
@FunctionalInterface
public interface CarNavigationState {
  void selectPlace(PlaceListItem place);

  /** A menu item's navigation target is picked the same way as a listed place. */
  default void navigateTo(PlaceListItem target) {
    selectPlace(target);
  }
}
