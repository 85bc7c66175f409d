package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.base.model.AnnotationType;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.model.PlaceAnnotation;
import com.google.android.apps.gmm.base.model.PlaceData;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.model.VisitHistory;
import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.location.fix.FreshnessThresholds;
import com.google.android.apps.gmm.location.fix.LocationFreshness;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.CachedResult;
import com.google.android.apps.gmm.mapsactivity.api.HistoryEditCallback;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryUtil;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.place.format.TimeFormatter;
import com.google.android.apps.gmm.place.timeline.labeling.ScrollController;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineModel;
import com.google.android.apps.gmm.place.timeline.proximity.ConfidenceBand;
import com.google.android.apps.gmm.place.timeline.proximity.HereHelper;
import com.google.android.apps.gmm.reporting.api.ReportingFeature;
import com.google.android.apps.gmm.reporting.api.ReportingStateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.model.PlaceSnapResult;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.ScanLimits;
import com.google.au.proto.model.TimelineSegment;
import com.google.au.proto.model.time.SecondsTimestamp;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.hd;
import com.google.common.c.ii;
import com.google.common.c.nb;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.LatLngHolder;
import com.google.maps.proto.LatLngHolderBuilder;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RangeMessageBuilder;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.Region;
import com.google.maps.proto.RegionBuilder;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.proto.UserAtThisPlaceBuilder;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.PlaceVisitBuilder;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.EmptyMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelinePresenter implements PresenceController {
  /**
   * Logger handle for this class; the methods below report problems through Logger.logMessage
   * rather than through this field.
   */
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/timeline/e/by");

  /**
   * Pending user choice made by setTime or markNotHere. It counts as pending only while its
   * previous state's a() is false, and refreshTimeline fills that previous state once history
   * confirms the choice. updatePlaceDetails resets it to absent for each new place.
   */
  public Optional<TimelineState> optionalState;

  /**
   * Visit state built from the place's own timeline info plus history. It is replaced by refresh
   * in updatePlaceDetails and refreshTimeline, and getVisits and getTimelineItems always read it
   * even when a pending state exists.
   */
  public PlaceVisitState timelineState;

  /**
   * Location fix captured when a new place is loaded; getProximityState reuses it for its distance
   * and freshness checks instead of asking for a new fix.
   */
  @f.a.a_2
  private LocationFix lastLocation;

  /**
   * Becomes true when markNotHere runs with no visit in progress, or when refreshTimeline confirms
   * a pending NOT_HERE choice. It survives recreation through the "i-am-not-here-state" bundle
   * key.
   */
  private boolean notHereState;

  /**
   * Scroll controller last passed to updatePlaceDetails; startListening and createConfirmAction
   * reuse it, so it starts as ScrollController.NONE until a place is loaded.
   */
  public ScrollController viewState = ScrollController.NONE;

  /**
   * Always throws, so a working instance cannot be created through this constructor.
   */
  @f.b.a_2
  public TimelinePresenter() {
    throw new IllegalStateException();
  }

  /**
   * Returns the cached days whose segments are ordered and have no negative duration.
   */
  static en<ActivityHistoryData> filterValidSegments(HistorySource source) {
    // A day is kept only when its day details are present and every segment passes both checks;
    // the first failing segment drops the whole day. Example: segments 10s–20s then 15s–30s fail
    // because 15000 ms is below the previous end of 20000 ms.
    ef entries = source.getCachedEntries();
    eh validDays = en.g();
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      CachedResult result = ((CacheEntry) iterator.next()).getResult();
      if (result.getDayDetails().a()) {
        ActivityHistoryData day = (ActivityHistoryData) result.getDayDetails().b();
        // Starting the previous end at Long.MIN_VALUE lets the first segment pass the ordering
        // check whatever its start.
        org.b.a.a.c_2 previousEnd = new org.b.a.u(Long.MIN_VALUE);
        Iterator segments = day.getSegments().iterator();
        boolean valid = true;
        while (segments.hasNext()) {
          TimelineSegment segment = (TimelineSegment) segments.next();
          // A segment with no start or end time is read through the default timestamp instance
          // instead of failing.
          SecondsTimestamp startProto =
              segment.startTime == null ? SecondsTimestamp.DEFAULT_INSTANCE : segment.startTime;
          org.b.a.a.c_2 start = new org.b.a.u(TimeUnit.SECONDS.toMillis(startProto.seconds));
          SecondsTimestamp endProto =
              segment.endTime == null ? SecondsTimestamp.DEFAULT_INSTANCE : segment.endTime;
          org.b.a.a.c_2 end = new org.b.a.u(TimeUnit.SECONDS.toMillis(endProto.seconds));
          long previousEndMillis = org.b.a.g_2.a(previousEnd);
          // The comparison is strict, so a segment that starts exactly where the previous one
          // ended is accepted.
          if (start.c() < previousEndMillis) {
            Logger.logMessage("Invalid ordering of segments in DayDetails.");
            valid = false;
            break;
          }
          long startMillis = org.b.a.g_2.a(start);
          // Zero-length segments pass; only an end earlier than the start rejects the day.
          if (end.c() < startMillis) {
            Logger.logMessage("Segments cannot have negative duration.");
            valid = false;
            break;
          }
          previousEnd = end;
        }
        if (valid) {
          validDays.b(day);
        }
      }
    }
    return (en) validDays.a();
  }

  @Override
  public final void updatePlaceDetails(Place baseStyle, ScrollController viewState) {
    // Runs on the UI thread. The scroll controller is stored on every call, but the timeline is
    // rebuilt only when a different place object arrives.
    ThreadType.UI_THREAD.check(true);

    this.viewState = viewState;
    // Reference comparison: passing the same Place object again, even after it changed, skips the
    // whole rebuild.
    if (baseStyle != ((TimelineController) null).place) {
      ((TimelineController) null).place = baseStyle;
      Place currentPlace = ((TimelineController) null).place;
      // Without details the new place is stored, but timelineState and optionalState keep their
      // values from the previous place.
      if (currentPlace.hasDetails) {
        DirectionsResponse styleProto =
            currentPlace.details.get(
                (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).timelineInfo;
        // A missing timeline info message is read as its default instance, which yields no visits.
        if (styleProto == null) {
          styleProto = DirectionsResponse.DEFAULT_INSTANCE;
        }
        Iterable visitsResponse = styleProto.visits;

        // Convert actions into visits with times truncated to whole seconds.
        eh actions = en.g();
        for (PlaceVisit action : (Iterable<PlaceVisit>) visitsResponse) {
          int flags = action.bitField0_;
          // A visit needs both presence bits, 1 for start and 2 for end; any visit missing either
          // is logged and skipped, not rejected as a whole batch.
          if ((flags & 1) == 0 || (flags & 2) != 2) {
            Logger.logMessage("All visits must have both start and end time.");
            continue;
          }
          PlaceVisitBuilder visit =
              (PlaceVisitBuilder) (com.google.ag.bl) PlaceVisit.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          // Times are cut to whole seconds by converting to seconds and back. Example: 1234567 ms
          // becomes 1234 s and then 1234000 ms.
          long startTime =
              TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(action.startTimeMs));
          visit.G();
          PlaceVisit startInstance = (PlaceVisit) visit.b_3;
          startInstance.bitField0_ |= 1;
          startInstance.startTimeMs = startTime;
          long endTime =
              TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(action.endTimeMs));
          visit.G();
          PlaceVisit endInstance = (PlaceVisit) visit.b_3;
          endInstance.bitField0_ |= 2;
          endInstance.endTimeMs = endTime;

          // The visit id is copied only when presence bit 8 is set, so visits without it keep the
          // builder default.
          if ((action.bitField0_ & 8) == 8) {
            long count = action.visitId;
            visit.G();
            PlaceVisit countInstance = (PlaceVisit) visit.b_3;
            countInstance.bitField0_ |= 8;
            countInstance.visitId = count;
          }

          // Copy range information, if available.
          RangeMessage rangeMessage = action.range;
          if (rangeMessage == null) {
            rangeMessage = RangeMessage.DEFAULT_INSTANCE;
          }
          // Only the start bound of the range is copied, and only when the range has bit 2 set.
          // The rebuilt range then marks the visit with bit 4.
          if ((rangeMessage.count & 2) == 2) {
            RangeMessageBuilder rangeBuilder =
                (RangeMessageBuilder) (com.google.ag.bl) RangeMessage.DEFAULT_INSTANCE.a(
                    com.google.ag.br.e, null);
            RangeMessage sourceRange = action.range;
            if (sourceRange == null) {
              sourceRange = RangeMessage.DEFAULT_INSTANCE;
            }
            BoundsMessage rangeStart = sourceRange.start;
            if (rangeStart == null) {
              rangeStart = BoundsMessage.DEFAULT_INSTANCE;
            }
            rangeBuilder.G();
            RangeMessage rangeInstance = (RangeMessage) rangeBuilder.b_3;
            if (rangeStart == null) {
              throw new NullPointerException();
            }
            rangeInstance.start = rangeStart;
            rangeInstance.count |= 2;
            visit.G();
            PlaceVisit rangeVisit = (PlaceVisit) visit.b_3;
            rangeVisit.range = (RangeMessage) (com.google.ag.bk) rangeBuilder.L();
            rangeVisit.bitField0_ |= 4;
          }

          actions.b((PlaceVisit) (com.google.ag.bk) visit.L());
        }
        en actionsCollection = (en) actions.a();

        // Current time.
        org.b.a.u millis = new org.b.a.u(((Clock) null).currentTimeMillis());

        // Any pending choice from the previous place is dropped before the new state is built.
        optionalState = (Optional<TimelineState>) (Optional) Optional.absent();
        this.lastLocation = ((LocationProvider) null).getLastLocation();

        LatLng2 baseStyleLatLng = ((TimelineController) null).place.getLatLng();
        // When either the place position or the last fix is missing, the personal-context callback
        // is not scheduled.
        if (baseStyleLatLng != null) {
          LocationFix lastLocation = this.lastLocation;
          if (lastLocation != null) {
            LatLng2 lastLocationLatLng =
                new LatLng2(lastLocation.getLatitude(), lastLocation.getLongitude());
            int maxDistance =
                ((ServerParameters) null).getSemanticLocationParameters().nearbyDistanceMeters;
            // The distance limit is inclusive. Example: with nearbyDistanceMeters 100, a fix 80 m
            // away schedules PersonalContextCallback to run once the scroll controller is ready.
            if (GeoMath.distanceBetween(lastLocationLatLng, baseStyleLatLng) <= maxDistance) {
              viewState.runWhenReady(new PersonalContextCallback(this));
            }
          }
        }

        Optional userAtThisPlaceState;
        // The user-at-this-place record is used only when bit 8 of the timeline info is set. It
        // also needs start bit 4 and end bit 8, otherwise it is logged and treated as absent.
        if ((styleProto.bitField0_ & 8) == 8) {
          UserAtThisPlace userAtThisPlace = styleProto.userAtThisPlace;
          if (userAtThisPlace == null) {
            userAtThisPlace = UserAtThisPlace.DEFAULT_INSTANCE;
          }
          int flags = userAtThisPlace.bitField0_;
          if ((flags & 4) != 4 || (flags & 8) != 8) {
            Logger.logMessage("UserAtThisPlace must have both start and end time.");
            userAtThisPlaceState = Optional.absent();
          } else {
            com.google.ag.bl builder =
                (com.google.ag.bl) userAtThisPlace.a(com.google.ag.br.e, null);
            builder.G();
            com.google.ag.bk builderInstance = builder.b_3;
            // The original message is merged into a fresh builder so its other fields carry over,
            // and only the two times are then truncated to whole seconds like the visits.
            com.google.ag.ds.a.a(builderInstance.getClass()).b(builderInstance, userAtThisPlace);
            UserAtThisPlaceBuilder userAtThisPlaceBuilder = (UserAtThisPlaceBuilder) builder;
            long startTime = TimeUnit.SECONDS.toMillis(
                TimeUnit.MILLISECONDS.toSeconds(userAtThisPlace.startTime));
            userAtThisPlaceBuilder.G();
            UserAtThisPlace startInstance = (UserAtThisPlace) userAtThisPlaceBuilder.b_3;
            startInstance.bitField0_ |= 4;
            startInstance.startTime = startTime;
            long endTime = TimeUnit.SECONDS.toMillis(
                TimeUnit.MILLISECONDS.toSeconds(userAtThisPlace.endTime));
            userAtThisPlaceBuilder.G();
            UserAtThisPlace endInstance = (UserAtThisPlace) userAtThisPlaceBuilder.b_3;
            endInstance.bitField0_ |= 8;
            endInstance.endTime = endTime;
            UserAtThisPlace normalized =
                (UserAtThisPlace) (com.google.ag.bk) userAtThisPlaceBuilder.L();
            if (normalized == null) {
              throw new NullPointerException();
            }
            userAtThisPlaceState = Optional.of(normalized);
          }
        } else {
          userAtThisPlaceState = Optional.absent();
        }

        // Generate base visits collection.
        ao<org.b.a.u, org.b.a.w> millisToTime = ((TimelineController) null).millisToTime;
        String timeZoneId = ((TimelineController) null).place.details.get(
            (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RouteDetails.DEFAULT_INSTANCE).timeZoneId;
        // The record is mapped through VisitFilterFunction against the parsed visits. Because that
        // mapping yields an Optional itself, or(absent) flattens the result, and a missing record
        // gives an absent latest visit.
        Optional latestVisitState =
            (Optional) userAtThisPlaceState.transform(new VisitFilterFunction(actionsCollection))
                .or((Object) Optional.absent());
        // With no latest visit, ToVisitFunction.INSTANCE is passed as the second argument in its
        // place.
        PlaceTimeline unlabeled =
            PlaceTimeline.create(actionsCollection, latestVisitState.or(ToVisitFunction.INSTANCE));
        // Segments are built from the visits in the converted time of the current instant, and the
        // sequence's zone value then drives the item mapping below.
        TimelineSequence collection = TimelineEstimator.buildSegments(
            unlabeled.getVisits(), millisToTime, millisToTime.a(millis));
        org.b.a.w zone = collection.getZone();
        // The snapshot pairs the mapped sequence items with an entry for the latest visit
        // formatted in the place's time zone id.
        TimelineSnapshot placeResults = TimelineSnapshot.create(
            en.a(ii.a(collection.getItems(), new VisitBuilderFunction(null, zone, null))),
            collection.getZone(), unlabeled.toTimelineEntry(null, timeZoneId));
        // The latest visit is passed through ClearTokenFunction before being stored, and the
        // fourth slot starts absent.
        PlaceVisitState initialState = PlaceVisitState.create(unlabeled,
            latestVisitState.transform(ClearTokenFunction.INSTANCE), collection,
            (Optional) Optional.absent(), placeResults);
        FeatureId featureId = ((TimelineController) null).place.getFeatureId();
        // Cached history days that pass filterValidSegments are folded in at once; a place without
        // a feature id is refreshed under FeatureId.ZERO.
        this.timelineState = initialState.refresh(
            featureId == null ? FeatureId.ZERO : featureId,
            filterValidSegments((HistorySource) null), null, millis,
            ((TimelineController) null).millisToTime, null, null,
            ((TimelineController) null).place.details.get(
                (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).timeZoneId);

        // When the list is already scrolled to the end, the day for the sequence's date is
        // requested from history so it can be merged by a later refreshTimeline.
        if (viewState.isScrolledToEnd()) {
          ((HistorySource) null).requestDay(
              CivilDate.from(this.timelineState.getSequence().getZone()),
              (Optional<String>) (Optional) Optional.absent());
        }
      }
    }
  }

  @Override
  public final void setPlace(Place baseStyle) {
    ThreadType.UI_THREAD.check(true);
    ((TimelineController) null).place = baseStyle;
  }

  @Override
  public final Place getPlace() {
    ThreadType.UI_THREAD.check(true);
    return ((TimelineController) null).place;
  }

  /**
   * Rebuilds the place state from new location history segments.
   *
   * @param segments new segments to include in the item processing
   * @param viewState presenter view state
   */
  final void refreshTimeline(en<ActivityHistoryData> segments, ScrollController viewState) {
    ThreadType.UI_THREAD.check(true);

    // Only places with details have a timeline to refresh; otherwise the call does nothing.
    if (((TimelineController) null).place.hasDetails) {
      // The scroll position is captured before the refresh so the check at the end can tell
      // whether the view reached the end during this call.
      boolean autoscroll = viewState.isScrolledToEnd();
      PlaceVisitState previous = this.timelineState;
      FeatureId featureId = ((TimelineController) null).place.getFeatureId();
      this.timelineState = previous.refresh(
          featureId == null ? FeatureId.ZERO : featureId,
          segments,
          null, new org.b.a.u(((Clock) null).currentTimeMillis()),
          ((TimelineController) null).millisToTime, null, null,
          ((TimelineController) null).place.details.get(
              (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).timeZoneId);

      // All UI and place updates below run only when the refresh changed the snapshot, so repeated
      // identical history updates cost nothing visible.
      if (!this.timelineState.getSnapshot().equals(previous.getSnapshot())) {
        PlaceMarkBuilder builder = ((TimelineController) null).place.toBuilder();

        if (optionalState.isPresent() && !optionalState.get().getPreviousState().a()) {
          if (optionalState.get().getVisitType() == VisitType.I_AM_HERE
              && this.timelineState.getSnapshot().getLatestVisit().isHereNow()) {
            previous.getSnapshot().getLatestVisit().isHereNow();
            TimelineState updated =
                optionalState.get().toBuilder().setPreviousState(previous).build();
            optionalState = Optional.of(updated);
          }
          // A NOT_HERE choice is confirmed when the latest visit is no longer in progress. The
          // place builder is invalidated and notHereState is set so later status still reports not
          // here.
          if (optionalState.get().getVisitType() == VisitType.NOT_HERE
              && !this.timelineState.getSnapshot().getLatestVisit().isInProgress()) {
            previous.getSnapshot().getLatestVisit().isInProgress();
            TimelineState updated =
                optionalState.get().toBuilder().setPreviousState(previous).build();
            optionalState = Optional.of(updated);
            builder.invalidate();
            notHereState = true;
          }
        }

        // Attach the visit history to the place.
        en<PlaceVisit> collection = this.timelineState.getTimeline().getVisits();
        UserAtThisPlace position = (UserAtThisPlace) this.timelineState.getUserAtThisPlace().c();
        PlaceData placeData = builder.data;
        // A history annotation is attached only when the place data has none, so an existing one
        // is kept rather than replaced.
        if (placeData.history == null) {
          placeData.history = new PlaceAnnotation(AnnotationType.HISTORY,
              new VisitHistory(en.a(collection), position), null, null);
        }
        ((TimelineController) null).place = builder.build();

        // The view is refreshed only after the rebuilt place has been stored, so it reads the new
        // place.
        viewState.refresh();

        // Accessibility focus moves to the "you are here now" indicator when the user is here now,
        // otherwise to the mini timeline. A missing view is skipped.
        View indicator =
            ((Activity) null).findViewById(
                this.timelineState.getSnapshot().getLatestVisit().isHereNow()
                    ? R.id.timeline_you_are_here_now
                    : R.id.timeline_mini_timeline);
        if (indicator != null) {
          indicator.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        // Scrolls to the end only when the view was not at the end before this refresh but reports
        // being at the end now.
        if (!autoscroll && viewState.isScrolledToEnd()) {
          viewState.scrollToEnd();
        }
      }
    }
  }

  /**
   * While a choice is pending, its snapshot is used and "not here" comes from its visit type.
   * Otherwise timelineState's snapshot is paired with the notHereState flag.
   */
  private final PlaceStatus getPlaceStatus() {
    return !optionalState.isPresent() ? new PlaceStatusValue(timelineState.getSnapshot(), notHereState)
        : optionalState.isPresent() && !optionalState.get().getPreviousState().a()
            ? new PlaceStatusValue(optionalState.get().getSnapshot(),
                optionalState.get().getVisitType() == VisitType.NOT_HERE)
            : new PlaceStatusValue(timelineState.getSnapshot(), notHereState);
  }

  @Override
  public final boolean isInProximity() {
    ThreadType.UI_THREAD.check(true);
    // Both PROXIMITY_FROM_LATEST_VISIT and PROXIMITY_FROM_SNAP_TO_PLACE count as in proximity.
    return getProximityState() != ProximityState.NOT_IN_PROXIMITY;
  }

  private final LatestVisit getLatestVisit() {
    // The latest visit is only used while location history reporting is in state 2.
    return ((ReportingStateProvider) null).getState(ReportingFeature.LOCATION_HISTORY) == 2
        ? getPlaceStatus().getSnapshot().getLatestVisit()
        : LatestVisit.EMPTY;
  }

  /**
   * Checks run in a fixed order: transient place, proximity disabled in details, missing or zero
   * feature id, then the not-here status, then the latest visit, and finally here-state candidates
   * or the location fix.
   */
  private final ProximityState getProximityState() {
    if (((TimelineController) null).place.isTransient()) {
      return ProximityState.NOT_IN_PROXIMITY;
    } else if (((TimelineController) null).place.details.get(
        (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).proximityDisabled) {
      return ProximityState.NOT_IN_PROXIMITY;
    } else {
      Optional<String> saveFeatureId = LocationHistoryUtil.getFeatureIdString(
          ((TimelineController) null).place.details.get(
              (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE));
      if (!saveFeatureId.isPresent() || saveFeatureId.get().equals(FeatureId.ZERO.asString())) {
        return ProximityState.NOT_IN_PROXIMITY;
      } else {
        LatestVisit latestVisit = getLatestVisit();

        // After a not-here choice, proximity holds only while the latest visit is still in
        // progress.
        if (getPlaceStatus().isNotHere()) {
          return !latestVisit.isInProgress()
              ? ProximityState.NOT_IN_PROXIMITY
              : ProximityState.PROXIMITY_FROM_LATEST_VISIT;
        } else if (!latestVisit.getVisit().a()) {
          return ProximityState.PROXIMITY_FROM_LATEST_VISIT;
        } else {
          IAmHereState state = ((HereStateHolder) null).getState();
          FeatureId featureId = ((TimelineController) null).place.getFeatureId();
          FeatureId placeFeatureId = featureId == null ? FeatureId.ZERO : featureId;
          LatLng2 latLng = ((TimelineController) null).place.getLatLng();
          LocationFix lastLocation = this.lastLocation;
          // A here-state candidate for this place is enough for snap proximity. Without one, a
          // fresh, accurate and close location fix is required.
          if (!HereHelper.findCandidate(placeFeatureId, state).a()) {
            if (lastLocation == null || latLng == null) {
              return ProximityState.NOT_IN_PROXIMITY;
            }
            // A stale location fix cannot confirm proximity.
            Clock clock = ((HereHelper) null).clock;
            if (LocationFreshness.isStale(lastLocation, FreshnessThresholds.STANDARD, clock, 0L)) {
              return ProximityState.NOT_IN_PROXIMITY;
            }
            ScanLimits scanLimits =
                ((HereHelper) null).serverParameters.getSemanticLocationParameters();
            float[] distances = new float[1];
            LocationFix.distanceBetween(
                lastLocation.getLatitude(),
                lastLocation.getLongitude(),
                latLng.latitude,
                latLng.longitude,
                distances);
            float distance = distances[0];
            // Written as negated comparisons, so a NaN accuracy or distance also fails. Example:
            // accuracy 30 with maxAccuracyMeters 50 and distance 40 with maxDistanceMeters 100
            // passes.
            if (!(lastLocation.getAccuracy() <= scanLimits.maxAccuracyMeters)
                || !(distance <= scanLimits.maxDistanceMeters)) {
              return ProximityState.NOT_IN_PROXIMITY;
            }
          }
          return ProximityState.PROXIMITY_FROM_SNAP_TO_PLACE;
        }
      }
    }
  }

  @Override
  public final Optional<String> getProximityLabel() {
    ThreadType.UI_THREAD.check(true);
    ProximityState proximity = getProximityState();
    Optional label;
    // Ordinal 1 takes the label from the user-at-this-place record and ordinal 2 from the
    // here-state snap result. Ordinal 0 and any other value give an absent label.
    switch (proximity.ordinal()) {
      default:
        Logger.logMessage("Unknown proximity inferrence: %s", proximity);
        // Falls through to the absent label.
      case 0:
        label = Optional.absent();
        break;
      case 1:
        {
          UserAtThisPlace userAtThisPlace =
              (UserAtThisPlace) timelineState.getUserAtThisPlace().a(UserAtThisPlace.DEFAULT_INSTANCE);
          // A label counts only when presence bit 0x10 is set; otherwise the label is absent even
          // if text exists.
          if ((userAtThisPlace.bitField0_ & 0x10) == 16) {
            String text = userAtThisPlace.label;
            if (text == null) {
              throw new NullPointerException();
            }
            label = Optional.of(text);
            break;
          }
          label = Optional.absent();
          break;
        }
      case 2:
        {
          PlaceSnapResult snapResult = ((HereStateHolder) null).getState().getSnapResult();
          if (snapResult != null && (snapResult.bitField0_ & 0x10) == 16) {
            String text = snapResult.label;
            if (text == null) {
              throw new NullPointerException();
            }
            label = Optional.of(text);
            break;
          }
          label = Optional.absent();
          break;
        }
    }
    return label;
  }

  @Override
  public final void setTime(org.b.a.u time) {
    ThreadType.UI_THREAD.check(true);

    org.b.a.w currentDate = this.timelineState.getSnapshot().getDateTime();
    // Combines the snapshot's current date-time with the converted given time to get the date-time
    // shown in the pending snapshot.
    org.b.a.w hoursOfDay =
        nb.a.b(currentDate, (org.b.a.w) ((TimelineController) null).millisToTime.a(time));
    en<TimelineDay> days = this.timelineState.getSnapshot().getDays();
    String timeZoneString = ((TimelineController) null).place.details.get(
        (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).timeZoneId;

    // Move the time back by one unit of org.b.a.n.e(1L).
    org.b.a.ag offset = org.b.a.n.e(1L);
    org.b.a.u previousTime = time;
    // If the offset is absent, zero or changes nothing, the original time is kept unchanged.
    if (offset != null) {
      long offsetMillis = offset.b();
      if (offsetMillis != 0L) {
        long shifted = org.b.a.b.aa.c.a(time.a, offsetMillis, -1);
        if (shifted != time.a) {
          previousTime = new org.b.a.u(shifted);
        }
      }
    }
    // Days are adjusted to the earlier time, while the state itself is stamped with the original
    // time.
    en<TimelineDay> adjustedDays =
        TimelineController.adjustDays(hoursOfDay, previousTime, days, null, null);

    long nextTime = previousTime.a;
    org.b.a.j_2 tz = TimeFormatter.timeZoneFor(timeZoneString, nextTime);
    ((TimeFormatter) null).format(nextTime, new org.b.a.w(nextTime, tz), false);
    long labelTime = previousTime.a;
    org.b.a.j_2 labelZone = TimeFormatter.timeZoneFor(timeZoneString, labelTime);
    // The label is the earlier time formatted in the place's time zone for that instant.
    String abbreviatedStatus =
        ((TimeFormatter) null).format(labelTime, new org.b.a.w(labelTime, labelZone), false);
    // A pending here state must carry a visible label, so an empty formatted time is rejected.
    if (abbreviatedStatus.isEmpty()) {
      throw new IllegalArgumentException();
    }
    TimelineSnapshot place = TimelineSnapshot.create(adjustedDays, hoursOfDay,
        LatestVisit.create(new VisitLabel(true, abbreviatedStatus)));
    TimelineState state = new TimelineStateBuilder()
        .setVisitType(VisitType.I_AM_HERE)
        .setTime(time)
        .setPlace(place)
        .build();
    if (state == null) {
      throw new NullPointerException();
    }
    this.optionalState = Optional.of(state);
  }

  @Override
  public final void saveInstanceState(Bundle instanceState) {
    ThreadType.UI_THREAD.check(true);
    // Only the not-here flag is persisted; pending state and timelineState are rebuilt from the
    // place.
    instanceState.putBoolean("i-am-not-here-state", notHereState);
  }

  @Override
  public final void restoreInstanceState(Bundle instanceState) {
    ThreadType.UI_THREAD.check(true);
    // Defaults to false when the bundle lacks the key.
    notHereState = instanceState.getBoolean("i-am-not-here-state", false);
  }

  @Override
  public final HistoryEditCallback createEditDialog(
      String positiveButton, String negativeButton, EventBus eventBus) {
    ThreadType.UI_THREAD.check(true);
    // Needs a pending state to exist; Guava's Optional.get throws when optionalState is absent.
    return new LocationHistoryCallback(this, VisitType.I_AM_HERE,
        optionalState.get().getSnapshot(), positiveButton, negativeButton, eventBus);
  }

  @Override
  public final MarkResult markNotHere(org.b.a.u time, EventBus eventBus,
      String positiveButton, String negativeButton) {
    ThreadType.UI_THREAD.check(true);
    NotHereResult result;
    if (!this.timelineState.getSnapshot().getLatestVisit().isInProgress()) {
      this.notHereState = true;
      ((TimelineController) null).busy = true;
      org.b.a.ag offset = TimelineController.NOT_HERE_OFFSET;
      if (offset != null) {
        long offsetMillis = offset.b();
        if (offsetMillis != 0L) {
          long shifted = org.b.a.b.aa.c.a(time.a, offsetMillis, -1);
          if (shifted != time.a) {
            time = new org.b.a.u(shifted);
          }
        }
      }
      ErrorCallback errorCallback = new ErrorCallback(this, positiveButton);
      result = new NotHereResult(time, errorCallback);
    } else {
      PlaceVisitState state = this.timelineState;
      ao<org.b.a.u, org.b.a.w> convertedTime = ((TimelineController) null).millisToTime;
      String displayCurrentTimeZoneId = ((TimelineController) null).place.details.get(
          (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RouteDetails.DEFAULT_INSTANCE).timeZoneId;
      // An unknown or missing confidence number is treated as ULTRA_LOW_CONFIDENCE.
      ConfidenceLevel confidence =
          ConfidenceLevel.forNumber(((UserAtThisPlace) state.getUserAtThisPlace().b()).confidence);
      ConfidenceLevel currentConfidence =
          confidence == null ? ConfidenceLevel.ULTRA_LOW_CONFIDENCE : confidence;
      ConfidenceLevel lowConfidence = ConfidenceLevel.LOW_CONFIDENCE;
      en<TimelineDay> days = state.getSnapshot().getDays();
      String voiceLabel = state.getSnapshot().getLatestVisit().getLabel();
      en<PlaceVisit> visits = state.getTimeline().getVisits();
      org.b.a.w sequenceDate = state.getSequence().getZone();
      TimelineSnapshot place;
      // At low confidence the days and label are kept and only the date-time is updated. Any other
      // confidence removes the first visit and rebuilds the snapshot from the remaining visits.
      if (currentConfidence == lowConfidence) {
        place = TimelineSnapshot.create(days,
            nb.a.b(sequenceDate, (org.b.a.w) convertedTime.a(time)),
            LatestVisit.create(VisitLabels.fromLabel(voiceLabel)));
      } else {
        // Drop the first visit and rebuild the timeline from the rest.
        PlaceTimeline timeline = PlaceTimeline.create(
            (en) visits.subList(1, visits.size()), (Optional) Optional.absent());
        TimelineSequence collection = TimelineEstimator.buildSegments(
            timeline.getVisits(), convertedTime, convertedTime.a(time));
        org.b.a.w zone = collection.getZone();
        place = TimelineSnapshot.create(
            en.a(ii.a(collection.getItems(), new VisitBuilderFunction(null, zone, null))),
            collection.getZone(), timeline.toTimelineEntry(null, displayCurrentTimeZoneId));
      }
      TimelineState notHere = new TimelineStateBuilder()
          .setTime(time)
          .setVisitType(VisitType.NOT_HERE)
          .setPlace(place)
          .build();
      optionalState = Optional.of(notHere);

      // The result points at the user-at-this-place start time, not at the time passed in.
      org.b.a.u startTime =
          new org.b.a.u(((UserAtThisPlace) this.timelineState.getUserAtThisPlace().b()).startTime);
      LocationHistoryCallback callback = new LocationHistoryCallback(this,
          VisitType.NOT_HERE, optionalState.get().getSnapshot(), positiveButton, negativeButton,
          eventBus);
      result = new NotHereResult(startTime, callback);
    }
    return result;
  }

  @Override
  public final void startListening() {
    ThreadType.UI_THREAD.check(true);
    ((HistorySource) null).addListener((LocationHistoryListener) null);
    ((PresenterHolder) null).presenter.refreshTimeline(
        filterValidSegments((HistorySource) null), ((PresenterHolder) null).presenter.viewState);
  }

  @Override
  public final void stopListening() {
    ThreadType.UI_THREAD.check(true);
    ((HistorySource) null).removeListener((LocationHistoryListener) null);
  }

  @Override
  public final void fillRegion(RegionBuilder region) {
    ThreadType.UI_THREAD.check(true);

    // Each corner is copied only when present. Southeast marks the region with bit 2 and southwest
    // with bit 1, so a missing corner leaves its bit unset.
    if (timelineState.getSoutheast().a()) {
      LatLngHolderBuilder southeast = (LatLngHolderBuilder) (com.google.ag.bl)
          LatLngHolder.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      EmptyMessage southeastMessage = (EmptyMessage) timelineState.getSoutheast().b();
      southeast.G();
      LatLngHolder southeastInstance = (LatLngHolder) southeast.b_3;
      if (southeastMessage == null) {
        throw new NullPointerException();
      }
      southeastInstance.bounds = southeastMessage;
      southeastInstance.bitField0_ |= 1;
      region.G();
      Region regionInstance = (Region) region.b_3;
      regionInstance.southeast = (LatLngHolder) (com.google.ag.bk) southeast.L();
      regionInstance.bitField0_ |= 2;
    }
    if (timelineState.getSouthwest().a()) {
      LatLngHolderBuilder southwest = (LatLngHolderBuilder) (com.google.ag.bl)
          LatLngHolder.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      EmptyMessage southwestMessage = (EmptyMessage) timelineState.getSouthwest().b();
      southwest.G();
      LatLngHolder southwestInstance = (LatLngHolder) southwest.b_3;
      if (southwestMessage == null) {
        throw new NullPointerException();
      }
      southwestInstance.bounds = southwestMessage;
      southwestInstance.bitField0_ |= 1;
      region.G();
      Region regionInstance = (Region) region.b_3;
      regionInstance.southwest = (LatLngHolder) (com.google.ag.bk) southwest.L();
      regionInstance.bitField0_ |= 1;
    }
  }

  @Override
  public final TimelineModel getTimelineModel() {
    ThreadType.UI_THREAD.check(true);

    // Uses the pending snapshot while a choice is pending, so the view shows the user's choice
    // before history confirms it.
    TimelineSnapshot place = getPlaceStatus().getSnapshot();

    return ((TimelineController) null).createViewModel(place.getDays(),
        place.getLatestVisit().isHereNow(), place.getDateTime());
  }

  @Override
  public final boolean hasPendingState() {
    ThreadType.UI_THREAD.check(true);

    // Same pending test as getPlaceStatus: a pending state exists and its previous state's a() is
    // false.
    return optionalState.isPresent() && !optionalState.get().getPreviousState().a();
  }

  @Override
  public final boolean hasLabel() {
    ThreadType.UI_THREAD.check(true);

    // Read from the status snapshot, so a pending here state's formatted time counts as a label.
    return !getPlaceStatus().getSnapshot().getLatestVisit().getLabel().isEmpty();
  }

  @Override
  public final boolean isHereNow() {
    ThreadType.UI_THREAD.check(true);
    return getPlaceStatus().getSnapshot().getLatestVisit().isHereNow();
  }

  @Override
  public final boolean isBusy() {
    ThreadType.UI_THREAD.check(true);

    // Set by markNotHere and createConfirmAction; nothing shown here clears it.
    return ((TimelineController) null).busy;
  }

  @Override
  public final UndoListener createConfirmAction(
      String positiveButton, String negativeButton) {
    ThreadType.UI_THREAD.check(true);
    // Marks the controller busy and hands the initializing task and current scroll controller to
    // the undo listener.
    InitTimelineTask startTask = new InitTimelineTask(this);
    ScrollController viewState = this.viewState;
    ((TimelineController) null).busy = true;
    return new UndoListener(null, positiveButton, negativeButton,
        startTask, viewState);
  }

  @Override
  public final String getLabel() {
    ThreadType.UI_THREAD.check(true);

    return getPlaceStatus().getSnapshot().getLatestVisit().getLabel();
  }

  @Override
  public final List<PlaceVisit> getVisits() {
    ThreadType.UI_THREAD.check(true);

    // Always from timelineState, ignoring any pending choice.
    return timelineState.getTimeline().getVisits();
  }

  @Override
  public final en<TimelineItem> getTimelineItems() {
    ThreadType.UI_THREAD.check(true);

    return timelineState.getSequence().getItems();
  }

  @Override
  public final boolean needsConfirmation() {
    ThreadType.UI_THREAD.check(true);

    boolean confirm;
    // Returns true whenever the latest visit is in progress or proximity is suppressed. Otherwise
    // it returns true only for a matching here-state candidate with high confidence or ranked
    // within the first two candidates.
    if (!getLatestVisit().isInProgress() && !((TimelineController) null).suppressProximity) {
      IAmHereState state = ((HereStateHolder) null).getState();
      FeatureId featureId = ((TimelineController) null).place.getFeatureId();
      Optional<PlaceCandidate> candidate =
          HereHelper.findCandidate(featureId == null ? FeatureId.ZERO : featureId, state);
      if (candidate.isPresent()) {
        PlaceCandidate bestCandidate = candidate.get();
        // Confidence below 0.2 is LOW, below 0.7 MEDIUM, else HIGH. Example: 0.75 is HIGH and
        // returns true at once, while 0.5 is MEDIUM and falls through to the ranking check.
        if ((bestCandidate.getConfidence() < 0.2F ? ConfidenceBand.LOW
            : bestCandidate.getConfidence() < 0.7F ? ConfidenceBand.MEDIUM
            : ConfidenceBand.HIGH)
            == ConfidenceBand.HIGH) {
          return true;
        }
        // Also confirm when the place is among the first two candidates.
        List<PlaceCandidate> candidates = state.candidates;
        com.google.common.c.cr allCandidates;
        if (candidates instanceof com.google.common.c.cr) {
          allCandidates = (com.google.common.c.cr) candidates;
        } else {
          allCandidates = new com.google.common.c.cs(candidates, candidates);
        }
        // Takes at most the first two candidates from the here state's list, then tests whether
        // the best candidate is among them.
        com.google.common.c.cr topCandidates =
            (com.google.common.c.cr) gu.d((Iterable) allCandidates.a.or(allCandidates), 2);
        Iterable topIterable = (Iterable) topCandidates.a.or(topCandidates);
        if (topIterable instanceof Collection
            ? com.google.common.c.bg.a((Collection) topIterable, bestCandidate)
            : hd.a(topIterable.iterator(), bestCandidate)) {
          return true;
        }
      }
      confirm = false;
    } else {
      confirm = true;
    }
    return confirm;
  }

  @Override
  public final void setSuppressProximity(boolean suppressProximity) {
    ThreadType.UI_THREAD.check(true);

    ((TimelineController) null).suppressProximity = suppressProximity;
  }

  @Override
  public final boolean isUserAtPlaceFlagged() {
    // Missing timeline info or user-at-this-place messages are read as default instances; unlike
    // the other public methods, this one does no UI-thread check.
    DirectionsResponse styleProto = ((TimelineController) null).place.details.get(
        (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).timelineInfo;
    UserAtThisPlace userAtThisPlace =
        (styleProto == null ? DirectionsResponse.DEFAULT_INSTANCE : styleProto).userAtThisPlace;
    return (userAtThisPlace == null ? UserAtThisPlace.DEFAULT_INSTANCE : userAtThisPlace).flagged;
  }
}
