/*
 * Holds one suggestion as an immutable set of fourteen values that the constructor stores as
 * given. Value equality treats it as interchangeable with any other Suggestion holding the same
 * values. equals and hashCode cover the same fields in the same order, so equal suggestions hash
 * alike. toString prints every field. toBuilder passes this instance to SuggestionBuilderImpl so a
 * changed copy can be built.
 */
package com.google.android.apps.gmm.car.suggestion;

import android.content.Intent;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.common.logging.proto.Kind;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.EntityType;

final class AutoValue_Suggestion extends Suggestion {

  private final String title;
  private final String subtitle;
  private final LatLng2 location;
  private final String url;
  private final Intent intent;
  private final boolean hasRoute;
  private final int eta;
  private final String formattedEta;
  private final Tags traffic;
  private final String via;
  private final en<LatLng2> waypoints;
  private final Kind entryPoint;
  private final int index;
  private final EntityType entityType;

  AutoValue_Suggestion(
      String title,
      @f.a.a_2 String subtitle,
      @f.a.a_2 LatLng2 location,
      String url,
      Intent intent,
      boolean hasRoute,
      int eta,
      String formattedEta,
      @f.a.a_2 Tags traffic,
      @f.a.a_2 String via,
      en<LatLng2> waypoints,
      @f.a.a_2 Kind entryPoint,
      int index,
      EntityType entityType) {
    this.title = title;
    this.subtitle = subtitle;
    this.location = location;
    this.url = url;
    this.intent = intent;
    this.hasRoute = hasRoute;
    this.eta = eta;
    this.formattedEta = formattedEta;
    this.traffic = traffic;
    this.via = via;
    this.waypoints = waypoints;
    this.entryPoint = entryPoint;
    this.index = index;
    this.entityType = entityType;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @f.a.a_2
  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @f.a.a_2
  @Override
  public final LatLng2 getLocation() {
    return location;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final Intent getIntent() {
    return intent;
  }

  @Override
  public final boolean hasRoute() {
    return hasRoute;
  }

  @Override
  public final int getEta() {
    return eta;
  }

  @Override
  public final String getFormattedEta() {
    return formattedEta;
  }

  @f.a.a_2
  @Override
  public final Tags getTraffic() {
    return traffic;
  }

  @f.a.a_2
  @Override
  public final String getVia() {
    return via;
  }

  @Override
  public final en<LatLng2> getWaypoints() {
    return waypoints;
  }

  @f.a.a_2
  @Override
  public final Kind getEntryPoint() {
    return entryPoint;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  @Override
  public final EntityType getEntityType() {
    return entityType;
  }

  @Override
  public final String toString() {
    // Null nullable fields print as "null" through string concatenation rather than failing.
    return "Suggestion{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "location=" + location + ", "
        + "url=" + url + ", "
        + "intent=" + intent + ", "
        + "hasRoute=" + hasRoute + ", "
        + "eta=" + eta + ", "
        + "formattedEta=" + formattedEta + ", "
        + "traffic=" + traffic + ", "
        + "via=" + via + ", "
        + "waypoints=" + waypoints + ", "
        + "entryPoint=" + entryPoint + ", "
        + "index=" + index + ", "
        + "entityType=" + entityType
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any Suggestion subclass and reads its values through the
    // getters, so equality does not depend on the concrete class.
    if (o instanceof Suggestion) {
      Suggestion that = (Suggestion) o;
      // Nullable fields compare null-safe: two nulls match, and a null against a non-null does
      // not; primitives compare with ==.
      return (this.title.equals(that.getTitle()))
           && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
           && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
           && (this.url.equals(that.getUrl()))
           && (this.intent.equals(that.getIntent()))
           && (this.hasRoute == that.hasRoute())
           && (this.eta == that.getEta())
           && (this.formattedEta.equals(that.getFormattedEta()))
           && ((this.traffic == null) ? (that.getTraffic() == null) : this.traffic.equals(that.getTraffic()))
           && ((this.via == null) ? (that.getVia() == null) : this.via.equals(that.getVia()))
           && (this.waypoints.equals(that.getWaypoints()))
           && ((this.entryPoint == null) ? (that.getEntryPoint() == null) : this.entryPoint.equals(that.getEntryPoint()))
           && (this.index == that.getIndex())
           && (this.entityType.equals(that.getEntityType()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // int overflow wrapping silently. Starting from 1, the first step gives 1000003 XOR
    // title.hashCode(). A null field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
    h *= 1000003;
    h ^= (this.location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.intent.hashCode();
    h *= 1000003;
    // These are the same two constants Boolean.hashCode uses for true and false.
    h ^= this.hasRoute ? 1231 : 1237;
    h *= 1000003;
    // eta and index are XORed in directly as their own int values.
    h ^= this.eta;
    h *= 1000003;
    h ^= this.formattedEta.hashCode();
    h *= 1000003;
    h ^= (this.traffic == null) ? 0 : this.traffic.hashCode();
    h *= 1000003;
    h ^= (this.via == null) ? 0 : this.via.hashCode();
    h *= 1000003;
    h ^= this.waypoints.hashCode();
    h *= 1000003;
    h ^= (this.entryPoint == null) ? 0 : this.entryPoint.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.entityType.hashCode();
    return h;
  }

  @Override
  public final SuggestionBuilder toBuilder() {
    return new SuggestionBuilderImpl(this);
  }

}
