/*
 * Holds one place found by an in-navigation search as an immutable snapshot. The constructor
 * copies each of the builder's fifteen fields once, so setting a builder field again afterwards
 * does not reach an instance already built.
 */
package com.google.android.apps.gmm.navigation.session;

import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.Optional;

/**
 * One place found by an in-navigation search, with what its callout and marker show. Values are
 * copied from the builder and never change.
 */
public class NavigationSession {
  @f.a.a_2 public final String title;
  @f.a.a_2 public final FeatureId featureId;
  @f.a.a_2 public final Place place;
  @f.a.a_2 public final String gasPrice;
  @f.a.a_2 public final String hotelPrice;
  @f.a.a_2 public final OpenStatus openStatus;
  @f.a.a_2 public final Float starRating;
  @f.a.a_2 public final String subtitle;
  @f.a.a_2 public final WorldPoint worldPoint;
  /**
   * The builder starts this as Optional.absent(), so a place without a callout is told by
   * isPresent rather than by null.
   */
  public final Optional<Integer> callout;
  @f.a.a_2 public final String phoneNumber;
  @f.a.a_2 public final String baseHotelQuery;
  /**
   * These three flags take the builder's values as they stand, so a flag the builder never set
   * arrives as false.
   */
  public final boolean changeRoute;
  public final boolean isAsyncPlace;
  public final boolean showLinearDistance;

  /**
   * Reads the builder's public fields without any checks, so unset values pass through as they
   * are.
   */
  public NavigationSession(NavigationSessionBuilder builder) {
    this.title = builder.title;
    this.featureId = builder.featureId;
    this.place = builder.place;
    this.gasPrice = builder.gasPrice;
    this.hotelPrice = builder.hotelPrice;
    this.openStatus = builder.openStatus;
    this.starRating = builder.starRating;
    this.subtitle = builder.subtitle;
    this.worldPoint = builder.worldPoint;
    this.callout = builder.callout;
    this.phoneNumber = builder.phoneNumber;
    this.baseHotelQuery = builder.baseHotelQuery;
    this.changeRoute = builder.changeRoute;
    this.isAsyncPlace = builder.isAsyncPlace;
    this.showLinearDistance = builder.showLinearDistance;
  }
}
