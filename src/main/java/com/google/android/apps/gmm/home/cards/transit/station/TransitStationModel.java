package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.TransitMode;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Read by TransitStationCardSpec while building and binding the card. getStations() decides
 * whether the divider and the departure rows appear, and supplies up to four rows. The card click
 * and the all-departures button share onDirectionsClick().
 */
public interface TransitStationModel extends CardViewModel {

  /**
   * @return The station name
   */
  String getTitle();

  /**
   * @return Accessible summary of the station name, distance and departures
   */
  CharSequence getSummary();

  /**
   * @return Formatted distance between the user and the station
   */
  String getDistanceText();

  /**
   * @return Transit type served by this card
   */
  @Nullable
  TransitMode getTransitType();

  /**
   * @return List of upcoming departures from this station
   */
  List<StationDeparture> getStations();

  /**
   * @return The string resource to use for the button text
   */
  Integer getButtonTextRes();

  /**
   * @return An icon to show next to the button text
   */
  DrawableValue getButtonIcon();

  /**
   * @return An icon for the station; null if none
   */
  @Nullable
  DrawableValue getImageIcon();

  /**
   * @return Handles a click on the card
   */
  DefaultInstanceHolder onDirectionsClick();

  /**
   * @return Handles a click on the directions button
   */
  DefaultInstanceHolder onWalkHereClick();

  /**
   * @return UE3 parameters of the departures button
   */
  Ue3LoggingParams getSecondaryUe3Params();

  /**
   * @return UE3 parameters of the directions button
   */
  Ue3LoggingParams getTertiaryUe3Params();
}
