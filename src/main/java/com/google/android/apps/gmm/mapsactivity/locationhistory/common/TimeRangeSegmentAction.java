/*
 * Applies a picked start and end time to a stored timeline segment through the segment store. The
 * segment and edit options are kept as SerializableProto and the services are transient injected
 * fields. onSegmentAction therefore first injects itself from the hosting activity's
 * TimelineEventListener component and logs a UE3 event. It then builds a new Interval from the old
 * boundary and the two picked times and sends it, with the old endedness, to updateSegmentTime.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.maps.proto.EditOptions;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.au.proto.ActionResponse;

/** DurationPickerListener that applies a picked time range to a timeline segment. */
public final class TimeRangeSegmentAction implements DurationPickerListener {

  /**
   * Transient and null until the inject call in onSegmentAction sets them.
   */
  @f.b.a_2 public transient MapsActivityManager segmentStore;
  @f.b.a_2 public transient EventLogger eventLogger;

  /**
   * Stored without wrapping, while the two protos below are kept as SerializableProto.
   */
  private final org.b.a.b_2 newStartTime;
  private final org.b.a.b_2 newEndTime;
  private final SerializableProto<ActionResponse> segmentProto;
  private final SerializableProto<EditOptions> optionsProto;

  TimeRangeSegmentAction(
      ActionResponse segmentProto,
      org.b.a.b_2 newStartTime,
      org.b.a.b_2 newEndTime,
      EditOptions optionsProto) {
    this.newStartTime = newStartTime;
    this.newEndTime = newEndTime;
    this.segmentProto = new SerializableProto<ActionResponse>(segmentProto);
    this.optionsProto = new SerializableProto<EditOptions>(optionsProto);
  }

  @Override
  public void onSegmentAction(SegmentBoundary oldBoundary, BaseFragment fragment) {
    android.support.v4.app.s activity =
        (android.support.v4.app.s) (fragment.z_3 != null ? fragment.z_3.a : null);
    // Must run before eventLogger and segmentStore are used. The activity is null when
    // fragment.z_3 is null.
    ComponentFinder.find(TimelineEventListener.class, activity).inject(this);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.aqb;
    Ue3LoggingParams params = paramsBuilder.build();
    // Invalid parameters are only logged; the event is still sent.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);

    // Each end is computed separately. The old boundary's start is combined through a() with a
    // value drawn from newStartTime, and the end likewise with newEndTime. Field b of each result
    // becomes the long stored in the Interval.
    long eventStart = oldBoundary.getBoundary().getStart().a(newStartTime.d().a()).b;
    long eventEnd = oldBoundary.getBoundary().getEnd().a(newEndTime.d().a()).b;

    IntervalBuilder intervalBuilder =
        (IntervalBuilder) (bl) Interval.DEFAULT_INSTANCE.a(br.e, null);
    intervalBuilder.G();
    Interval interval = (Interval) intervalBuilder.b_3;
    // Presence bits 1 and 2 are set with startTime and endTime, so after both steps bitField0
    // holds 1 | 2 = 3 and both fields count as present.
    interval.bitField0 |= 1;
    interval.startTime = eventStart;
    intervalBuilder.G();
    Interval interval2 = (Interval) intervalBuilder.b_3;
    interval2.bitField0 |= 2;
    interval2.endTime = eventEnd;
    Interval editBoundary = (Interval) ((bk) intervalBuilder.L());

    ActionResponse timelineSegment =
        segmentProto.parseValue(
            (dp) ActionResponse.DEFAULT_INSTANCE.a(br.d, null),
            ActionResponse.DEFAULT_INSTANCE);
    EditOptions options =
        optionsProto.parseValue(
            (dp) EditOptions.DEFAULT_INSTANCE.a(br.d, null),
            EditOptions.DEFAULT_INSTANCE);

    // Only the times change; the endedness passed on is taken unchanged from the old boundary.
    segmentStore.updateSegmentTime(timelineSegment, editBoundary, oldBoundary.getEndedness(), options);
  }
}
