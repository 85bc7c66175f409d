/*
 * Declares, as abstract getters, the values a traffic incident carries: its id, caption texts,
 * type, route flag, tracking ids, moderation counts, speed and several proto values wrapped in
 * SerializableProto. A subclass supplies the values, and toBuilder hands back a
 * TrafficIncidentMetadataBuilder meant to start from them.
 */
package com.google.android.apps.gmm.map.traffic.incident;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.routing.IncidentAttribution;
import com.google.maps.proto.routing.IncidentType;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;
import java.io.Serializable;
import javax.annotation.Nullable;

/** Identifies one traffic incident and carries what is shown about it. */
public abstract class EntityKey implements Serializable {
  public abstract long getIncidentId();

  /**
   * Unlike the other texts, the caption is not marked nullable.
   */
  public abstract String getCaptionText();

  @Nullable public abstract String getShortCaptionText();

  @Nullable public abstract String getFreetext();

  @Nullable public abstract String getScheduleText();

  @Nullable public abstract String getEventMid();

  @Nullable public abstract String getInfoSheetIconUrl();

  @Nullable public abstract IncidentType getType();

  public abstract boolean isAlongTheRoute();

  @Nullable public abstract String getTrackingEi();

  @Nullable public abstract String getTrackingVed();

  public abstract boolean isUserModerationEnabled();

  /**
   * Boxed, so null (no count) stays apart from a count of zero; the deny count works the same way.
   */
  @Nullable public abstract Long getConfirmCount();

  @Nullable public abstract Long getDenyCount();

  @Nullable public abstract String getUserModerationText();

  /**
   * The wrapped proto getters have no access modifier, so only code in this package, such as
   * TrafficIncidentBuilderImpl, can read them.
   */
  @Nullable abstract SerializableProto<Category> getWrappedDelayProto();

  @Nullable abstract SerializableProto<Category> getWrappedAgeProto();

  @Nullable abstract SerializableProto<Category> getWrappedLastUpdateTimeProto();

  @Nullable abstract SerializableProto<Category> getWrappedLastReportTimeProto();

  public abstract float getSpeedMetersPerSecond();

  @Nullable abstract SerializableProto<Origin> getWrappedDistanceProto();

  @Nullable abstract SerializableProto<IncidentAttribution> getWrappedAttributionProto();

  /** A builder that starts from this incident's values. */
  public abstract TrafficIncidentMetadataBuilder toBuilder();
}
