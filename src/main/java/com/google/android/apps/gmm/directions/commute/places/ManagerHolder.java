/*
 * Wraps a CommutePlacesManager so event handlers get it as their payload.
 */
package com.google.android.apps.gmm.directions.commute.places;

final class ManagerHolder {
  public final CommutePlacesManager manager;

  ManagerHolder(CommutePlacesManager manager) {
    this.manager = manager;
  }
}
