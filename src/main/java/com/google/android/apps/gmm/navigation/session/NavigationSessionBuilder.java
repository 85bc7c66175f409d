package com.google.android.apps.gmm.navigation.session;

import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.Optional;

/**
 * Collects the values of a {@link NavigationSession}; unset values stay null.
 */
public final class NavigationSessionBuilder {
  @f.a.a_2 public String title;
  @f.a.a_2 public FeatureId featureId;
  @f.a.a_2 public Place place;
  @f.a.a_2 public String gasPrice;
  @f.a.a_2 public String hotelPrice;
  @f.a.a_2 public OpenStatus openStatus;
  @f.a.a_2 public Float starRating;
  @f.a.a_2 public String subtitle;
  @f.a.a_2 public WorldPoint worldPoint;
  /** The place's callout resource, when it has one. */
  public Optional<Integer> callout = Optional.absent();
  @f.a.a_2 public String phoneNumber;
  @f.a.a_2 public String baseHotelQuery;
  /** Whether choosing this place changes the route at once. */
  public boolean changeRoute;
  /** Whether the place's details are still loaded on demand. */
  public boolean isAsyncPlace;
  /** Whether distances are shown as straight lines (offline, no route to the place). */
  public boolean showLinearDistance;
}
