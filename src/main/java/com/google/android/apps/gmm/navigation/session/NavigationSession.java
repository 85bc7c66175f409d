package com.google.android.apps.gmm.navigation.session;

import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;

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

  public NavigationSession(NavigationSessionBuilder builder) {
    this.title = builder.title;
    this.featureId = builder.featureId;
    this.place = builder.place;
    this.gasPrice = builder.gasPrice;
    this.hotelPrice = builder.hotelPrice;
    this.openStatus = builder.openStatus;
    this.starRating = builder.starRating;
  }
}
