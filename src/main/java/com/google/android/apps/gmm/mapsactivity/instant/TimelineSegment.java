/*
 * An immutable timeline segment used as an observation-tree node: the best candidate is its
 * observation and the remaining candidates are its children. Segments come from an ActionResponse
 * proto through fromSegment, or from the empty template that createEmpty returns as a builder. All
 * edits go through TimelineSegmentBuilder, which copies the fields and keeps segmentId,
 * segmentType and the time zones. IDs come from a static AtomicLong, so concurrent creation still
 * yields distinct values. toTimeProto converts an instant back into a ClientEvent.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivitySummary;
import com.google.au.proto.SpanMessage;
import com.google.au.a.a.messages.ClientEvent;
import com.google.au.a.a.messages.ClientEventBuilder;
import com.google.common.base.Optional;
import com.google.common.h.c_2;
import com.google.maps.mapsactivities.scan.Observation;
import com.google.maps.mapsactivities.scan.ObservationNode;
import com.google.maps.entity.Category;
import com.google.maps.entity.ConfidenceLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A single segment of a Timeline.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class TimelineSegment implements ObservationNode {
  public static final c_2 TAG = c_2.a("com/google/android/apps/gmm/mapsactivity/instant/ak");

  /** A counter to assign unique IDs to segments to let us distinguish them. */
  private static AtomicLong idCounter = new AtomicLong();

  /** Source segment proto, if any. */
  public final Optional<ActionResponse> segment;

  /** Unique ID to distinguish segments from each other. */
  public final long segmentId;

  /** The type of this segment: 1 for stop segments, 2 for all other segments. */
  public final int segmentType;

  /** Whether the segment is a stop. */
  public final boolean isStop;

  /** Start of the segment in milliseconds. */
  public final long startMillis;

  /** End of the segment in milliseconds. */
  public final long endMillis;

  /** Optional sample time in milliseconds. */
  public final Optional<Long> sampleTime;

  /** The best location candidate, if any. */
  public final Optional<LocationCandidate> candidate;

  /** The remaining location candidates. */
  public final List<LocationCandidate> candidates;

  /** Confidence level of this segment. */
  public final ConfidenceLevel confidence;

  /** Best activity type, if known. */
  public final Optional<Category> activityType;

  /** Creates a segment from its proto. */
  static TimelineSegment fromSegment(ActionResponse segment, org.b.a.j_2 startTimeZone,
      org.b.a.j_2 endTimeZone) {
    // These defaults survive whenever the proto lacks the data: no best candidate, an empty list,
    // ULTRA_LOW_CONFIDENCE and no activity type.
    Optional<LocationCandidate> candidate = (Optional) Optional.absent();
    List<LocationCandidate> candidates = new ArrayList<>();
    ConfidenceLevel confidence = ConfidenceLevel.ULTRA_LOW_CONFIDENCE;

    int segmentType;
    Optional<Category> activityType = (Optional) Optional.absent();

    // A detailsCase of 7 selects the ActivitySegment; each read below re-checks the case and falls
    // back to the default instance.
    if (segment.detailsCase == 7) { // Stop segment
      ActivitySegment activitySegment =
          segment.detailsCase == 7 ? ((ActivitySegment) segment.details) :
              ActivitySegment.DEFAULT_INSTANCE;
      // An empty details list is reported and leaves candidate absent.
      if (activitySegment.details.size() <= 0) {
        ErrorReporter.report("Stop segment without location.");
      } else {
        // The first detail becomes the best candidate, with confidence 1.
        LocationCandidate firstCandidate = LocationCandidate.create(
            (segment.detailsCase == 7 ?
                ((ActivitySegment) segment.details) :
                ActivitySegment.DEFAULT_INSTANCE).details.get(0),
            1);
        if (firstCandidate == null) {
          throw new NullPointerException();
        }
        candidate = Optional.of(firstCandidate);
      }

      // Later candidates get a lower confidence.
      for (int i = 1; i < (segment.detailsCase == 7 ?
          ((ActivitySegment) segment.details) :
          ActivitySegment.DEFAULT_INSTANCE).details.size(); i++) {
        // Detail i gets confidence 1/(i+1), so index 1 gives 0.5 and index 2 about 0.33. With zero
        // or one detail the loop adds nothing.
        candidates.add(LocationCandidate.create(
            (segment.detailsCase == 7 ?
                ((ActivitySegment) segment.details) :
                ActivitySegment.DEFAULT_INSTANCE).details.get(i),
            (float) 1 / (i + 1)));
      }

      // A level number forNumber does not know gives HIGH_CONFIDENCE; segments outside this branch
      // keep ULTRA_LOW_CONFIDENCE.
      ConfidenceLevel level = ConfidenceLevel.forNumber(segment.confidenceLevel);
      confidence = level == null ? ConfidenceLevel.HIGH_CONFIDENCE : level;
      segmentType = 1;
    } else {
      // Other segments read an ActivitySummary (detailsCase 9, else the default instance); bit 1
      // of its bitField marks activityType as set, and without it activityType stays absent.
      if ((((segment.detailsCase == 9 ?
          ((ActivitySummary) segment.details) :
          ActivitySummary.DEFAULT_INSTANCE).bitField & 1) == 0)) {
        segmentType = 2;
      } else {
        // An activity number forNumber does not know becomes UNKNOWN_ACTIVITY_TYPE.
        Category category =
            Category.forNumber((segment.detailsCase == 9 ?
                ((ActivitySummary) segment.details) :
                ActivitySummary.DEFAULT_INSTANCE).activityType);
        if (category == null) {
          category = Category.UNKNOWN_ACTIVITY_TYPE;
        }
        if (category == null) {
          throw new NullPointerException();
        }
        activityType = Optional.of(category);
        segmentType = 2;
      }
    }

    if (segment == null) {
      throw new NullPointerException();
    }
    ClientEvent start = segment.origin;
    // Timestamps are stored in seconds and scaled to milliseconds, so 90 s gives 90,000 ms; an
    // unset origin or reference uses the default instance's timestamp.
    long startMillis = TimeUnit.MILLISECONDS.convert(
        (start == null ? ClientEvent.defaultInstance : start).timestamp, TimeUnit.SECONDS);
    ClientEvent end = segment.reference;
    long endMillis = TimeUnit.MILLISECONDS.convert(
        (end == null ? ClientEvent.defaultInstance : end).timestamp, TimeUnit.SECONDS);
    // Outside case 7 this is the default instance's activity. sampleTime is present only when bit
    // 1 of the SpanMessage is set, and then holds its durationMillis.
    SpanMessage activity = (segment.detailsCase == 7 ?
        ((ActivitySegment) segment.details) :
        ActivitySegment.DEFAULT_INSTANCE).activity;
    Optional<Long> sampleTime;
    if (((activity == null ? SpanMessage.DEFAULT_INSTANCE : activity).bitField & 1) == 0) {
      sampleTime = (Optional) Optional.absent();
    } else {
      sampleTime =
          Optional.of((activity == null ? SpanMessage.DEFAULT_INSTANCE : activity).durationMillis);
    }
    // isStop comes from the proto's enabled flag, and each call takes a new ID.
    return new TimelineSegment(Optional.of(segment), startTimeZone, endTimeZone,
        idCounter.getAndIncrement(), segmentType, segment.enabled, startMillis, endMillis,
        sampleTime, candidate, candidates, confidence, activityType);
  }

  /** Returns a builder for an empty segment. */
  static TimelineSegmentBuilder createEmpty(org.b.a.j_2 startTimeZone,
      org.b.a.j_2 endTimeZone, boolean isStop) {
    // Times are -1 until the caller sets them on the builder, as PlaceSegment and PlaceVisit do;
    // each template takes a new ID.
    return new TimelineSegmentBuilder(
        new TimelineSegment((Optional) Optional.absent(), startTimeZone, endTimeZone,
            idCounter.getAndIncrement(), 1, isStop, -1, -1, (Optional) Optional.absent(),
            (Optional) Optional.absent(), new ArrayList<>(),
            ConfidenceLevel.ULTRA_LOW_CONFIDENCE, (Optional) Optional.absent()));
  }

  @Override
  public long getStartMillis() {
    return startMillis;
  }

  @Override
  public long getEndMillis() {
    return endMillis;
  }

  @Override
  public Optional<LocationCandidate> getObservation() {
    return candidate;
  }

  @Override
  public List<LocationCandidate> getChildren() {
    // Returns the stored list itself, which builder copies share unless they assign a new list.
    return candidates;
  }

  /** Builds a time proto for the given instant in the given time zone. */
  static ClientEvent toTimeProto(long ms, org.b.a.j_2 timeZone) {
    // Sets timestamp (bit 1) and offsetMinutes (bit 2). The millisecond instant is truncated to
    // seconds, so 1999 ms gives 1 s; the offset in minutes is narrowed to int.
    ClientEventBuilder eventBuilder =
        (ClientEventBuilder) (bl) ClientEvent.defaultInstance.a(br.e, null);
    long seconds = TimeUnit.SECONDS.convert(ms, TimeUnit.MILLISECONDS);
    eventBuilder.G();
    ClientEvent event = (ClientEvent) eventBuilder.b_3;
    event.bitField |= 1;
    event.timestamp = seconds;
    // Offset of the time zone at that instant, in minutes.
    long minutes = TimeUnit.MINUTES.convert(timeZone.b(ms), TimeUnit.MILLISECONDS);
    eventBuilder.G();
    event = (ClientEvent) eventBuilder.b_3;
    event.bitField |= 2;
    event.offsetMinutes = (int) minutes;
    return (ClientEvent) ((bk) eventBuilder.L());
  }

  /**
   * Truncates, so 2500 ms gives 2 s.
   */
  static long secondsFromMillis(long millis) {
    return TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS);
  }

  @Override
  public ObservationNode withCandidate(Observation candidate) {
    // Any Observation other than a LocationCandidate fails the cast, and null throws. The result
    // keeps this segment's ID.
    LocationCandidate newCandidate = (LocationCandidate) candidate;
    TimelineSegmentBuilder builder = new TimelineSegmentBuilder(this);
    if (newCandidate == null) {
      throw new NullPointerException();
    }
    builder.candidate = Optional.of(newCandidate);
    return builder.build();
  }

  @Override
  public ObservationNode withObservations(Iterable candidates) {
    // Copies the iterable into a new list, so later changes to the argument do not reach the new
    // segment; the ID is kept.
    List<LocationCandidate> newCandidates = new ArrayList<>();
    for (LocationCandidate candidate : (Iterable<LocationCandidate>) candidates) {
      newCandidates.add(candidate);
    }
    TimelineSegmentBuilder builder = new TimelineSegmentBuilder(this);
    builder.candidates = newCandidates;
    return builder.build();
  }

  /** Initializes the {@link TimelineSegment}. */
  TimelineSegment(
      Optional<ActionResponse> segment, org.b.a.j_2 startTimeZone, org.b.a.j_2 endTimeZone, long id,
      int segmentType, boolean isStop,
      long startMillis, long endMillis, Optional<Long> sampleTime, Optional<LocationCandidate> candidate,
      List<LocationCandidate> candidates, ConfidenceLevel confidence,
      Optional<Category> activityType) {
    this.segment = segment;
    this.startTimeZone = startTimeZone;
    this.endTimeZone = endTimeZone;
    this.segmentId = id;
    this.segmentType = segmentType;
    this.isStop = isStop;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.sampleTime = sampleTime;
    this.candidate = candidate;
    this.candidates = candidates;
    this.confidence = confidence;
    this.activityType = activityType;
  }

  @Override
  public ObservationNode asNode() {
    // Returns the same instance, since a segment is already a node.
    return this;
  }

  /**
   * Set only in the constructor and passed on unchanged by TimelineSegmentBuilder.build.
   */
  public final org.b.a.j_2 startTimeZone;

  public final org.b.a.j_2 endTimeZone;
}
