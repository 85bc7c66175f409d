package com.google.android.apps.gmm.directions.api;

import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.MapResponse;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Coordinates;

import java.util.List;

/**
 * The directions feature as other features see it: opens the directions, transit and navigation
 * pages and tells which travel modes can be asked for.
 */
public interface DirectionsApi {
  /** Starts navigation on the current route. */
  void navigate();

  /** Starts navigation with the given directions. */
  void navigate(DirectionsSpec spec);

  /** Drops the pending directions request. */
  void clearRequest();

  /** Opens the directions page with its current request. */
  void showDirections();

  /** Opens the directions page for the given directions. */
  void startDirections(DirectionsSpec spec);

  /** Opens the list of transit stations near the user. */
  void showNearbyStations();

  /** Opens directions to the given destination through the given stops. */
  void startDirections(String destinationId, List<Coordinates> stops);

  /** Selects the given stops of the named line on the map. */
  void selectStops(String lineName, ImmutableList<Coordinates> stops);

  /** Opens the transit network that the tile request covers. */
  void openTransitNetwork(MapTileRequest3 request);

  /** Opens the transit station page that params describe. */
  void startTransitStation(StartTransitStationParams params);

  /** Opens the transit alerts for the area that the tile request covers. */
  void showTransitAlerts(MapTileRequest3 request);

  /** Opens the network status of the transit lines that the tile request covers. */
  void showTransitNetworkStatus(MapTileRequest3 request);

  /** Opens the schematic map of the transit system that the response holds. */
  void showTransitSchematicMap(MapResponse response);

  /** The travel modes that a request may use here. */
  List<TravelMode> getAvailableTravelModes();
}
