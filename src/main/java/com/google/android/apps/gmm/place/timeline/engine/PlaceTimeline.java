/*
 * Holds the recent visits and the optional top candidate for one place, and turns them into a
 * PlaceStatus. It also provides static helpers that read times from visits, candidates and
 * activity-history segments. create validates a candidate through isConsistent and
 * HasConfidenceFlagPredicate before building an instance, and toTimelineEntry relies on that check
 * when it reads the first visit. TimelineItem, OverlapsVisitPredicate and the overlap tests use
 * these time helpers, and all of them apply the same strict overlap rule. Segment timestamps are
 * read as seconds and converted to milliseconds, and null messages fall back to default instances.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.nb;
import com.google.common.c.nh;
import com.google.common.c.nk;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivityType;
import com.google.au.proto.EventOneofBuilder;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.SegmentDetail;
import com.google.locationhistory.proto.timeline.SegmentLocation;
import com.google.au.a.a.messages.ClientEvent;
import com.google.au.a.a.messages.ClientEventBuilder;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.Interval;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * The latest visits and the top candidate for a particular place.
 */
abstract class PlaceTimeline {

  public static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/timeline/e/af");

  /**
   * An instance with no visits and no top candidate.
   */
  public static final PlaceTimeline EMPTY_INSTANCE =
      new AutoValue_LatestHistory(en.c(), (Optional) Optional.absent());

  /**
   * The set of high confidence visit labels.
   */
  private static final EnumSet<ConfidenceLevel> HIGH_CONFIDENCE_TYPES =
      EnumSet.of(ConfidenceLevel.HIGH_CONFIDENCE, ConfidenceLevel.CONFIRMED);

  /**
   * The set of visits for this place.
   */
  abstract en<PlaceVisit> getVisits();

  /**
   * The top candidate, if any.
   */
  abstract Optional<UserAtThisPlace> getTopCandidate();

  /**
   * Picks one of three statuses. No candidate gives a place-name status built from the last-visit
   * text. A top candidate with HIGH_CONFIDENCE or CONFIRMED gives Here, and anything else gives
   * MaybeHere. Unknown confidence numbers map to ULTRA_LOW_CONFIDENCE, so they never reach Here.
   * Example: a LOW_CONFIDENCE top candidate with one visit yields MaybeHere(true, the formatted
   * time of visit 0).
   */
  final PlaceStatus toTimelineEntry(TimeAgoFormatter formatter, String region) {
    boolean hasHistoryToken = true;
    boolean lowConfidence = false;
    // Only visit 0 is formatted; with no visits the text is "".
    String lastVisit = getVisits().isEmpty()
        ? ""
        : formatter.formatLastVisitTime(getVisits().get(0), region);
    if (!getTopCandidate().isPresent()) {
      return PlaceStatus.forPlaceName(PlaceName.of(lastVisit));
    }
    if (getTopCandidate().get().topCandidate) {
      ConfidenceLevel confidence = ConfidenceLevel.forNumber(getTopCandidate().get().confidence);
      if (HIGH_CONFIDENCE_TYPES.contains(
          confidence == null ? ConfidenceLevel.ULTRA_LOW_CONFIDENCE : confidence)) {
        // get(0) needs a visit, and create (through isConsistent) rejects a high-confidence top
        // candidate when the visit list is empty. hasHistoryToken stays true only when bit 8 of
        // that visit's bitField0_ is set.
        if ((getVisits().get(0).bitField0_ & 8) != 8) {
          hasHistoryToken = false;
        }
        String timeAgo = formatter.formatLastVisitTime(getVisits().get(0), region);
        // Here requires non-empty time text, so a formatter that returns nothing for the visit
        // makes this throw instead of producing Here.
        if (timeAgo.isEmpty()) {
          throw new IllegalArgumentException();
        }
        return PlaceStatus.forHere(new Here(hasHistoryToken, timeAgo));
      }
    }
    // Reached by non-top candidates and by top candidates below high confidence. Only a top
    // candidate with exactly LOW_CONFIDENCE sets lowConfidence; ULTRA_LOW and non-top candidates
    // leave it false.
    if (getTopCandidate().get().topCandidate) {
      ConfidenceLevel confidence = ConfidenceLevel.forNumber(getTopCandidate().get().confidence);
      if ((confidence == null ? ConfidenceLevel.ULTRA_LOW_CONFIDENCE : confidence)
          == ConfidenceLevel.LOW_CONFIDENCE) {
        lowConfidence = true;
      }
    }
    return PlaceStatus.forMaybeHere(new MaybeHere(lowConfidence, lastVisit));
  }

  /**
   * Combines the interval start with the reference time of the last segment, if any.
   */
  static org.b.a.u getStartInstant(ActivityHistoryData data) {
    // Parses the payload as a RequestEnvelope and reads its address as the Interval. A missing
    // interval falls back to the default Interval's start.
    Interval interval = data.payload.parseValue(
        (com.google.ag.dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RequestEnvelope.DEFAULT_INSTANCE).address;
    org.b.a.u instant =
        new org.b.a.u((interval == null ? Interval.DEFAULT_INSTANCE : interval).start);
    en<ActionResponse> history = data.getSegments();
    // With segments, the last segment's reference timestamp is converted from seconds to
    // milliseconds (1500 becomes 1,500,000) and combined with the interval start through nb.a.b.
    // With no segments, the interval start is returned unchanged.
    if (!history.isEmpty()) {
      ActionResponse last = gu.a(history);
      ClientEvent reference = last.reference;
      instant = (org.b.a.u) nb.a.b(instant,
          new org.b.a.u(
              TimeUnit.SECONDS.toMillis(
                  (reference == null ? ClientEvent.defaultInstance : reference).timestamp)));
    }
    return instant;
  }

  /**
   * Combines the interval end with the origin time of the first segment, if any.
   */
  static org.b.a.u getEndInstant(ActivityHistoryData data) {
    Interval interval = data.payload.parseValue(
        (com.google.ag.dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RequestEnvelope.DEFAULT_INSTANCE).address;
    org.b.a.u instant =
        new org.b.a.u((interval == null ? Interval.DEFAULT_INSTANCE : interval).end);
    Iterator<ActionResponse> iterator = data.getSegments().iterator();
    // Unlike getStartInstant, this reads the first segment. With no segments EMPTY_RECORD is used:
    // its origin timestamp Long.MAX_VALUE saturates to Long.MAX_VALUE in TimeUnit.toMillis before
    // the combination through nb.a.a.
    ActionResponse first = iterator.hasNext() ? iterator.next() : EMPTY_RECORD;
    ClientEvent origin = first.origin;
    return (org.b.a.u) nb.a.a(instant,
        new org.b.a.u(
            TimeUnit.SECONDS.toMillis(
                (origin == null ? ClientEvent.defaultInstance : origin).timestamp)));
  }

  public static final nh<ActivityHistoryData> START_TIME_ORDERING;

  static {
    nh ordering = nb.a.c();
    // Extracts each payload's interval start for comparison, falling back to the default Interval
    // when the envelope has none.
    ao<ActivityHistoryData, Comparable> startTime = history -> {
      Interval interval = history.payload.parseValue(
          (com.google.ag.dp) RequestEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RequestEnvelope.DEFAULT_INSTANCE).address;
      return (interval == null ? Interval.DEFAULT_INSTANCE : interval).start;
    };
    START_TIME_ORDERING = new com.google.common.c.bd<>(startTime, ordering);
  }

  /**
   * Creates a place history.
   */
  static PlaceTimeline create(en<PlaceVisit> history, Optional<UserAtThisPlace> maybeCandidate) {
    // The candidate, if any, must be consistent with the latest visit.
    if (!maybeCandidate
        .transform(
            new ao<UserAtThisPlace, Boolean>() {
              @Override
              public Boolean a(UserAtThisPlace visit) {
                return isConsistent(visit, history);
              }
            })
        .or(Boolean.valueOf(true))) {
      // Reached only when a present candidate fails isConsistent, which has already logged the
      // specific problem. An absent candidate passes through or(true).
      throw new IllegalArgumentException();
    }
    // Candidates with the flag checked by HasConfidenceFlagPredicate are rejected.
    if (maybeCandidate
        .transform(HasConfidenceFlagPredicate.INSTANCE)
        .or(Boolean.valueOf(false))) {
      // Runs after the consistency check, so a candidate failing both checks is reported by
      // isConsistent first. An absent candidate defaults to false and passes.
      throw new IllegalArgumentException();
    }
    return new AutoValue_LatestHistory(history, maybeCandidate);
  }

  /**
   * Determines if the top candidate is consistent with the history.
   */
  static boolean isConsistent(UserAtThisPlace userAtThisPlace,
      en<PlaceVisit> visits) {
    // Only visit 0 defines the range; later visits never affect consistency.
    Optional range;
    if (!visits.isEmpty()) {
      nk visitRange = nk.c(
          new org.b.a.u(visits.get(0).startTimeMs),
          new org.b.a.u(visits.get(0).endTimeMs));
      // The result of nk.c is null-checked before wrapping, because Optional.of rejects null.
      if (visitRange == null) {
        throw new NullPointerException();
      }
      range = Optional.of(visitRange);
    } else {
      range = Optional.absent();
    }
    ConfidenceLevel confidence = ConfidenceLevel.forNumber(userAtThisPlace.confidence);
    boolean consistent;
    // Two rules apply. A candidate that is not both a top candidate and high confidence
    // (HIGH_CONFIDENCE or CONFIRMED, with unknown numbers counting as ULTRA_LOW) only needs to be
    // no earlier than the visit. A high-confidence top candidate needs a visit with the identical
    // start and end.
    if (!HIGH_CONFIDENCE_TYPES.contains(
            confidence == null ? ConfidenceLevel.ULTRA_LOW_CONFIDENCE : confidence)
        || !userAtThisPlace.topCandidate) {
      // Otherwise the candidate must not start before the latest visit ends.
      if (range.isPresent()) {
        org.b.a.a.c_2 visitEnd = (org.b.a.u) ((nk) range.get()).b.a();
        long candidateStart = org.b.a.g_2.a(new org.b.a.u(userAtThisPlace.startMillis));
        // The comparison is strict, so a candidate whose start value equals the visit end value
        // passes. With no visits this rule always passes.
        if (visitEnd.c() > candidateStart) {
          // Problems are reported and returned as false rather than thrown; create turns false
          // into IllegalArgumentException.
          LogUtil.reportProblem(
              "Non-high-confidence non-top-candidate UserAtThisPlace should be more recent.");
          return false;
        }
      }
      consistent = true;
    } else if (!range.isPresent()) {
      // A high-confidence top candidate must match the latest visit exactly.
      LogUtil.reportProblem(
          "userAtThisPlaceWithoutToken with high confidence, but no visits.");
      consistent = false;
    } else if (!((org.b.a.u) ((nk) range.get()).a.a())
        .equals(new org.b.a.u(userAtThisPlace.startMillis))) {
      // Start and end are checked in separate steps, so only the first mismatch is reported.
      LogUtil.reportProblem(
          "High-confidence top-candidate but not with the same start time.");
      consistent = false;
    } else if (!((org.b.a.u) ((nk) range.get()).b.a())
        .equals(new org.b.a.u(userAtThisPlace.endMillis))) {
      LogUtil.reportProblem(
          "High-confidence top-candidate but not with the same end time.");
      consistent = false;
    } else {
      consistent = true;
    }
    return consistent;
  }

  /**
   * Returns true if the record is a stop that lists at least one place.
   */
  static boolean isStopWithPlaces(ActionResponse record) {
    // Unknown priority numbers map to UNKNOWN and so never count as a stop. The detail is read as
    // an ActivitySegment only when detailCase is 7; any other case reads the default segment's
    // details.
    ActivityType type = ActivityType.forNumber(record.priority);
    return (type == null ? ActivityType.UNKNOWN : type) == ActivityType.STOP
        && !(record.detailCase == 7
            ? (ActivitySegment) record.detail
            : ActivitySegment.DEFAULT_INSTANCE).details.isEmpty();
  }

  /**
   * Returns true if the candidate overlaps the range between start and end.
   */
  static boolean overlapsRange(UserAtThisPlace candidate, org.b.a.u start, org.b.a.u end) {
    // Both comparisons are strict, so ranges that only touch do not overlap. Example: a candidate
    // spanning 100–200 against start.a 200 and end.a 300 gives 100 < 300 true but 200 < 200 false.
    return candidate.startMillis < end.a && start.a < candidate.endMillis;
  }

  static org.b.a.u getStartTime(PlaceVisit visit) {
    return new org.b.a.u(visit.startTimeMs);
  }

  static org.b.a.u getEndTime(PlaceVisit visit) {
    return new org.b.a.u(visit.endTimeMs);
  }

  /**
   * The event's end comes from its origin timestamp, and its start (below) from its reference
   * timestamp. Both are seconds converted to milliseconds, and a null message reads the default
   * instance's timestamp.
   */
  static org.b.a.u getEndTimeOf(ActionResponse event) {
    ClientEvent origin = event.origin;
    return new org.b.a.u(
        TimeUnit.SECONDS.toMillis(
            (origin == null ? ClientEvent.defaultInstance : origin).timestamp));
  }

  static org.b.a.u getStartTimeOf(ActionResponse event) {
    ClientEvent reference = event.reference;
    return new org.b.a.u(
        TimeUnit.SECONDS.toMillis(
            (reference == null ? ClientEvent.defaultInstance : reference).timestamp));
  }

  // Record whose origin timestamp is Long.MAX_VALUE, used when there are no segments.
  private static final ActionResponse EMPTY_RECORD;

  static {
    // Builds the record that getEndInstant uses when there are no segments. Static initializers
    // run in textual order, so no earlier static initializer may call getEndInstant.
    EventOneofBuilder recordBuilder =
        (EventOneofBuilder) ActionResponse.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ClientEventBuilder timestampBuilder =
        (ClientEventBuilder) ClientEvent.defaultInstance.a(com.google.ag.br.e, null);
    timestampBuilder.G();
    ClientEvent timestamp = (ClientEvent) timestampBuilder.b_3;
    // The timestamp is assigned together with presence bit 1 on the event, and origin together
    // with presence bit 4 on the record.
    timestamp.presenceBits |= 1;
    timestamp.timestamp = Long.MAX_VALUE;
    recordBuilder.G();
    ActionResponse record = (ActionResponse) recordBuilder.b_3;
    record.origin = (ClientEvent) timestampBuilder.L();
    record.presenceBits |= 4;
    EMPTY_RECORD = (ActionResponse) recordBuilder.L();
  }

  /**
   * Returns true if the candidate overlaps the item's time range.
   */
  static final boolean overlapsItem(UserAtThisPlace candidate, TimelineItem item) {
    // Applies the same strict overlap as overlapsRange to the start and end that TimelineItem
    // derives.
    org.b.a.u start = item.getStart();
    org.b.a.u end = item.getEnd();
    return candidate.startMillis < end.a && start.a < candidate.endMillis;
  }

  /**
   * Returns true if the candidate overlaps the range of the location history.
   */
  static final boolean overlapsLocationHistory(UserAtThisPlace candidate,
      ActivityHistoryData history) {
    // getEndInstant supplies the lower bound and getStartInstant the upper bound of the tested
    // range; the test itself is overlapsRange's strict rule.
    org.b.a.u start = getEndInstant(history);
    org.b.a.u end = getStartInstant(history);
    return candidate.startMillis < end.a && start.a < candidate.endMillis;
  }

  /**
   * Returns true if a segment occurs at a place.
   */
  static final boolean matchesPlace(FeatureId featureId, SegmentDetail segment) {
    SegmentLocation location = segment.location;
    // A label that fails to parse becomes FeatureId.ZERO before the equality test.
    FeatureId parsed = FeatureId.parseOrNull(
        (location == null ? SegmentLocation.DEFAULT_INSTANCE : location).label);
    return (parsed == null ? FeatureId.ZERO : parsed).equals(featureId);
  }

  /**
   * Returns true if an action response is a stop at a place.
   */
  static final boolean matchesPlaceStop(FeatureId featureId, ActionResponse action) {
    boolean matches;
    // Only the first listed detail's location is compared. isStopWithPlaces checks that same list
    // is non-empty, so get(0) succeeds.
    if (isStopWithPlaces(action)) {
      SegmentLocation location = (action.detailCase == 7
          ? (ActivitySegment) action.detail
          : ActivitySegment.DEFAULT_INSTANCE).details.get(0).location;
      FeatureId parsed = FeatureId.parseOrNull(
          (location == null ? SegmentLocation.DEFAULT_INSTANCE : location).label);
      if ((parsed == null ? FeatureId.ZERO : parsed).equals(featureId)) {
        // Unlike the rest of this class, an unknown visibility number maps to HIGH_CONFIDENCE
        // here, so it counts as a match.
        ConfidenceLevel confidence = ConfidenceLevel.forNumber(action.visibility);
        if (HIGH_CONFIDENCE_TYPES.contains(
            confidence == null ? ConfidenceLevel.HIGH_CONFIDENCE : confidence)) {
          return true;
        }
      }
      matches = false;
    } else {
      matches = false;
    }
    return matches;
  }
}
