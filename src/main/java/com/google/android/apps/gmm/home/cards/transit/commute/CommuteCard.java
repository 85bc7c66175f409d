package com.google.android.apps.gmm.home.cards.transit.commute;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.TransitMode;

import java.util.List;

/** View model for a transit commute card. */
public interface CommuteCard extends ViewModel {
  /** Gets the card header text. */
  String getHeaderText();

  /** Gets the travel mode of the card. */
  TransitMode getTravelMode();

  /** Gets the routes included in the card. */
  List<StationDeparture> getRoutes();

  /** Gets the action to take on click. */
  DefaultInstanceHolder getOnClickAction();

  /** The UE3 params for this card. */
  Ue3LoggingParams getUe3Params();
}
