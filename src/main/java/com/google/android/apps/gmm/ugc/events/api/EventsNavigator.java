package com.google.android.apps.gmm.ugc.events.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.maps.fuel.KnowledgeEntityEdit;

/** A class to handle navigation to different report types. */
public interface EventsNavigator {

  /** Displays the event form with no event pre-selected. */
  void showNewReport();

  /** Displays the event form with placemark {@code place} pre-selected. */
  void showPlacemarkReport(Place place);

  /** Displays the event form with knowledge entity {@code entity_edit} pre-selected. */
  void showKnowledgeEntityReport(KnowledgeEntityEdit entity_edit);
}
