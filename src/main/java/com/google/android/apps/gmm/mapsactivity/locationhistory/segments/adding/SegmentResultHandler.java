/*
 * Handles cache updates for one day's activity history on the UI thread. When the status is
 * PENDING_PARTIAL_DATA and the controller's view model has partial data, it runs hasDataTask. It
 * then searches the loaded actions for a stop whose time interval and place label match the
 * selected boundary and place, and delivers a SegmentAddingResult carrying that stop's key or an
 * absent key. An ABSENT status reports an error for the date key. In the ABSENT case and every
 * other case, the controller's history model is then passed to stateCallback.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.QueryStatus;
import com.google.android.apps.gmm.mapsactivity.api.SegmentAddingResult;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.api.StateCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoDateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryPoint;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SimpleTimeInterval;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivityType;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RouteDetails;
import com.google.au.a.a.messages.ClientEvent;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.BoundsMessage;

import org.b.a.y;

final class SegmentResultHandler implements
    SegmentQueryCallback<CivilDate, ActivityHistoryData> {

  private final FragmentListener resultListener;
  private final StateCallback stateCallback;
  private final ErrorReporter errorReporter;
  private final SegmentAddingController2 segmentSource;
  private final Runnable hasDataTask;

  SegmentResultHandler(FragmentListener resultListener,
      StateCallback stateCallback,
      ErrorReporter errorReporter,
      SegmentAddingController2 segmentSource,
      Runnable hasDataTask) {
    this.resultListener = resultListener;
    this.stateCallback = stateCallback;
    this.errorReporter = errorReporter;
    this.segmentSource = segmentSource;
    this.hasDataTask = hasDataTask;
  }

  @Override
  public void onCacheUpdated(CacheEntry<CivilDate, ActivityHistoryData> result) {
    // Requires the UI thread before the controller's shared view-model state is read below.
    ThreadType.UI_THREAD.verify(true);
    HistorySource<ActivityHistoryData> source = result
        .getValue();
    if (source.getStatus() == QueryStatus.ABSENT) {
      // This branch does not return, so after the error is reported control falls through to
      // stateCallback.onModelChanged.
      errorReporter.reportError(result.getKey(), (Optional<String>) (Optional) Optional.absent());
    } else if (source.getStatus() == QueryStatus.PENDING_PARTIAL_DATA
        && segmentSource.viewModel.hasPartialData) {
      // Runs before the search, so it runs even when no matching stop is found.
      hasDataTask.run();
      ActivityHistoryData data = source.getData().get();
      Optional<SegmentBoundary> boundaryOptional = segmentSource.viewModel.boundaryProvider.getBoundary();
      Optional<Place> placeOption = segmentSource.viewModel.placeOption;
      // Stays absent unless a matching stop is found below.
      Optional key = Optional.absent();
      // If either the boundary or the place is missing, the search is skipped and a result with an
      // absent key is still delivered.
      if (boundaryOptional.isPresent() && placeOption.isPresent()) {
        BoundaryPoint boundaryPoint = boundaryOptional.get().getInterval();
        // The selected place's details are parsed as RouteDetails, and its label is compared with
        // the first place label of each candidate stop.
        String label = (placeOption.get()).detailsProto.parseValue(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .label;
        // Looks for the stop that matches both the selected interval and the selected place.
        for (ActionResponse action : en.a(data.payload.parseValue(
                (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE)
            .actions)) {
          ActivityType type = ActivityType
              .fromNumber(action.priority);
          // Priority numbers that ActivityType does not recognise become UNKNOWN, so those actions
          // fail the STOP check and are skipped.
          if (type == null) {
            type = ActivityType.UNKNOWN;
          }
          if (type == ActivityType.STOP) {
            // A missing origin or reference falls back to a default event, so TimeConverter always
            // receives a non-null value.
            ClientEvent start = action.origin == null ? ClientEvent.DEFAULT_INSTANCE
                : action.origin;
            ClientEvent end = action.reference == null ?
                ClientEvent.DEFAULT_INSTANCE
                : action.reference;
            y startTimelineTime = TimeConverter.toTime(start);
            y endTimelineTime = TimeConverter.toTime(end);
            // Only a stop whose converted start and end give an interval that equals the selected
            // boundary's interval is considered.
            if (new SimpleTimeInterval(startTimelineTime, endTimelineTime)
                .equals(boundaryPoint)) {
              // Case 7 of the details field holds the activity segment.
              ActivitySegment activityDetails =
                  action.detailsCase == 7
                      ? (ActivitySegment) action.details
                      : ActivitySegment.DEFAULT_INSTANCE;
              // Stops with no details are skipped, and only the first detail's place label is
              // checked.
              if (activityDetails.details.size() != 0) {
                RouteDetails details =
                    activityDetails.details.get(0).place == null
                        ? RouteDetails.DEFAULT_INSTANCE
                        : activityDetails.details.get(0).place;
                if (details.label.equals(label)) {
                  PlaceVisit visit =
                      action.metadata == null ? PlaceVisit.DEFAULT_INSTANCE
                          : action.metadata;
                  // The day comes from the visit's place message, or from a default BoundsMessage
                  // if that field is null.
                  CivilDate day = CivilDate.fromProto(visit.place == null
                      ? BoundsMessage.DEFAULT_INSTANCE
                      : visit.place);
                  // The break keeps the first matching stop in action order, so later duplicates
                  // are ignored.
                  AutoDateKey autoKey = new AutoDateKey(day, visit.timestampMillis);
                  key = Optional.of(autoKey);
                  break;
                }
              }
            }
          }
        }
      }
      // The result is delivered whether or not a key was found. The return then skips the
      // stateCallback notification.
      SegmentAddingResult segmentAdded = new SegmentAddingResult(key);
      resultListener.deliverResult(segmentAdded);
      return;
    }
    // Reached after ABSENT, for any other status, and for PENDING_PARTIAL_DATA when the view model
    // has no partial data.
    stateCallback.onModelChanged(segmentSource.getHistoryModel());
  }
}
