/*
 * Declares a fluent builder for Suggestion in which every setter returns the builder so calls can
 * be chained before build produces the value. The via field has no setVia; it is set only through
 * setStatusText.
 */
package com.google.android.apps.gmm.car.suggestion;

import android.content.Intent;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.common.logging.proto.Kind;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.EntityType;

public abstract class SuggestionBuilder {
  public abstract SuggestionBuilder setTitle(String title);

  public abstract SuggestionBuilder setSubtitle(@f.a.a_2 String subtitle);

  public abstract SuggestionBuilder setLocation(@f.a.a_2 LatLng2 location);

  public abstract SuggestionBuilder setUrl(String url);

  public abstract SuggestionBuilder setIntent(Intent intent);

  public abstract SuggestionBuilder setHasRoute(boolean hasRoute);

  public abstract SuggestionBuilder setEta(int time);

  public abstract SuggestionBuilder setFormattedEta(String eta);

  public abstract SuggestionBuilder setTraffic(@f.a.a_2 Tags traffic);

  public abstract SuggestionBuilder setWaypoints(en<LatLng2> waypoints);

  public abstract SuggestionBuilder setEntryPoint(@f.a.a_2 Kind entryPoint);

  public abstract SuggestionBuilder setIndex(int index);

  public abstract SuggestionBuilder setEntityType(EntityType entityType);

  /** The via line of the card; also carries a status such as offline. */
  public abstract SuggestionBuilder setStatusText(@f.a.a_2 String via);

  public abstract SuggestionBuilder reset();

  /**
   * Together with Suggestion.toBuilder this supports an edit round trip: call toBuilder, override
   * some fields with setters, then call build to get a new Suggestion.
   */
  public abstract Suggestion build();
}
