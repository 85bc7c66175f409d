/*
 * Supplies the destination card's place rows, its destination rows and the expanded flag as a
 * Boolean.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.home.cards.CardViewModel;

import java.util.List;

public interface DestinationCardModel extends CardViewModel {
  List<TrafficDestinationCard2> getPlaces();
  List<DestinationCard> getDestinations();
  Boolean isExpanded();
}
