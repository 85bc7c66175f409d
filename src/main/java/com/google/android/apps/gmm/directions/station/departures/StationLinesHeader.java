/*
 * Supplies a station detail page's name and agency info, both computed once in the constructor
 * from a leg. The name is text from TransitTextFormatter.formatDistance for the leg's route. The
 * agency info is a StationInfo built from values read off the factory's four providers, plus the
 * context and the leg's schedule.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.gmm.directions.station.view.StationDetailPage;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.au.proto.Leg;
import com.google.au.proto.Route;
import com.google.maps.proto.TileDetails;

/**
 * Description of the stations page on the directions details page.
 */
public final class StationLinesHeader implements StationDetailPage {

  /**
   * The header text.
   */
  private final String title;

  /**
   * The agency information of the station.
   */
  private final StationInfo viewModel;

  public StationLinesHeader(
      DistanceFormatter distanceFormatter,
      StationInfoFactory viewModelFactory,
      Context context,
      Leg leg) {
    Route route = leg.route;
    // A missing route is replaced by Route.DEFAULT_INSTANCE, so formatting always gets a non-null
    // route.
    this.title = TransitTextFormatter.formatDistance(
        distanceFormatter,
        route == null ? Route.DEFAULT_INSTANCE : route);
    TileDetails schedule = leg.schedule;
    // A missing schedule likewise becomes TileDetails.DEFAULT_INSTANCE, so StationInfo never
    // receives a null schedule.
    if (schedule == null) {
      schedule = TileDetails.DEFAULT_INSTANCE;
    }
    // Each of the six values goes through StationInfoFactory.checkNotNull with its position, 1 to
    // 6, in StationInfo's argument list.
    this.viewModel = new StationInfo(
        StationInfoFactory.checkNotNull(viewModelFactory.directionsContextProvider.a(), 1),
        StationInfoFactory.checkNotNull(viewModelFactory.agencyInfoFactoryProvider.a(), 2),
        StationInfoFactory.checkNotNull(viewModelFactory.transitItemFactoryProvider.a(), 3),
        StationInfoFactory.checkNotNull(viewModelFactory.transitLineFactoryProvider.a(), 4),
        StationInfoFactory.checkNotNull(context, 5),
        StationInfoFactory.checkNotNull(schedule, 6));
  }

  /**
   * Returns the name of the station.
   */
  @Override
  public String getName() {
    return title;
  }

  @Override
  public StationAgencyInfo getAgency() {
    return viewModel;
  }

}
