/*
 * Injectable factory that builds a HotelPlaceCardItem from an activity and server parameters, both
 * fetched from providers on each call, plus four arguments from the caller. The constructor
 * rejects null providers. create rejects a null from either provider and any null caller argument,
 * numbering them 1 to 6 in the item constructor's parameter order.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.aq;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceCardItemFactory {

  private final Provider<Activity> activity;
  private final Provider<ServerParameters> serverParams;

  @Inject
  public PlaceCardItemFactory(
      Provider<Activity> activity,
      Provider<ServerParameters> serverParams) {
    if (activity == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    this.activity = activity;
    if (serverParams == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 2");
    }
    this.serverParams = serverParams;
  }

  /**
   * veType and position are passed through uninterpreted. HotelPlaceCardSection passes either its
   * click listener with aq.PT and 0, or a PlaceDetailsOpener with aq.MI and 1.
   */
  public HotelPlaceCardItem create(Place place, Runnable onClick, aq veType, Integer position) {
    Activity currentActivity = activity.get();
    if (currentActivity == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    ServerParameters parameters = serverParams.get();
    if (parameters == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 2");
    }
    // Each caller argument, including the boxed Integer position, is rejected when null, in
    // parameter order. The first null one sets the index in the message.
    if (place == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 3");
    }
    if (onClick == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 4");
    }
    if (veType == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 5");
    }
    if (position == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 6");
    }
    return new HotelPlaceCardItem(currentActivity, parameters, place, onClick, veType, position);
  }
}
