package com.google.android.apps.gmm.car.suggestion;

import android.content.Intent;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.common.logging.proto.Kind;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.EntityType;

/**
 * Value type for one suggestion. Equal values must give equal hashes. AutoValue_Suggestion does
 * this across every field.
 */
public abstract class Suggestion {
  /**
   * The title of this suggestion.
   */
  public abstract String getTitle();

  /**
   * The secondary text of this suggestion. May be null.
   */
  @f.a.a_2
  public abstract String getSubtitle();

  /**
   * May be null. Two suggestions with null locations compare equal on this field.
   */
  @f.a.a_2
  public abstract LatLng2 getLocation();

  public abstract String getUrl();

  /**
   * The intent of this suggestion.
   */
  public abstract Intent getIntent();

  /**
   * Returns true if this suggestion has a route.
   */
  public abstract boolean hasRoute();

  /**
   * Returns the estimated time of arrival.
   */
  public abstract int getEta();

  /**
   * Returns the formatted estimated time of arrival.
   */
  public abstract String getFormattedEta();

  /**
   * Returns the traffic information for a suggestion.
   */
  @f.a.a_2
  public abstract Tags getTraffic();

  /**
   * Returns via description for a suggestion.
   */
  @f.a.a_2
  public abstract String getVia();

  /**
   * Must be non-null. AutoValue_Suggestion dereferences it in equals and hashCode.
   */
  public abstract en<LatLng2> getWaypoints();

  @f.a.a_2
  public abstract Kind getEntryPoint();

  /**
   * Returns the index of this suggestion.
   */
  public abstract int getIndex();

  public abstract EntityType getEntityType();

  /**
   * Returns a builder prefilled with this suggestion's values.
   */
  public abstract SuggestionBuilder toBuilder();
}
