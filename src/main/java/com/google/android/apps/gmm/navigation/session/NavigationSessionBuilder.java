package com.google.android.apps.gmm.navigation.session;

import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;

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
}
