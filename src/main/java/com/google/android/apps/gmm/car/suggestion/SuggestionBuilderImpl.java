/*
 * Gathers the properties of a Suggestion through chained setters and checks the required ones in
 * build() before creating the AutoValue_Suggestion. A builder starts empty or, through the
 * package-private constructor, filled from an existing Suggestion, so one property can be changed
 * and the rest kept. Required properties whose setters take primitives are held boxed, so null
 * means not yet set.
 */
package com.google.android.apps.gmm.car.suggestion;

import android.content.Intent;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.common.logging.proto.Kind;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.Tags;

/**
 * Builds an {@link AutoValue_Suggestion}. title, url, intent, hasRoute, eta, formattedEta,
 * waypoints, index and entityType are required; build() names any that were not set. via is set
 * by setStatusText and cleared by reset().
 */
public final class SuggestionBuilderImpl extends SuggestionBuilder {
  private String title;
  private String subtitle;
  private LatLng2 location;
  private String url;
  private Intent intent;
  private Boolean hasRoute;
  private Integer eta;
  private String formattedEta;
  private Tags traffic;
  private String via;
  private en<LatLng2> waypoints;
  private Kind entryPoint;
  private Integer index;
  private EntityType entityType;

  public SuggestionBuilderImpl() {}

  /**
   * Takes every property from the source's getters, via included; call reset() to drop the copied
   * status text.
   */
  SuggestionBuilderImpl(Suggestion source) {
    this.title = source.getTitle();
    this.subtitle = source.getSubtitle();
    this.location = source.getLocation();
    this.url = source.getUrl();
    this.intent = source.getIntent();
    this.hasRoute = source.hasRoute();
    this.eta = source.getEta();
    this.formattedEta = source.getFormattedEta();
    this.traffic = source.getTraffic();
    this.via = source.getVia();
    this.waypoints = source.getWaypoints();
    this.entryPoint = source.getEntryPoint();
    this.index = source.getIndex();
    this.entityType = source.getEntityType();
  }

  @Override
  public final SuggestionBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public final SuggestionBuilder setSubtitle(@f.a.a_2 String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public final SuggestionBuilder setLocation(@f.a.a_2 LatLng2 location) {
    this.location = location;
    return this;
  }

  @Override
  public final SuggestionBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public final SuggestionBuilder setIntent(Intent intent) {
    this.intent = intent;
    return this;
  }

  /**
   * Boxing into the Boolean field is what lets build() tell a set false from an unset value.
   */
  @Override
  public final SuggestionBuilder setHasRoute(boolean hasRoute) {
    this.hasRoute = hasRoute;
    return this;
  }

  @Override
  public final SuggestionBuilder setEta(int time) {
    this.eta = time;
    return this;
  }

  @Override
  public final SuggestionBuilder setFormattedEta(String eta) {
    this.formattedEta = eta;
    return this;
  }

  @Override
  public final SuggestionBuilder setTraffic(@f.a.a_2 Tags traffic) {
    this.traffic = traffic;
    return this;
  }

  @Override
  public final SuggestionBuilder setWaypoints(en<LatLng2> waypoints) {
    this.waypoints = waypoints;
    return this;
  }

  /**
   * entryPoint is optional and may stay null through build().
   */
  @Override
  public final SuggestionBuilder setEntryPoint(@f.a.a_2 Kind entryPoint) {
    this.entryPoint = entryPoint;
    return this;
  }

  /**
   * Like eta and hasRoute, index is stored boxed, so any int, 0 included, counts as set.
   */
  @Override
  public final SuggestionBuilder setIndex(int index) {
    this.index = index;
    return this;
  }

  @Override
  public final SuggestionBuilder setEntityType(EntityType entityType) {
    this.entityType = entityType;
    return this;
  }

  /**
   * The status text is stored as via; it may be null, and build() does not require it.
   */
  @Override
  public final SuggestionBuilder setStatusText(@f.a.a_2 String via) {
    this.via = via;
    return this;
  }

  /** Clears via, so a copied suggestion does not keep its status text. */
  @Override
  public final SuggestionBuilder reset() {
    this.via = null;
    return this;
  }

  /**
   * Each required property still null adds its name after a space, in field order, and any name at
   * all makes build() throw. For example, with only title and eta unset the message reads "Missing
   * required properties: title eta". subtitle, location, traffic, via and entryPoint may stay
   * null.
   */
  @Override
  public final Suggestion build() {
    String missing = "";
    if (title == null) {
      missing += " title";
    }
    if (url == null) {
      missing += " url";
    }
    if (intent == null) {
      missing += " intent";
    }
    if (hasRoute == null) {
      missing += " hasRoute";
    }
    if (eta == null) {
      missing += " eta";
    }
    if (formattedEta == null) {
      missing += " formattedEta";
    }
    if (waypoints == null) {
      missing += " waypoints";
    }
    if (index == null) {
      missing += " index";
    }
    if (entityType == null) {
      missing += " entityType";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are passed in the order the fields are declared.
    return new AutoValue_Suggestion(title, subtitle, location, url, intent, hasRoute, eta,
        formattedEta, traffic, via, waypoints, entryPoint, index, entityType);
  }
}
