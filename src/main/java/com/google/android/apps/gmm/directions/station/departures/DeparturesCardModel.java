/*
 * Holds the data for one departures card and serves it through StationDirectionsSection getters.
 * The four row lists are public and mutable, so DeparturesBuilder can swap them when it refreshes
 * an existing card. Title, mode, key, departure list, listener, logging params and fragment host
 * are fixed at construction. getDepartures returns leftEntries, getArrivals returns rightEntries,
 * and getStops returns headers.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationDirectionsSection;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationHeaderView;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.ca;
import com.google.maps.proto.TransitMode;

import java.util.List;

/**
 * A model for a departures card.
 */
public final class DeparturesCardModel implements StationDirectionsSection {
  public List<StationDeparture> leftEntries;
  public List<StationDeparture> rightEntries;
  public List<StationTransitSummary> transfers;
  public List<StationHeaderView> headers;
  private final TransitMode routeType;
  private final List<DirectionsEntryModel> departureList;
  /**
   * DeparturesBuilder.findByLineGroupKey compares against this value to find the card for reuse.
   */
  public final long lineGroupKey;
  private final String title;
  @f.a.a_2
  private final ca<List<DirectionsEntryModel>> listener;
  public final Ue3LoggingParams loggingParams;
  @f.a.a_2
  private final StationFragmentHost tapAction;
  /**
   * Starts false and nothing in this class changes it, so any toggle comes from outside through
   * the public field; isExpanded returns it unchanged.
   */
  public Boolean expanded = Boolean.valueOf(false);

  public DeparturesCardModel(
      TransitMode transitMode,
      String title,
      List<DirectionsEntryModel> departureList,
      long lineGroupKey,
      @f.a.a_2 ca<List<DirectionsEntryModel>> listener,
      Ue3LoggingParams loggingParams,
      List<StationDeparture> leftEntries,
      List<StationDeparture> rightEntries,
      List<StationTransitSummary> transfers,
      List<StationHeaderView> headers,
      @f.a.a_2 StationFragmentHost tapAction) {
    this.routeType = transitMode;
    this.leftEntries = leftEntries;
    this.rightEntries = rightEntries;
    this.transfers = transfers;
    this.headers = headers;
    // Any caller-supplied list is accepted here; DeparturesBuilder passes its transit notices, and
    // notifyListener hands this list on.
    this.departureList = departureList;
    this.lineGroupKey = lineGroupKey;
    this.title = title;
    this.listener = listener;
    this.loggingParams = loggingParams;
    this.tapAction = tapAction;
  }

  @Override
  public final List<StationHeaderView> getStops() {
    return this.headers;
  }

  @Override
  public final Boolean isExpanded() {
    return this.expanded;
  }

  @Override
  public final CharSequence getHeading() {
    return this.title;
  }

  @Override
  public final List<StationDeparture> getDepartures() {
    return this.leftEntries;
  }

  @Override
  public final List<StationDeparture> getArrivals() {
    return this.rightEntries;
  }

  @Override
  public final List<StationTransitSummary> getTransfers() {
    return this.transfers;
  }

  @Override
  public final TransitMode getTransitMode() {
    return this.routeType;
  }

  @f.a.a_2
  @Override
  public final List<DirectionsEntryModel> getDepartureList() {
    return this.departureList;
  }

  /**
   * Passes departureList to the listener only when one was given, and returns
   * DefaultInstanceHolder.INSTANCE in both cases.
   */
  @Override
  public final DefaultInstanceHolder notifyListener() {
    if (this.listener != null) {
      this.listener.a(this.departureList);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @f.a.a_2
  @Override
  public final StationFragmentHost getFragmentHost() {
    return this.tapAction;
  }
}
