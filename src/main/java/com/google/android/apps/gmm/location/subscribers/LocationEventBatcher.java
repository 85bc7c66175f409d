/*
 * Collects location-related events in an ordered buffer of at most 100 entries and turns the ones
 * inside a time window into a single ElementTree protobuf for the callback. obtainEvent hands out
 * a SensorState to fill. When the buffer is full it recycles the oldest entry and first folds that
 * entry's value into the base-state fields. enqueue appends the state with a non-decreasing
 * timestamp and flushes once an event lands past the window end. updateWindow opens or widens the
 * window around the clock time. flushBatch replays events before the window to get the starting
 * state, writes that state as leading elements, then probability-ball segments, then one element
 * per window event, with time and position stored as deltas.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.location.probability.FixExtras;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.location.probability.ProbabilitySegment;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertMetricEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertTextEvent;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.routematch.Subscription;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.client.proto.AlertDetails;
import com.google.common.logging.client.proto.AlertDetailsBuilder;
import com.google.common.logging.client.proto.AlertEndType;
import com.google.common.logging.client.proto.AlertMetric;
import com.google.common.logging.client.proto.AlertMetricBuilder;
import com.google.common.logging.client.proto.BallSegment;
import com.google.common.logging.client.proto.BallSegmentBuilder;
import com.google.common.logging.client.proto.CarProjectionState;
import com.google.common.logging.client.proto.CarProjectionStateBuilder;
import com.google.common.logging.proto.ElementTree;
import com.google.common.logging.proto.ElementTreeBuilder;
import com.google.common.logging.proto.Metrics2;
import com.google.common.logging.proto.MetricsBuilder2;
import com.google.common.logging.client.proto.RawLocation;
import com.google.common.logging.client.proto.RawLocationBuilder;
import com.google.common.logging.proto.SearchParams;
import com.google.common.logging.proto.SearchParamsBuilder;
import com.google.common.logging.client.proto.SnappedLocation;
import com.google.common.logging.client.proto.SnappedLocationBuilder;
import com.google.common.logging.client.proto.StaleMarker;
import com.google.common.logging.client.proto.StaleMarkerBuilder;
import com.google.common.logging.proto.VisualElement;
import com.google.common.logging.proto.VisualElementBuilder;
import com.google.ah.search.result.Defaults;
import com.google.ah.search.result.Header;
import com.google.ah.search.result.HeaderBuilder;
import com.google.geo.search.result.proto.HeaderList;
import com.google.geo.search.result.proto.HeaderListBuilder;
import com.google.ah.search.result.Options;
import com.google.geo.search.result.proto.OptionsBuilder;
import com.google.ah.search.result.Presets;
import com.google.ah.search.result.Size;
import com.google.ah.search.result.SizeBuilder;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.model.directions.RouteMode;
import com.google.maps.model.entity.modes.TravelMode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import e.a.a.a.f.df;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Keeps a bounded buffer of recent location-related events and, on flush, encodes the events of
 * the current time window into an {@link ElementTree} that is handed to the callback.
 */
public final class LocationEventBatcher {
  /**
   * Base route, taken from the most recent evicted RouteDetails event; flushBatch starts its
   * replay from this value.
   */
  @Nullable private RouteDetails route;
  /**
   * Oldest event first. Timestamps are non-decreasing because enqueue clamps each new one to the
   * last, and the size stays at or below maxEvents because obtainEvent evicts first.
   */
  private final Deque<SensorState> events;
  /**
   * Base subscriptions, updated only when obtainEvent evicts a Subscription event.
   */
  private final Set<Subscription> activeListeners;
  public TravelMode travelMode;
  /**
   * Base travel mode, WALK until an evicted TravelMode event replaces it.
   */
  private TravelMode lastTravelMode;
  public Boolean isRecording;
  /**
   * Base value taken from evicted Boolean events of mode STATE_FOURTEEN. It is never null, because
   * it starts false and is only assigned Boolean.valueOf results.
   */
  private Boolean isIdle;
  public boolean isEnabled;
  /**
   * Base value taken from the active flag of the latest evicted ArrivalEvent.
   */
  private boolean navigationActive;
  /**
   * windowStart and windowEnd hold MAX_VALUE and MIN_VALUE while no window is open, so start > end
   * means "nothing to flush". updateWindow opens the window and flushBatch resets it.
   */
  private long windowStart;
  private long windowEnd;
  /**
   * Buffer capacity, enforced in obtainEvent by recycling the oldest entry.
   */
  private final int maxEvents;
  public final float horizontalThreshold;
  public final float verticalThreshold;
  /**
   * Base projection state; it stays null until an evicted GmmCarProjectionStateEvent sets it, and
   * only then does flushBatch write a leading projection element.
   */
  @Nullable private GmmCarProjectionStateEvent carProjectionState;
  /**
   * When null, flushBatch still builds the tree but has nowhere to deliver it.
   */
  @Nullable private final EventCallback batchListener;
  public final Random random;
  private final Clock clock;

  /**
   * Starts with an empty buffer and a closed window, so flushBatch produces nothing until
   * updateWindow has been called. randomSeed makes the Random sequence repeatable for a given
   * seed.
   */
  public LocationEventBatcher(float horizontalThreshold, float verticalThreshold,
      @Nullable EventCallback batchListener, long randomSeed, Clock clock) {
    this.events = new ArrayDeque();
    this.activeListeners = new df();
    this.travelMode = TravelMode.WALK;
    this.lastTravelMode = TravelMode.WALK;
    this.isRecording = false;
    this.isIdle = false;
    this.isEnabled = false;
    this.navigationActive = false;
    // Sentinel pair: start > end marks the window as closed.
    this.windowStart = Long.MAX_VALUE;
    this.windowEnd = Long.MIN_VALUE;
    this.maxEvents = 100;
    this.horizontalThreshold = horizontalThreshold;
    this.verticalThreshold = verticalThreshold;
    this.batchListener = batchListener;
    this.random = new Random(randomSeed);
    this.clock = clock;
  }

  /**
   * Appends a state obtained from obtainEvent. It must run on the location dispatcher thread,
   * which the first line checks.
   */
  final void enqueue(SensorState sensor) {
    ThreadType.LOCATION_DISPATCHER.checkIsCurrentThread(true);
    SensorState peek = (SensorState)this.events.peekLast();
    if (peek != null) {
      // Keeps the buffer ordered: if the last event has timestamp 5000 and this one 4990, this one
      // is stored as 5000. flushBatch relies on this order for its non-negative time deltas.
      sensor.timestamp = Math.max(sensor.timestamp, peek.timestamp);
    }
    this.events.addLast(sensor);
    // Flushes only while a window is open (start strictly below end) and this event is past its
    // end. With window [75000, 110000], an event at 110001 triggers the flush; that event lies
    // outside the window and is not written.
    if ((this.windowStart < this.windowEnd) && (sensor.timestamp > this.windowEnd)) {
      flushBatch();
    }
  }

  /**
   * Widens the window and never narrows it: at 100000 it becomes [75000, 110000], and a second
   * call at 105000 gives [75000, 115000]. Repeated calls therefore merge until flushBatch resets
   * the window.
   */
  final void updateWindow() {
    long currentTime = clock.currentTimeMillis();
    this.windowStart = Math.min(this.windowStart, currentTime - 25000L);
    this.windowEnd = Math.max(this.windowEnd, currentTime + 10000L);
  }

  /**
   * Public entry point that encodes the window's events, resets the window and notifies
   * batchListener. Events are not removed from the buffer, and the base-state fields are not
   * changed; only obtainEvent changes either.
   */
  public final void flushBatch() {
    ElementTree detectedActivity;
    // A closed window (sentinel values) skips all encoding.
    if (this.windowStart <= this.windowEnd) {
      ArrayList eventsToSend = new ArrayList();
      // The replay below works on these locals, so the fields keep the base state that obtainEvent
      // maintains.
      RouteDetails curRoute = this.route;
      Set curActiveListeners = new df(this.activeListeners, (byte) 0);
      TravelMode curTravelMode = this.lastTravelMode;
      boolean curNavigationActive = this.navigationActive;
      Boolean curIsIdle = this.isIdle;
      GmmCarProjectionStateEvent curCarProjectionState = this.carProjectionState;
      // far is the bounding box of located window events, and center is the first located event.
      // tsBall is the timestamp of the latest pre-window fix carrying a probability ball, or
      // MAX_VALUE if there is none.
      BoundingBox far = null;
      long tsBall = Long.MAX_VALUE;
      LocationProbabilityBall probabilityBall = null;
      WorldPoint center = null;
      Iterator e$iterator = events.iterator();
      while (e$iterator.hasNext()) {
        SensorState e = (SensorState) e$iterator.next();
        LocationProbabilityBall curBall = probabilityBall;
        // Events inside or after the window leave the ball unchanged; curBall equals
        // probabilityBall here.
        if (e.timestamp >= this.windowStart) {
          probabilityBall = curBall;
        } else {
          // Events before the window only update the state the batch starts from.
          if ((e.value instanceof RouteDetails)) {
            curRoute = (RouteDetails)e.value;
          }
          // The subscription is removed and then added again, so after the replay it is in the set
          // whatever its enabled flag. The leading elements below filter on enabled.
          if ((e.value instanceof Subscription)) {
            Subscription listener = (Subscription) e.value;
            curActiveListeners.remove(listener);
            if (listener == null) {
              throw new NullPointerException();
            }
            curActiveListeners.add(listener);
          }
          if ((e.value instanceof TravelMode)) {
            curTravelMode = (TravelMode)e.value;
          }
          if ((e.value instanceof GmmCarProjectionStateEvent)) {
            curCarProjectionState = (GmmCarProjectionStateEvent)e.value;
          }
          if ((e.value instanceof ArrivalEvent)) {
            curNavigationActive = ((ArrivalEvent)e.value).active;
          }
          // Only Boolean values of mode STATE_FOURTEEN count as the idle state; a Boolean under
          // another mode is ignored here.
          if ((e.mode == EventMode.STATE_FOURTEEN) && ((e.value instanceof Boolean))) {
            curIsIdle = Boolean.valueOf(((Boolean)e.value).booleanValue());
          }
          // The latest pre-window fix that has extras with a ball becomes the ball to log, and its
          // time becomes tsBall. A fix without extras leaves the earlier ball in place.
          if ((e.value instanceof LocationFix)) {
            LocationProbabilityBall curFix =
                ((LocationFix)e.value).extras != null
                    ? ((LocationFix)e.value).extras.probabilityBall
                    : null;
            if (curFix != null) {
              curBall = curFix;
              tsBall = e.timestamp;
            }
          }
          probabilityBall = curBall;
        }
        // Both window ends are inclusive. Events after windowEnd are skipped here but stay in the
        // buffer.
        if ((e.timestamp >= this.windowStart) && (e.timestamp <= this.windowEnd)) {
          eventsToSend.add(e);
          WorldPoint r2w = null;
          // Only fixes and positioned hypothesis updates contribute to the bounds and to center;
          // other event types add no position.
          if ((e.value instanceof LocationFix)) {
            LocationFix fix = (LocationFix) e.value;
            r2w = new WorldPoint();
            r2w.setLatLng(fix.getLatitude(), fix.getLongitude());
          } else if ((e.value instanceof HypothesisUpdate)) {
            r2w = ((HypothesisUpdate)e.value).hasPosition() ?
                    ((HypothesisUpdate)e.value).getPosition()
                    : null;
          }
          if (r2w != null) {
            // The first located event seeds the box and becomes the origin for every position
            // delta in the tree. The corners are separate WorldPoint objects, so growing them
            // leaves center unchanged.
            if (far == null) {
              far = new BoundingBox(new WorldPoint(r2w), new WorldPoint(r2w));
              center = r2w;
            }
            // Grows the bounds by about 100 meters around the point, in world units.
            double halfLatitude =
                Math.atan(Math.exp(r2w.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            // margin is in world units and truncated to int. The metersPerPixel factor computed
            // later is the reciprocal of margin / 100, so margin * metersPerPixel is 100.
            int margin = (int) (5.36870912E08
                / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                    * 2.0015115070354454E07)
                * 100.0);
            // The box only grows: each corner moves outward to cover this point plus margin on
            // each side.
            WorldPoint corner = far.min;
            corner.x = Math.min(corner.x, r2w.x - margin);
            corner = far.min;
            corner.y = Math.min(corner.y, r2w.y - margin);
            corner = far.max;
            corner.x = Math.max(corner.x, r2w.x + margin);
            corner = far.max;
            corner.y = Math.max(corner.y, r2w.y + margin);
            // The corners were changed in place, so these cached values derived from them are
            // cleared.
            far.cachedRect = null;
            far.cachedPolygon = null;
          }
        }
      }
      // If no event in the window had a position, no tree is built even when other events were in
      // the window. The window is still reset below and the callback is not called.
      if (center == null) {
        detectedActivity = null;
      } else if (far == null) {
        detectedActivity = null;
      } else {
        // Uses the same expression as the margin, taken at center. If the margin at center is 800
        // units, this is 0.125, and an offset of 800 world units is written as 100.
        double halfLatitude =
            Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double metersPerPixel = 1.0 / (5.36870912E08
            / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                * 2.0015115070354454E07));
        // Protobuf-lite builders come from dynamicMethod(NEW_BUILDER). Each write below calls
        // copyOnWrite first so the builder has its own instance before a field is set.
        ElementTreeBuilder trace = (ElementTreeBuilder) ElementTree.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        OptionsBuilder viewportOptions =
            (OptionsBuilder) Options.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        SizeBuilder viewport = (SizeBuilder) Size.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // The center is stored as E7 integers. The doubled halfLatitude is converted to degrees,
        // so 37.5 degrees becomes 375000000. Values within ±180 degrees fit in an int after the
        // cast.
        long latitudeE7 = Math.round((halfLatitude + halfLatitude) * 57.29577951308232 * 1E07);
        viewport.copyOnWrite();
        Size instance = (Size) viewport.instance;
        // Each optional field has a presence bit in bitField0_, and each write ORs in its own bit.
        instance.bitField0_ |= 1;
        instance.latitudeE7 = ((int) latitudeE7);
        long longitudeE7 = Math.round(WorldPoint.xToLongitude(center.x) * 1E07);
        viewport.copyOnWrite();
        instance = (Size) viewport.instance;
        instance.bitField0_ |= 2;
        instance.longitudeE7 = ((int) longitudeE7);

        viewportOptions.copyOnWrite();
        Options optionsInstance = (Options) viewportOptions.instance;
        optionsInstance.location = (Size) viewport.build();
        // Bit 0x20 marks the location field as present in the options.
        optionsInstance.bitField0_ |= 0x20;

        Defaults role = Defaults.CURRENT_LOCATION;
        viewportOptions.copyOnWrite();
        optionsInstance = (Options) viewportOptions.instance;
        if (role == null) {
          throw new NullPointerException();
        }
        optionsInstance.bitField0_ |= 1;
        optionsInstance.role = role.value;

        Presets preset = Presets.DEVICE_LOCATION;
        viewportOptions.copyOnWrite();
        optionsInstance = (Options) viewportOptions.instance;
        if (preset == null) {
          throw new NullPointerException();
        }
        optionsInstance.bitField0_ |= 2;
        optionsInstance.preset = preset.value;

        Options options = (Options) viewportOptions.build();

        HeaderBuilder viewportHeader =
            (HeaderBuilder) Header.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        viewportHeader.copyOnWrite();
        Header instance2 = (Header) viewportHeader.instance;
        if (options == null) {
          throw new NullPointerException();
        }
        instance2.options = options;
        instance2.bitField0_ |= 1;
        Header header = (Header) viewportHeader.build();

        HeaderListBuilder viewportHeaderList = (HeaderListBuilder)
            HeaderList.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        viewportHeaderList.copyOnWrite();
        HeaderList instance3 = (HeaderList) viewportHeaderList.instance;
        if (header == null) {
          throw new NullPointerException();
        }
        // A lite repeated field may be unmodifiable, for example the shared default, so it is
        // replaced by a mutable copy before the first add. The same pattern is used for each list
        // below.
        if (!instance3.headers.isModifiable()) {
          instance3.headers = GeneratedMessageLite.mutableCopy(instance3.headers);
        }
        instance3.headers.add(header);
        HeaderList headerList = (HeaderList) viewportHeaderList.build();

        trace.copyOnWrite();
        ElementTree instance4 = (ElementTree) trace.instance;
        if (headerList == null) {
          throw new NullPointerException();
        }
        instance4.viewport = headerList;
        // Bit 1 of the version field marks the viewport as set.
        instance4.version |= 1;

        // The state in effect at the start of the window is written as leading elements.
        if (!curNavigationActive) {
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          element.copyOnWrite();
          VisualElement elementInstance = (VisualElement) element.instance;
          elementInstance.contentCase = 13;
          elementInstance.content = false;
          trace.copyOnWrite();
          ElementTree treeInstance = (ElementTree) trace.instance;
          if (!treeInstance.elements.isModifiable()) {
            treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
          }
          treeInstance.elements.add((VisualElement) element.build());
        }
        // A leading idle element (case 16, the same case as mode-14 Boolean events) is written
        // only when the start state is not idle.
        if (!curIsIdle) {
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          element.copyOnWrite();
          VisualElement elementInstance = (VisualElement) element.instance;
          elementInstance.contentCase = 16;
          elementInstance.content = false;
          trace.copyOnWrite();
          ElementTree treeInstance = (ElementTree) trace.instance;
          if (!treeInstance.elements.isModifiable()) {
            treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
          }
          treeInstance.elements.add((VisualElement) element.build());
        }
        // DRIVE writes no leading travel-mode element. The WALK default does, so a base mode that
        // never changed still appears.
        if (curTravelMode != TravelMode.DRIVE) {
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          element.copyOnWrite();
          VisualElement elementInstance = (VisualElement) element.instance;
          if (curTravelMode == null) {
            throw new NullPointerException();
          }
          elementInstance.contentCase = 9;
          elementInstance.content = curTravelMode.value;
          trace.copyOnWrite();
          ElementTree treeInstance = (ElementTree) trace.instance;
          if (!treeInstance.elements.isModifiable()) {
            treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
          }
          treeInstance.elements.add((VisualElement) element.build());
        }
        // Written only once some evicted or replayed projection event has supplied a state.
        if (curCarProjectionState != null) {
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          CarProjectionStateBuilder projection = (CarProjectionStateBuilder) CarProjectionState.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          boolean inProjectedMode = curCarProjectionState.isInProjectedMode();
          projection.copyOnWrite();
          CarProjectionState projectionInstance = (CarProjectionState) projection.instance;
          projectionInstance.bitField0_ |= 1;
          projectionInstance.inProjectedMode = inProjectedMode;
          int locationCharacterization = curCarProjectionState.getLocationCharacterization();
          projection.copyOnWrite();
          projectionInstance = (CarProjectionState) projection.instance;
          projectionInstance.bitField0_ |= 2;
          projectionInstance.locationCharacterization = locationCharacterization;
          element.copyOnWrite();
          VisualElement elementInstance = (VisualElement) element.instance;
          elementInstance.content = (CarProjectionState) projection.build();
          elementInstance.contentCase = 17;
          trace.copyOnWrite();
          ElementTree treeInstance = (ElementTree) trace.instance;
          if (!treeInstance.elements.isModifiable()) {
            treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
          }
          treeInstance.elements.add((VisualElement) element.build());
        }
        // Only enabled subscriptions are written, in the set's iteration order, each as a case-14
        // element.
        for (Subscription listener : (Set<Subscription>) curActiveListeners) {
          if (listener.enabled) {
            VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            Metrics2 subscriptionProto = buildSubscriptionProto(listener);
            element.copyOnWrite();
            VisualElement elementInstance = (VisualElement) element.instance;
            if (subscriptionProto == null) {
              throw new NullPointerException();
            }
            elementInstance.content = subscriptionProto;
            elementInstance.contentCase = 14;
            trace.copyOnWrite();
            ElementTree treeInstance = (ElementTree) trace.instance;
            if (!treeInstance.elements.isModifiable()) {
              treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
            }
            treeInstance.elements.add((VisualElement) element.build());
          }
        }
        // The starting route is drawn only within far, with vertices relative to center.
        if (curRoute != null) {
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          writeRoute(element, curRoute, center, far);
          trace.addElements(element);
        }

        // prev starts at the center offset (0, 0) and is shared by the ball segments and the event
        // loop. The first event's position delta is therefore taken from the last ball segment
        // written, if there is one.
        WorldPoint prev = new WorldPoint(0, 0);
        // eventsToSend has at least one entry here, because center was set by a window event.
        // Without a ball, tsBall is MAX_VALUE and baseTime is the first window event's time.
        long baseTime = Math.min(tsBall, ((SensorState) eventsToSend.get(0)).timestamp);
        // Reused for every event; writeLocationDelta reads it and does not keep it.
        WorldPoint point = new WorldPoint();
        if (probabilityBall != null) {
          int count = 0;
          for (ProbabilitySegment segment : probabilityBall.segments) {
            float probability = segment.probability;
            // count is 1-based, so segments 1 to 10 pass. The first negligible segment ends the
            // loop even if later ones are larger.
            count++;
            // Only the leading ten segments are logged, and only while they are not negligible.
            if (count > 10 || probability < 1e-20F) {
              break;
            }
            VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // Each segment position is written as a delta from the previous segment, and from
            // center for the first one.
            writeLocationDelta(element, segment.position, center, prev, metersPerPixel);
            BallSegmentBuilder segmentProto = (BallSegmentBuilder) BallSegment.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            GaussianDistribution along = segment.alongRoute;
            GaussianDistribution across = segment.acrossRoute;
            // Means are stored in tenths: a mean of 12.34 becomes 123.
            int alongMean = (int) Math.round(along.mean * 10.0);
            segmentProto.copyOnWrite();
            BallSegment segmentInstance = (BallSegment) segmentProto.instance;
            segmentInstance.bitField0_ |= 1;
            segmentInstance.alongMean = alongMean;
            segmentProto.copyOnWrite();
            segmentInstance = (BallSegment) segmentProto.instance;
            segmentInstance.bitField0_ |= 4;
            segmentInstance.probability = probability;
            int acrossMean = Math.round((float) segment.acrossRoute.mean * 10.0F);
            segmentProto.copyOnWrite();
            segmentInstance = (BallSegment) segmentProto.instance;
            segmentInstance.bitField0_ |= 8;
            segmentInstance.acrossMean = acrossMean;
            int heading = Math.round(segment.bearing);
            segmentProto.copyOnWrite();
            segmentInstance = (BallSegment) segmentProto.instance;
            segmentInstance.bitField0_ |= 0x10;
            segmentInstance.heading = heading;
            // Variances are appended along-route first and across-route second, so list index 0 is
            // along and index 1 is across. A sigma of 3 adds 9.0.
            BallSegmentBuilder withAlong = segmentProto.addVariance((float) (along.sigma * along.sigma));
            double acrossStdDev = across.sigma;
            BallSegmentBuilder withAcross = withAlong.addVariance((float) (across.sigma * acrossStdDev));
            // Speed in tenths: 2.46 becomes 25.
            int speed = Math.round(segment.speed * 10.0F);
            withAcross.copyOnWrite();
            segmentInstance = (BallSegment) withAcross.instance;
            segmentInstance.bitField0_ |= 0x40;
            segmentInstance.speed = speed;
            // Deviation is written only when nonzero, and onRoute only when true, so absent fields
            // mean zero or false.
            if (segment.deviation != 0.0F) {
              int deviation = Math.round(segment.deviation * 10.0F);
              segmentProto.copyOnWrite();
              segmentInstance = (BallSegment) segmentProto.instance;
              segmentInstance.bitField0_ |= 0x20;
              segmentInstance.deviation = deviation;
            }
            if (segment.isOnRoute) {
              segmentProto.copyOnWrite();
              segmentInstance = (BallSegment) segmentProto.instance;
              segmentInstance.bitField0_ |= 0x80;
              segmentInstance.onRoute = true;
            }
            element.copyOnWrite();
            VisualElement elementInstance = (VisualElement) element.instance;
            elementInstance.content = (BallSegment) segmentProto.build();
            elementInstance.contentCase = 15;
            // Ball segments are added before the per-event elements, so they come right after the
            // leading state elements.
            trace.addElements(element);
          }
        }

        // Each event is written with its time and position relative to the previous event.
        int size = eventsToSend.size();
        // These hold the last written values for fields that are written only on change. With
        // lastReliable starting true, the first reliable fix writes nothing. With lastSegmentId
        // starting at 0, a segment id of 0 is never written.
        int lastSegmentId = 0;
        boolean lastReliable = true;
        boolean lastOnRoad = false;
        String lastProvider = null;
        int lastOffset = 0;
        int index = 0;
        while (index < size) {
          SensorState sensor = (SensorState) eventsToSend.get(index);
          VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          // Time is stored as the change from the previous event's offset, and a zero change is
          // omitted. With baseTime 1000 and events at 1000, 1250 and 1250, the deltas are 0
          // (omitted), 250 and 0 (omitted).
          int offset = (int) (sensor.timestamp - baseTime);
          int delta = offset - lastOffset;
          if (delta != 0) {
            element.copyOnWrite();
            VisualElement elementInstance = (VisualElement) element.instance;
            elementInstance.id |= 1;
            elementInstance.timeDelta = delta;
          }
          boolean hasPoint;
          // A fix, an alert step location or a positioned hypothesis gives the event a position.
          // An event without one leaves prev unchanged, so the next delta is taken from the last
          // positioned event.
          if (sensor.value instanceof LocationFix) {
            LocationFix fix = (LocationFix) sensor.value;
            point.setLatLng(fix.getLatitude(), fix.getLongitude());
            hasPoint = true;
          } else {
            hasPoint = false;
          }
          Object value = sensor.value;
          if (value instanceof AlertTextEvent) {
            WorldPoint alertPoint = ((AlertTextEvent) value).step.location;
            point.x = alertPoint.x;
            point.y = alertPoint.y;
            point.z = alertPoint.z;
            hasPoint = true;
          }
          HypothesisUpdate hypothesis;
          // A positioned hypothesis overrides any position set above.
          if (value instanceof HypothesisUpdate
              && (hypothesis = (HypothesisUpdate) value).hasPosition()) {
            WorldPoint position = hypothesis.getPosition();
            point.x = position.x;
            point.y = position.y;
            point.z = position.z;
            writeLocationDelta(element, point, center, prev, metersPerPixel);
          } else if (hasPoint) {
            writeLocationDelta(element, point, center, prev, metersPerPixel);
          }
          int mode = sensor.mode;
          // Mode 0 is rejected with a NullPointerException, so every event needs a nonzero mode.
          // The switch tests mode - 1, so case k handles mode k + 1.
          if (mode == 0) {
            throw new NullPointerException();
          }
          switch (mode - 1) {
            // Raw fix: accuracy and bearing are rounded, and speed is stored in tenths. Each is
            // written only if the fix has it.
            case 1: {
              Object data = sensor.value;
              if (data instanceof LocationFix) {
                LocationFix fix = (LocationFix) data;
                RawLocationBuilder raw = (RawLocationBuilder) RawLocation.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                if (fix.hasAccuracy()) {
                  int accuracy = Math.round(fix.getAccuracy());
                  raw.copyOnWrite();
                  RawLocation rawInstance = (RawLocation) raw.instance;
                  rawInstance.bitField0_ |= 1;
                  rawInstance.accuracy = accuracy;
                }
                if (fix.hasSpeed()) {
                  int speed = Math.round(fix.getSpeed() * 10.0F);
                  raw.copyOnWrite();
                  RawLocation rawInstance = (RawLocation) raw.instance;
                  rawInstance.bitField0_ |= 2;
                  rawInstance.speed = speed;
                }
                if (fix.hasBearing()) {
                  int bearing = Math.round(fix.getBearing());
                  raw.copyOnWrite();
                  RawLocation rawInstance = (RawLocation) raw.instance;
                  rawInstance.bitField0_ |= 4;
                  rawInstance.bearing = bearing;
                }
                // The provider is only written when it changes.
                if (lastProvider == null && fix.getProvider() != null
                    || lastProvider != null && !lastProvider.equals(fix.getProvider())) {
                  lastProvider = fix.getProvider();
                  String provider;
                  if (lastProvider == null) {
                    provider = "unknown";
                  } else {
                    provider = lastProvider;
                  }
                  raw.copyOnWrite();
                  RawLocation rawInstance = (RawLocation) raw.instance;
                  rawInstance.bitField0_ |= 0x400;
                  rawInstance.provider = provider;
                }
                if (sensor.isEnabled) {
                  raw.copyOnWrite();
                  RawLocation rawInstance = (RawLocation) raw.instance;
                  rawInstance.bitField0_ |= 0x800;
                  rawInstance.enabled = true;
                }
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (RawLocation) raw.build();
                elementInstance.contentCase = 4;
              }
              break;
            }
            // A lost marker carries no fix data, only the lost flag and, if the sensor has it, the
            // enabled flag.
            case 2: {
              RawLocationBuilder raw = (RawLocationBuilder) RawLocation.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
              raw.copyOnWrite();
              RawLocation rawInstance = (RawLocation) raw.instance;
              rawInstance.bitField0_ |= 0x200;
              rawInstance.lost = true;
              if (sensor.isEnabled) {
                raw.copyOnWrite();
                rawInstance = (RawLocation) raw.instance;
                rawInstance.bitField0_ |= 0x800;
                rawInstance.enabled = true;
              }
              element.copyOnWrite();
              VisualElement elementInstance = (VisualElement) element.instance;
              elementInstance.content = (RawLocation) raw.build();
              elementInstance.contentCase = 4;
              break;
            }
            // Sets fromHypothesis first; the update's writeTo fills in the remaining raw fields.
            case 3: {
              Object data = sensor.value;
              if (data instanceof HypothesisUpdate) {
                HypothesisUpdate update = (HypothesisUpdate) data;
                RawLocationBuilder raw = (RawLocationBuilder) RawLocation.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                raw.copyOnWrite();
                RawLocation rawInstance = (RawLocation) raw.instance;
                rawInstance.bitField0_ |= 0x1000;
                rawInstance.fromHypothesis = true;
                update.writeTo(raw);
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (RawLocation) raw.build();
                elementInstance.contentCase = 4;
              }
              break;
            }
            // Snapped fix: this uses the same rounding as the raw case, plus snapping flags that
            // are mostly written only when true or changed.
            case 4: {
              Object data = sensor.value;
              if (data instanceof LocationFix) {
                LocationFix fix = (LocationFix) data;
                SnappedLocationBuilder snapped = (SnappedLocationBuilder) SnappedLocation.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                if (fix.hasAccuracy()) {
                  int accuracy = Math.round(fix.getAccuracy());
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 1;
                  snappedInstance.accuracy = accuracy;
                }
                if (fix.hasSpeed()) {
                  int speed = Math.round(fix.getSpeed() * 10.0F);
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 2;
                  snappedInstance.speed = speed;
                }
                if (fix.hasBearing()) {
                  int bearing = Math.round(fix.getBearing());
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 4;
                  snappedInstance.bearing = bearing;
                }
                FixExtras extras = fix.extras;
                Long segmentId;
                if (extras != null) {
                  segmentId = extras.snappedSegmentId;
                } else {
                  segmentId = null;
                }
                // The Long id is cast to int and written only when it differs from the last one
                // written.
                if (segmentId != null && lastSegmentId != segmentId.intValue()) {
                  lastSegmentId = segmentId.intValue();
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x10;
                  snappedInstance.segmentId = lastSegmentId;
                }
                if (lastReliable != fix.isReliable()) {
                  lastReliable = fix.isReliable();
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 8;
                  snappedInstance.reliable = lastReliable;
                }
                FixExtras ballExtras = fix.extras;
                LocationProbabilityBall ball;
                if (ballExtras != null) {
                  ball = ballExtras.probabilityBall;
                } else {
                  ball = null;
                }
                // A fix counts as on-road when its ball's onRoadProbability is above 0.75, for
                // example 0.8. A fix without a ball counts as off-road. The flag is written only
                // when this differs from the last value written. The inner block recomputes the
                // same value to store it.
                if (lastOnRoad != (ball != null ? ball.onRoadProbability() > 0.75 : false)) {
                  FixExtras currentExtras = fix.extras;
                  LocationProbabilityBall currentBall;
                  if (currentExtras != null) {
                    currentBall = currentExtras.probabilityBall;
                  } else {
                    currentBall = null;
                  }
                  if (currentBall != null) {
                    lastOnRoad = currentBall.onRoadProbability() > 0.75;
                  } else {
                    lastOnRoad = false;
                  }
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x800;
                  snappedInstance.onRoad = lastOnRoad;
                }
                FixExtras snapExtras = fix.extras;
                if (snapExtras != null && snapExtras.snapped) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x20;
                  snappedInstance.snapped = true;
                }
                FixExtras tunnelExtras = fix.extras;
                if (tunnelExtras != null && tunnelExtras.inTunnel) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x40;
                  snappedInstance.inTunnel = true;
                }
                FixExtras reckoningExtras = fix.extras;
                if (reckoningExtras != null && reckoningExtras.deadReckoned) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x80;
                  snappedInstance.deadReckoned = true;
                }
                if (sensor.isFixed) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x100;
                  snappedInstance.fixed = true;
                }
                if (sensor.isLocked) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x200;
                  snappedInstance.locked = true;
                }
                if (sensor.isValid) {
                  snapped.copyOnWrite();
                  SnappedLocation snappedInstance = (SnappedLocation) snapped.instance;
                  snappedInstance.bitField0_ |= 0x400;
                  snappedInstance.valid = true;
                }
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (SnappedLocation) snapped.build();
                elementInstance.contentCase = 5;
              }
              break;
            }
            // A stale element is written for every event of this mode; the stale bit is set only
            // when the sensor is stale.
            case 5: {
              StaleMarkerBuilder stale = (StaleMarkerBuilder) StaleMarker.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
              if (sensor.isStale) {
                stale.copyOnWrite();
                StaleMarker staleInstance = (StaleMarker) stale.instance;
                staleInstance.bitField0_ |= 1;
                staleInstance.stale = true;
              }
              element.copyOnWrite();
              VisualElement elementInstance = (VisualElement) element.instance;
              elementInstance.content = (StaleMarker) stale.build();
              elementInstance.contentCase = 8;
              break;
            }
            // Any other value type leaves an element carrying only its time and position.
            case 6: {
              Object data = sensor.value;
              if (!(data instanceof RouteDetails)) {
                break;
              }
              writeRoute(element, (RouteDetails) data, center, far);
              break;
            }
            case 7: {
              Object data = sensor.value;
              if (data instanceof TravelMode) {
                TravelMode mode2 = (TravelMode) data;
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                if (mode2 == null) {
                  throw new NullPointerException();
                }
                elementInstance.contentCase = 9;
                elementInstance.content = mode2.value;
              }
              break;
            }
            // A null maneuver type, a zero side or a null route mode throws. Side is stored minus
            // one. Text is kept only for non-destination steps; a destination step sets
            // isDestination instead. Null text writes neither.
            case 8: {
              Object data = sensor.value;
              if (data instanceof AlertTextEvent) {
                AlertTextEvent alert = (AlertTextEvent) data;
                AlertDetailsBuilder details = (AlertDetailsBuilder) AlertDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                ManeuverType maneuverType = alert.step.maneuverType;
                details.copyOnWrite();
                AlertDetails detailsInstance = (AlertDetails) details.instance;
                if (maneuverType == null) {
                  throw new NullPointerException();
                }
                detailsInstance.bitField0_ |= 1;
                detailsInstance.maneuverType = maneuverType.value;
                int side = alert.step.side;
                details.copyOnWrite();
                detailsInstance = (AlertDetails) details.instance;
                if (side == 0) {
                  throw new NullPointerException();
                }
                detailsInstance.bitField0_ |= 2;
                detailsInstance.side = side - 1;
                RouteMode routeMode = alert.step.routeMode;
                details.copyOnWrite();
                detailsInstance = (AlertDetails) details.instance;
                if (routeMode == null) {
                  throw new NullPointerException();
                }
                detailsInstance.bitField0_ |= 4;
                detailsInstance.routeMode = routeMode.value;
                String text = alert.text;
                if (text != null) {
                  if (alert.step.maneuverType != ManeuverType.DESTINATION) {
                    details.copyOnWrite();
                    detailsInstance = (AlertDetails) details.instance;
                    detailsInstance.bitField0_ |= 8;
                    detailsInstance.text = text;
                  } else {
                    details.copyOnWrite();
                    detailsInstance = (AlertDetails) details.instance;
                    detailsInstance.bitField0_ |= 0x10;
                    detailsInstance.isDestination = true;
                  }
                }
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (AlertDetails) details.build();
                elementInstance.contentCase = 10;
              }
              break;
            }
            case 9: {
              Object data = sensor.value;
              if (data instanceof AlertMetricEvent) {
                int metric = (int) ((AlertMetricEvent) data).value;
                AlertMetricBuilder metricProto = (AlertMetricBuilder) AlertMetric.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                // A metric value of -1 is left unset rather than written.
                if (metric != -1) {
                  metricProto.copyOnWrite();
                  AlertMetric metricInstance = (AlertMetric) metricProto.instance;
                  metricInstance.bitField0_ |= 1;
                  metricInstance.value = metric;
                }
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (AlertMetric) metricProto.build();
                elementInstance.contentCase = 11;
              }
              break;
            }
            // End reasons with ordinals 0 to 3 map to the four named types, and any other ordinal
            // maps to OTHER. The content stores the type minus one.
            case 10:
              if (sensor.value instanceof AlertEndReason) {
                int endType = AlertEndType.OTHER;
                switch (((AlertEndReason) sensor.value).ordinal()) {
                  case 0:
                    endType = AlertEndType.COMPLETED;
                    break;
                  case 1:
                    endType = AlertEndType.DISMISSED;
                    break;
                  case 2:
                    endType = AlertEndType.TIMED_OUT;
                    break;
                  case 3:
                    endType = AlertEndType.INTERRUPTED;
                    break;
                  default:
                    break;
                }
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                if (endType == 0) {
                  throw new NullPointerException();
                }
                elementInstance.contentCase = 12;
                elementInstance.content = endType - 1;
              }
              break;
            case 11: {
              Object data = sensor.value;
              if (data instanceof ArrivalEvent) {
                boolean active = ((ArrivalEvent) data).active;
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.contentCase = 13;
                elementInstance.content = active;
              }
              break;
            }
            // This case and the leading subscription elements share content case 14; this case
            // does not filter on enabled.
            case 12: {
              Object data = sensor.value;
              if (data instanceof Subscription) {
                Metrics2 subscriptionProto = buildSubscriptionProto((Subscription) data);
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                if (subscriptionProto == null) {
                  throw new NullPointerException();
                }
                elementInstance.content = subscriptionProto;
                elementInstance.contentCase = 14;
              }
              break;
            }
            // Mode 14 Booleans use content case 16, the same case as the leading idle element.
            case 13: {
              Object data = sensor.value;
              if (data instanceof Boolean) {
                boolean booleanValue = (Boolean) data;
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.contentCase = 16;
                elementInstance.content = booleanValue;
              }
              break;
            }
            case 14: {
              Object data = sensor.value;
              if (data instanceof GmmCarProjectionStateEvent) {
                GmmCarProjectionStateEvent event = (GmmCarProjectionStateEvent) data;
                CarProjectionStateBuilder projection = (CarProjectionStateBuilder) CarProjectionState.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                boolean inProjectedMode = event.isInProjectedMode();
                projection.copyOnWrite();
                CarProjectionState projectionInstance = (CarProjectionState) projection.instance;
                projectionInstance.bitField0_ |= 1;
                projectionInstance.inProjectedMode = inProjectedMode;
                int locationCharacterization = event.getLocationCharacterization();
                projection.copyOnWrite();
                projectionInstance = (CarProjectionState) projection.instance;
                projectionInstance.bitField0_ |= 2;
                projectionInstance.locationCharacterization = locationCharacterization;
                element.copyOnWrite();
                VisualElement elementInstance = (VisualElement) element.instance;
                elementInstance.content = (CarProjectionState) projection.build();
                elementInstance.contentCase = 17;
              }
              break;
            }
            // Unhandled modes still yield an element with time and position, which the lines after
            // the switch add.
            default:
              break;
          }
          // Each window event adds exactly one element, even when its value matched no case above.
          trace.copyOnWrite();
          ElementTree treeInstance = (ElementTree) trace.instance;
          if (!treeInstance.elements.isModifiable()) {
            treeInstance.elements = GeneratedMessageLite.mutableCopy(treeInstance.elements);
          }
          treeInstance.elements.add((VisualElement) element.build());
          index++;
          // Updated after the element is added so the next event's delta is taken from this
          // event's offset.
          lastOffset = offset;
        }

        detectedActivity = (ElementTree) trace.build();
      }
    } else {
      detectedActivity = null;
    }
    // The window closes after every flush, including one that built nothing, so the next flush
    // needs another updateWindow call.
    this.windowStart = Long.MAX_VALUE;
    this.windowEnd = Long.MIN_VALUE;
    // The callback runs synchronously, before flushBatch returns, on the caller's thread.
    if ((detectedActivity != null) && (this.batchListener != null)) {
      this.batchListener.handleEvent(detectedActivity);
    }
  }

  /** Writes the scaled offset of {@code point} from {@code start}, relative to {@code prev}, and advances {@code prev}. */
  private static void writeLocationDelta(VisualElementBuilder visualelement, WorldPoint point,
      WorldPoint start, WorldPoint prev, double scale) {
    // Absolute offsets are rounded first and then differenced, so rounding error does not build up
    // along a chain of deltas. A point 800 units east of start at scale 0.125 gives curX 100, and
    // with prev.x at 60 the value 40 is written.
    int curX = (int) Math.round((point.x - start.x) * scale);
    int curY = (int) Math.round((point.y - start.y) * scale);
    int offsetX = curX - prev.x;
    int offsetY = curY - prev.y;
    // Zero offsets are omitted. The x offset goes into field y (bit 2) and the y offset into field
    // z (bit 4).
    if (offsetX != 0) {
      visualelement.copyOnWrite();
      VisualElement physicalValue = (VisualElement) visualelement.instance;
      physicalValue.id |= 2;
      physicalValue.y = offsetX;
    }
    if (offsetY != 0) {
      visualelement.copyOnWrite();
      VisualElement physicalValue2 = (VisualElement) visualelement.instance;
      physicalValue2.id |= 4;
      physicalValue2.z = offsetY;
    }
    // prev advances even when both offsets were zero and nothing was written.
    prev.x = curX;
    prev.y = curY;
  }

  /**
   * Encodes the routes, clipped to boundingBox, into a SearchParams element. labels holds the
   * vertex index where each route starts, values the index where each clipped segment starts, and
   * paths and keys hold paired x and y vertex deltas relative to start.
   */
  private static void writeRoute(VisualElementBuilder visualelement, RouteDetails route, WorldPoint start, BoundingBox boundingBox) {
    double halfLatitude =
        Math.atan(Math.exp(start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    // The same scale as metersPerPixel in flushBatch, so route vertices and event positions share
    // one unit.
    double d = 1.0 / (5.36870912E08
        / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
            * 2.0015115070354454E07));
    SearchParamsBuilder config = (SearchParamsBuilder) SearchParams.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // The count is written only when there is at least one route.
    if (!route.getRoutes().isEmpty()) {
      int prev = route.getCount();
      config.copyOnWrite();
      SearchParams physicalLabel = (SearchParams) config.instance;
      physicalLabel.bitField0_ |= 1;
      physicalLabel.count = prev;
    }
    // prev (y) and prevx carry across routes and segments, so a segment's first vertex is a delta
    // from the last vertex written before it. index counts vertices over the whole element.
    int prev = 0;
    int prevx = 0;
    int index = 0;

    // Route and segment starts are written as vertex indices, vertices as deltas.
    Iterator e$iterator = route.iterator();
    while (e$iterator.hasNext()) {
      Route it = (Route) e$iterator.next();
      config.copyOnWrite();
      SearchParams physicalLabel = (SearchParams) config.instance;
      if (!physicalLabel.labels.isModifiable()) {
        physicalLabel.labels = GeneratedMessageLite.mutableCopy(physicalLabel.labels);
      }
      physicalLabel.labels.addInt(index);

      Iterator e$iterator2 = it.pathSegments.segmentsWithin(boundingBox).iterator();
      while (e$iterator2.hasNext()) {
        PathSegment pathSegment = (PathSegment) e$iterator2.next();
        config.copyOnWrite();
        SearchParams physicalEvent = (SearchParams) config.instance;
        if (!physicalEvent.values.isModifiable()) {
          physicalEvent.values = GeneratedMessageLite.mutableCopy(physicalEvent.values);
        }
        physicalEvent.values.addInt(index);
        // Vertices run from start up to end, end excluded. Coordinates are interleaved x, y, so
        // start 3 and end 6 reads vertices 3, 4 and 5 from coords[6] to coords[11].
        for (int index2 = 0; index2 < (pathSegment.end - pathSegment.start); index2++) {
          Polyline polyline = pathSegment.polyline;
          int vertex = pathSegment.start + index2;
          int coordIndex = vertex + vertex;
          int[] coords = polyline.coords;
          WorldPoint vertexPoint = new WorldPoint(coords[coordIndex], coords[coordIndex + 1], 0);
          int curx = (int) Math.round((vertexPoint.x - start.x) * d);
          int cury = (int) Math.round((vertexPoint.y - start.y) * d);
          config.copyOnWrite();
          SearchParams filter = (SearchParams) config.instance;
          if (!filter.paths.isModifiable()) {
            filter.paths = GeneratedMessageLite.mutableCopy(filter.paths);
          }
          // paths gets the x deltas and keys the y deltas. Entries at the same position form one
          // vertex, and labels and values index into these lists.
          filter.paths.addInt(curx - prevx);

          config.copyOnWrite();
          SearchParams transaction = (SearchParams) config.instance;
          if (!transaction.keys.isModifiable()) {
            transaction.keys = GeneratedMessageLite.mutableCopy(transaction.keys);
          }
          transaction.keys.addInt(cury - prev);

          index++;
          prevx = curx;
          prev = cury;
        }
      }
    }
    visualelement.copyOnWrite();
    VisualElement viewportSnapshot = (VisualElement) visualelement.instance;
    viewportSnapshot.content = (SearchParams) config.build();
    viewportSnapshot.contentCase = 6;
  }

  /**
   * Builds the case-14 content from the subscription's tile coordinate and time and sets all five
   * presence bits. A null coord throws at the first read.
   */
  private static Metrics2 buildSubscriptionProto(Subscription subscription) {
    TileCoord coord = subscription.coord;
    MetricsBuilder2 proto =
        (MetricsBuilder2) Metrics2.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    int tileId = coord.id;
    proto.copyOnWrite();
    Metrics2 origin = (Metrics2) proto.instance;
    origin.bitField0_ |= 1;
    origin.tileId = tileId;
    int tileX = coord.x;
    proto.copyOnWrite();
    origin = (Metrics2) proto.instance;
    origin.bitField0_ |= 2;
    origin.tileX = tileX;
    int tileY = coord.y;
    proto.copyOnWrite();
    origin = (Metrics2) proto.instance;
    origin.bitField0_ |= 4;
    origin.tileY = tileY;
    boolean muted = subscription.enabled;
    proto.copyOnWrite();
    origin = (Metrics2) proto.instance;
    origin.bitField0_ |= 8;
    origin.muted = muted;
    long time = subscription.time;
    proto.copyOnWrite();
    origin = (Metrics2) proto.instance;
    origin.bitField0_ |= 16;
    origin.time = time;

    return (Metrics2) proto.build();
  }

  /**
   * Returns a state to fill in and then pass to enqueue. It must be called on the location
   * dispatcher thread. An evicted entry leaves the buffer here and is not put back until enqueue
   * adds the returned state.
   */
  final SensorState obtainEvent(int mode, @Nullable Object event) {
    ThreadType.LOCATION_DISPATCHER.checkIsCurrentThread(true);

    // When the buffer is full, the oldest event is recycled and its state folded into the base state.
    SensorState oldState;
    if (this.events.size() >= this.maxEvents) {
      oldState = (SensorState)this.events.removeFirst();
    } else {
      // A new state has a null value, so none of the folding steps below apply to it.
      oldState = new SensorState();
    }

    // Folding follows the replay in flushBatch, so the base state reflects every evicted event.
    if ((oldState.value instanceof RouteDetails)) {
      this.route = (RouteDetails) oldState.value;
    }

    // The evicted subscription replaces any equal entry, and it stays in the base set only if it
    // is enabled.
    if ((oldState.value instanceof Subscription)) {
      Subscription oldListener = (Subscription) oldState.value;
      this.activeListeners.remove(oldListener);
      if (oldListener.enabled) {
        this.activeListeners.add(oldListener);
      }
    }

    if ((oldState.value instanceof TravelMode)) {
      this.lastTravelMode = ((TravelMode)oldState.value);
    }

    if ((oldState.value instanceof ArrivalEvent)) {
      this.navigationActive = ((ArrivalEvent)oldState.value).active;
    }

    if ((oldState.mode == EventMode.STATE_FOURTEEN) && ((oldState.value instanceof Boolean))) {
      this.isIdle = Boolean.valueOf(((Boolean)oldState.value).booleanValue());
    }

    if ((oldState.value instanceof GmmCarProjectionStateEvent)) {
      this.carProjectionState = (GmmCarProjectionStateEvent) oldState.value;
    }

    // The timestamp defaults to clock time. A hypothesis update keeps its own timestamp, and a fix
    // does too when the mode is STATE_TWO. enqueue may later raise it to keep the buffer ordered.
    long nextTime = clock.currentTimeMillis();
    if ((event instanceof HypothesisUpdate)) {
      nextTime = ((HypothesisUpdate)event).timestamp;
    } else if ((mode == EventMode.STATE_TWO) && ((event instanceof LocationFix))) {
      nextTime = ((LocationFix)event).timestamp;
    }

    oldState.mode = mode;
    oldState.timestamp = nextTime;
    oldState.value = event;
    // A recycled state may carry the previous event's flags, so all flags are cleared and the
    // caller sets any it needs before enqueue.
    oldState.isFixed = false;
    oldState.isLocked = false;
    oldState.isValid = false;
    oldState.isEnabled = false;
    oldState.isStale = false;
    return oldState;
  }
}
