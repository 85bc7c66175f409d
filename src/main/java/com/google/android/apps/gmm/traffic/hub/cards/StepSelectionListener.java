/*
 * Map overlay selection handler that turns a tapped coordinate into the matching traffic item
 * card, then passes that card's item to the card's listener.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.overlay.RouteSelectionListener;
import com.google.android.apps.gmm.traffic.items.ItemPosition;
import com.google.maps.routing2.Coordinates;

import java.util.List;

final class StepSelectionListener
  implements RouteSelectionListener {

  private final TrafficHubCard trafficHubCard;

  StepSelectionListener(TrafficHubCard hub) {
    this.trafficHubCard = hub;
  }

  @Override
  public void onRouteSelected(Coordinates notice) {
    // Taps on coordinates that are not in the hub's current destinations list are ignored. The
    // card is rebuilt from the first index of the match, so duplicate coordinates always resolve
    // to the earliest entry.
    if (!this.trafficHubCard.destinations.isEmpty() && this.trafficHubCard.destinations.contains(notice)) {
      List<Coordinates> destinations = this.trafficHubCard.destinations;
      int destination = destinations.indexOf(notice);
      TrafficIncidentCard itemCard = this.trafficHubCard.itemFactory.createCard(new ItemPosition(destinations, destination), this.trafficHubCard.dispatcher);
      itemCard.listener.onItemSelected(itemCard.trafficItem);
    }
  }

}
