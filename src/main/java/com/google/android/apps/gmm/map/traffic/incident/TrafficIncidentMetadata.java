/*
 * Holds the data of one traffic incident in final fields and exposes it through getters overridden
 * from EntityKey. The constructor assigns each of its twenty-two arguments to the matching field,
 * and each getter returns its field unchanged. equals compares these fields against any EntityKey
 * through that object's getters. hashCode folds the same fields in the same order, so the two stay
 * consistent for instances of this class. toBuilder passes this instance to
 * TrafficIncidentBuilderImpl.
 */
package com.google.android.apps.gmm.map.traffic.incident;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.IncidentAttribution;
import com.google.maps.proto.routing.IncidentType;
import com.google.maps.routing2.Origin;
import javax.annotation.Nullable;

final class TrafficIncidentMetadata extends EntityKey {
  /**
   * Compared with == in equals and folded from 64 to 32 bits in hashCode.
   */
  private final long incidentId;
  /**
   * Treated as required: unlike the other strings it has no null check in equals or hashCode, so a
   * null here makes both throw NullPointerException.
   */
  private final String captionText;
  private final String shortCaptionText;
  private final String freetext;
  private final String scheduleText;
  private final String eventMid;
  private final String infoSheetIconUrl;
  private final IncidentType type;
  /**
   * Primitive flags like this one and isUserModerationEnabled are compared with == and hashed as
   * 1231 or 1237.
   */
  private final boolean isAlongTheRoute;
  private final String trackingEi;
  private final String trackingVed;
  private final boolean isUserModerationEnabled;
  /**
   * Boxed so that an absent count is null rather than zero; equals compares boxed values with
   * equals, not ==, so two separate Long objects holding 5 match.
   */
  private final Long confirmCount;
  private final Long denyCount;
  private final String userModerationText;
  /**
   * Wrapped protos are compared and hashed through the SerializableProto wrapper's own equals and
   * hashCode.
   */
  private final SerializableProto<Category> wrappedDelayProto;
  private final SerializableProto<Category> wrappedAgeProto;
  private final SerializableProto<Category> wrappedLastUpdateTimeProto;
  private final SerializableProto<Category> wrappedLastReportTimeProto;
  /**
   * A primitive, so it is always present; equals and hashCode both use its bit pattern.
   */
  private final float speedMetersPerSecond;
  private final SerializableProto<Origin> wrappedDistanceProto;
  private final SerializableProto<IncidentAttribution> wrappedAttributionProto;

  TrafficIncidentMetadata(long incidentId,
                          String captionText,
                          @Nullable String shortCaptionText,
                          @Nullable String freetext,
                          @Nullable String scheduleText,
                          @Nullable String eventMid,
                          @Nullable String infoSheetIconUrl,
                          @Nullable IncidentType type,
                          boolean isAlongTheRoute,
                          @Nullable String trackingEi,
                          @Nullable String trackingVed,
                          boolean isUserModerationEnabled,
                          @Nullable Long confirmCount,
                          @Nullable Long denyCount,
                          @Nullable String userModerationText,
                          @Nullable SerializableProto<Category> wrappedDelayProto,
                          @Nullable SerializableProto<Category> wrappedAgeProto,
                          @Nullable
                            SerializableProto<Category> wrappedLastUpdateTimeProto,
                          @Nullable
                            SerializableProto<Category> wrappedLastReportTimeProto,
                          float speedMetersPerSecond,
                          @Nullable SerializableProto<Origin> wrappedDistanceProto,
                          @Nullable SerializableProto<IncidentAttribution> wrappedAttributionProto) {
    this.incidentId = incidentId;
    this.captionText = captionText;
    this.shortCaptionText = shortCaptionText;
    this.freetext = freetext;
    this.scheduleText = scheduleText;
    this.eventMid = eventMid;
    this.infoSheetIconUrl = infoSheetIconUrl;
    this.type = type;
    this.isAlongTheRoute = isAlongTheRoute;
    this.trackingEi = trackingEi;
    this.trackingVed = trackingVed;
    this.isUserModerationEnabled = isUserModerationEnabled;
    this.confirmCount = confirmCount;
    this.denyCount = denyCount;
    this.userModerationText = userModerationText;
    this.wrappedDelayProto = wrappedDelayProto;
    this.wrappedAgeProto = wrappedAgeProto;
    this.wrappedLastUpdateTimeProto = wrappedLastUpdateTimeProto;
    this.wrappedLastReportTimeProto = wrappedLastReportTimeProto;
    this.speedMetersPerSecond = speedMetersPerSecond;
    this.wrappedDistanceProto = wrappedDistanceProto;
    this.wrappedAttributionProto = wrappedAttributionProto;
  }

  @Override
  public long getIncidentId() {
    return incidentId;
  }

  @Override
  public String getCaptionText() {
    return captionText;
  }

  @Override
  public @Nullable String getShortCaptionText() {
    return shortCaptionText;
  }

  @Override
  public @Nullable String getFreetext() {
    return freetext;
  }

  @Override
  public @Nullable String getScheduleText() {
    return scheduleText;
  }

  @Override
  public @Nullable String getEventMid() {
    return eventMid;
  }

  @Override
  public @Nullable String getInfoSheetIconUrl() {
    return infoSheetIconUrl;
  }

  @Override
  public @Nullable IncidentType getType() {
    return type;
  }

  @Override
  public boolean isAlongTheRoute() {
    return isAlongTheRoute;
  }

  @Override
  public @Nullable String getTrackingEi() {
    return trackingEi;
  }

  @Override
  public @Nullable String getTrackingVed() {
    return trackingVed;
  }

  @Override
  public boolean isUserModerationEnabled() {
    return isUserModerationEnabled;
  }

  /**
   * Returns null when no count was given; equals tells null apart from a count of 0, although both
   * contribute 0 to hashCode.
   */
  @Override
  public @Nullable Long getConfirmCount() {
    return confirmCount;
  }

  @Override
  public @Nullable Long getDenyCount() {
    return denyCount;
  }

  @Override
  public @Nullable String getUserModerationText() {
    return userModerationText;
  }

  /**
   * The six wrapped-proto getters have package access, so EntityKey declares them with package
   * access too, since an override cannot narrow visibility.
   */
  @Override
  @Nullable SerializableProto<Category> getWrappedDelayProto() {
    return wrappedDelayProto;
  }

  @Override
  @Nullable SerializableProto<Category> getWrappedAgeProto() {
    return wrappedAgeProto;
  }

  @Override
  @Nullable SerializableProto<Category> getWrappedLastUpdateTimeProto() {
    return wrappedLastUpdateTimeProto;
  }

  @Override
  @Nullable SerializableProto<Category> getWrappedLastReportTimeProto() {
    return wrappedLastReportTimeProto;
  }

  @Override
  public float getSpeedMetersPerSecond() {
    return speedMetersPerSecond;
  }

  @Override
  @Nullable SerializableProto<Origin> getWrappedDistanceProto() {
    return wrappedDistanceProto;
  }

  @Override
  @Nullable SerializableProto<IncidentAttribution> getWrappedAttributionProto() {
    return wrappedAttributionProto;
  }

  @Override
  public String toString() {
    // Prints every field, with null ones shown as "null"; trackingEi and trackingVed appear under
    // the shorter keys ei and ved.
    return "TrafficIncidentMetadata{incidentId=" + incidentId
        + ", captionText=" + captionText
        + ", shortCaptionText=" + shortCaptionText
        + ", freetext=" + freetext
        + ", scheduleText=" + scheduleText
        + ", eventMid=" + eventMid
        + ", infoSheetIconUrl=" + infoSheetIconUrl
        + ", type=" + type
        + ", isAlongTheRoute=" + isAlongTheRoute
        + ", ei=" + trackingEi
        + ", ved=" + trackingVed
        + ", isUserModerationEnabled=" + isUserModerationEnabled
        + ", confirmCount=" + confirmCount
        + ", denyCount=" + denyCount
        + ", userModerationText=" + userModerationText
        + ", wrappedDelayProto=" + wrappedDelayProto
        + ", wrappedAgeProto=" + wrappedAgeProto
        + ", wrappedLastUpdateTimeProto=" + wrappedLastUpdateTimeProto
        + ", wrappedLastReportTimeProto=" + wrappedLastReportTimeProto
        + ", speedMetersPerSecond=" + speedMetersPerSecond
        + ", wrappedDistanceProto=" + wrappedDistanceProto
        + ", wrappedAttributionProto=" + wrappedAttributionProto
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Any EntityKey can match, not only this class; the other side is read only through its
    // getters, so another EntityKey implementation holding the same values compares equal.
    if (o instanceof EntityKey) {
      EntityKey that = (EntityKey) o;
      // Each nullable field matches when both sides are null or when this side's value equals the
      // other's; captionText skips that null check. Speed uses Float.floatToIntBits, so NaN equals
      // NaN while 0.0f and -0.0f differ, matching hashCode.
      return (this.incidentId == that.getIncidentId())
           && (this.captionText.equals(that.getCaptionText()))
           && ((this.shortCaptionText == null)
               ? (that.getShortCaptionText() == null)
               : this.shortCaptionText.equals(that.getShortCaptionText()))
           && ((this.freetext == null)
               ? (that.getFreetext() == null)
               : this.freetext.equals(that.getFreetext()))
           && ((this.scheduleText == null)
               ? (that.getScheduleText() == null)
               : this.scheduleText.equals(that.getScheduleText()))
           && ((this.eventMid == null)
               ? (that.getEventMid() == null)
               : this.eventMid.equals(that.getEventMid()))
           && ((this.infoSheetIconUrl == null)
               ? (that.getInfoSheetIconUrl() == null)
               : this.infoSheetIconUrl.equals(that.getInfoSheetIconUrl()))
           && ((this.type == null)
               ? (that.getType() == null)
               : this.type.equals(that.getType()))
           && (this.isAlongTheRoute == that.isAlongTheRoute())
           && ((this.trackingEi == null)
               ? (that.getTrackingEi() == null)
               : this.trackingEi.equals(that.getTrackingEi()))
           && ((this.trackingVed == null)
               ? (that.getTrackingVed() == null)
               : this.trackingVed.equals(that.getTrackingVed()))
           && (this.isUserModerationEnabled == that.isUserModerationEnabled())
           && ((this.confirmCount == null)
               ? (that.getConfirmCount() == null)
               : this.confirmCount.equals(that.getConfirmCount()))
           && ((this.denyCount == null)
               ? (that.getDenyCount() == null)
               : this.denyCount.equals(that.getDenyCount()))
           && ((this.userModerationText == null)
               ? (that.getUserModerationText() == null)
               : this.userModerationText.equals(that.getUserModerationText()))
           && ((this.wrappedDelayProto == null)
               ? (that.getWrappedDelayProto() == null)
               : this.wrappedDelayProto.equals(that.getWrappedDelayProto()))
           && ((this.wrappedAgeProto == null)
               ? (that.getWrappedAgeProto() == null)
               : this.wrappedAgeProto.equals(that.getWrappedAgeProto()))
           && ((this.wrappedLastUpdateTimeProto == null)
               ? (that.getWrappedLastUpdateTimeProto() == null)
               : this.wrappedLastUpdateTimeProto.equals(that.getWrappedLastUpdateTimeProto()))
           && ((this.wrappedLastReportTimeProto == null)
               ? (that.getWrappedLastReportTimeProto() == null)
               : this.wrappedLastReportTimeProto.equals(that.getWrappedLastReportTimeProto()))
           && (Float.floatToIntBits(this.speedMetersPerSecond)
               == Float.floatToIntBits(that.getSpeedMetersPerSecond()))
           && ((this.wrappedDistanceProto == null)
               ? (that.getWrappedDistanceProto() == null)
               : this.wrappedDistanceProto.equals(that.getWrappedDistanceProto()))
           && ((this.wrappedAttributionProto == null)
               ? (that.getWrappedAttributionProto() == null)
               : this.wrappedAttributionProto.equals(that.getWrappedAttributionProto()));
    }
    // Reached for null and for any object that is not an EntityKey.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // order equals checks them; null fields contribute 0.
    int h = 1;
    h *= 1000003;
    // Folds the long into 32 bits by XORing its halves: for 0x100000002 the high half is 1, and
    // the low 32 bits of 1 ^ 0x100000002 are 3.
    h ^= (int) ((incidentId >>> 32) ^ incidentId);
    h *= 1000003;
    // No null guard, so a null captionText throws NullPointerException here.
    h ^= captionText.hashCode();
    h *= 1000003;
    h ^= (shortCaptionText == null) ? 0 : shortCaptionText.hashCode();
    h *= 1000003;
    h ^= (freetext == null) ? 0 : freetext.hashCode();
    h *= 1000003;
    h ^= (scheduleText == null) ? 0 : scheduleText.hashCode();
    h *= 1000003;
    h ^= (eventMid == null) ? 0 : eventMid.hashCode();
    h *= 1000003;
    h ^= (infoSheetIconUrl == null) ? 0 : infoSheetIconUrl.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= (isAlongTheRoute) ? 1231 : 1237;
    h *= 1000003;
    h ^= (trackingEi == null) ? 0 : trackingEi.hashCode();
    h *= 1000003;
    h ^= (trackingVed == null) ? 0 : trackingVed.hashCode();
    h *= 1000003;
    h ^= (isUserModerationEnabled) ? 1231 : 1237;
    h *= 1000003;
    h ^= (confirmCount == null) ? 0 : confirmCount.hashCode();
    h *= 1000003;
    h ^= (denyCount == null) ? 0 : denyCount.hashCode();
    h *= 1000003;
    h ^= (userModerationText == null) ? 0 : userModerationText.hashCode();
    h *= 1000003;
    h ^= (wrappedDelayProto == null) ? 0 : wrappedDelayProto.hashCode();
    h *= 1000003;
    h ^= (wrappedAgeProto == null) ? 0 : wrappedAgeProto.hashCode();
    h *= 1000003;
    h ^= (wrappedLastUpdateTimeProto == null) ? 0 : wrappedLastUpdateTimeProto.hashCode();
    h *= 1000003;
    h ^= (wrappedLastReportTimeProto == null) ? 0 : wrappedLastReportTimeProto.hashCode();
    h *= 1000003;
    // Uses the bit pattern rather than the float value, as equals does, so -0.0f and 0.0f hash
    // differently.
    h ^= Float.floatToIntBits(speedMetersPerSecond);
    h *= 1000003;
    h ^= (wrappedDistanceProto == null) ? 0 : wrappedDistanceProto.hashCode();
    h *= 1000003;
    h ^= (wrappedAttributionProto == null) ? 0 : wrappedAttributionProto.hashCode();
    return h;
  }

  @Override
  public TrafficIncidentMetadataBuilder toBuilder() {
    // Returns the implementation under the declared TrafficIncidentMetadataBuilder type, so
    // callers depend only on that type.
    return new TrafficIncidentBuilderImpl(this);
  }

}
