/*
 * Builds AvoidanceOptions from five injected values, fetched through a() on every create call,
 * plus the travel mode, route request and host. Each of the eight values passed to
 * AvoidanceOptions is checked for null first, and a null one throws NullPointerException naming
 * its index.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.au.proto.RouteRequest4;

public final class DirectionsItemFactory {

  private final f.b.b_2<DirectionsRequestBuilder> state;

  private final f.b.b_2<Activity> activity;

  private final f.b.b_2<LicensePlateRestrictions> licensePlateRestrictions;

  private final f.b.b_2<HelpContext> eventLogger;

  private final f.b.b_2<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactory;

  @f.b.a_2
  public DirectionsItemFactory(f.b.b_2<DirectionsRequestBuilder> state, f.b.b_2<Activity> activity,
      f.b.b_2<LicensePlateRestrictions> licensePlateRestrictions,
      f.b.b_2<HelpContext> eventLogger,
      f.b.b_2<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactory) {
    // Indices 1 to 5 name this constructor's own parameters; a null here fails at construction
    // rather than later in create.
    this.state = checkNotNull(state, 1);
    this.activity = checkNotNull(activity, 2);
    this.licensePlateRestrictions = checkNotNull(licensePlateRestrictions, 3);
    this.eventLogger = checkNotNull(eventLogger, 4);
    this.licensePlateRestrictionsFactory =
        checkNotNull(licensePlateRestrictionsFactory, 5);
  }

  public final AvoidanceOptions create(TravelMode travelMode, RouteRequest4 routeRequest,
      DirectionsOptionsHost host, boolean areHighlightsTraffic,
      @f.a.a_2 DirectionsApi api) {
    // Indices 1 to 5 mark the injected values and 6 to 8 the method arguments, so an index of 7
    // means routeRequest was null and 8 means host was.
    AvoidanceOptions avoidanceoptions = new AvoidanceOptions(checkNotNull(state.a(),
        1), checkNotNull(activity.a(), 2), checkNotNull(licensePlateRestrictions.a(),
        3), checkNotNull(eventLogger.a(), 4), checkNotNull(
        licensePlateRestrictionsFactory.a(), 5),
        checkNotNull(travelMode, 6), checkNotNull(routeRequest, 7),
        checkNotNull(host, 8));
    return avoidanceoptions;
  }

  /**
   * The same check as in DirectionsCardFactory: it returns its argument when non-null and
   * otherwise reports the index.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return t;
  }
}
