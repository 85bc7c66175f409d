package com.google.android.apps.gmm.car.destinations;

/**
 * Holds a {@link PersonalPlacesPage} for its event subscriptions.
 */
final class ScreenHolder {

  public final PersonalPlacesPage screen;

  /**
   * Event handlers cast their payload to this type to reach the page.
   */
  ScreenHolder(PersonalPlacesPage screen) {
    this.screen = screen;
  }
}
