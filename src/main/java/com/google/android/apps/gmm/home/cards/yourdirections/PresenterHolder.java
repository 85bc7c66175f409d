/*
 * Lets CardRefreshListener reach the directions fragment through its event payload.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

final class PresenterHolder {
  public final YourDirectionsFragment presenter;

  PresenterHolder(YourDirectionsFragment presenter) {
    this.presenter = presenter;
  }
}
