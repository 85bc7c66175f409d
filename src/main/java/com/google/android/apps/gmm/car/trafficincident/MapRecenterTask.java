/*
 * Runnable that the controller hands to the incident card. It sets the viewport's card list from
 * the card's builder and then recenters the map on the current place.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;

final class MapRecenterTask implements Runnable {

  private final TrafficIncidentController controller;

  @Override
  public final void run() {
    // This reads controller.card, so it works only while a card exists, which is between
    // createScreen and onRemoved.
    TrafficIncidentController val = controller;
    CarComponentManager carMapInputForwarder = val.viewport;
    CarCardListBuilder listBuilder = val.card.cardListBuilder;
    carMapInputForwarder.setCardList(listBuilder.build());
    // Centering runs after setCardList, so the viewport rectangle that centerOnIncident reads is
    // taken once the new card list is in place.
    val.centerOnIncident();
  }

  MapRecenterTask(TrafficIncidentController controller) {
    this.controller = controller;
  }
}
