/*
 * Copies an incident: build reads each of the given EntityKey's twenty-two values and passes them,
 * in getter order, into a new TrafficIncidentMetadata.
 */
package com.google.android.apps.gmm.map.traffic.incident;

/** Builds a {@link TrafficIncidentMetadata} that repeats the values of a given incident. */
final class TrafficIncidentBuilderImpl extends TrafficIncidentMetadataBuilder {
  /**
   * Read only when build runs, so the copy takes the source's values at that moment.
   */
  private final EntityKey source;

  TrafficIncidentBuilderImpl(EntityKey source) {
    this.source = source;
  }

  @Override
  public EntityKey build() {
    // Arguments are matched by position, so swapping two values of the same type, such as the two
    // tracking strings, would still compile.
    return new TrafficIncidentMetadata(source.getIncidentId(), source.getCaptionText(),
        source.getShortCaptionText(), source.getFreetext(), source.getScheduleText(),
        source.getEventMid(), source.getInfoSheetIconUrl(), source.getType(),
        source.isAlongTheRoute(), source.getTrackingEi(), source.getTrackingVed(),
        source.isUserModerationEnabled(), source.getConfirmCount(), source.getDenyCount(),
        source.getUserModerationText(), source.getWrappedDelayProto(),
        source.getWrappedAgeProto(), source.getWrappedLastUpdateTimeProto(),
        source.getWrappedLastReportTimeProto(), source.getSpeedMetersPerSecond(),
        source.getWrappedDistanceProto(), source.getWrappedAttributionProto());
  }
}
