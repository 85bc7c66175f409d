/*
 * Holds one state of a place's visit timeline: the PlaceTimeline, an optional candidate token, the
 * estimated TimelineSequence, the selected day's token and the TimelineSnapshot built for it.
 * withDays is the update path. It merges the timeline's stored visits with fresh activity days
 * into paired items, rebuilds the PlaceVisit list from segments matching the place, and then
 * derives or drops the UserAtThisPlace candidate. After that it re-estimates the sequence, builds
 * the snapshot and finds the selected day's token. Every instance goes through create, which ties
 * the candidate token to the presence of a candidate, and withDays keeps that rule by dropping the
 * token whenever the new timeline lacks a candidate.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ProtoOptionals;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.au.proto.model.DayInfo;
import com.google.au.proto.model.PlaceCandidate;
import com.google.au.proto.model.PlaceVisitDetail;
import com.google.au.proto.model.Segment;
import com.google.au.proto.model.SegmentType;
import com.google.au.proto.model.VisitIdentifier;
import com.google.au.proto.model.common.Timestamp;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.c.hi;
import com.google.common.c.ho;
import com.google.common.c.ii;
import com.google.common.c.nj;
import com.google.common.c.qm;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RangeMessageBuilder;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.PlaceVisitBuilder;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.proto.UserAtThisPlaceBuilder;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.EmptyMessage;
import com.google.maps.proto.entity.TimePoint;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

abstract class PlaceVisitState {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/place/timeline/e/az");

    abstract PlaceTimeline timeline();

    /**
     * Present only when the timeline has a user-at-this-place candidate; create enforces this.
     */
    abstract Optional<EmptyMessage> candidateToken();

    abstract TimelineSequence sequence();

    abstract Optional<EmptyMessage> selectedDayToken();

    abstract TimelineSnapshot snapshot();

    /**
     * Factory for every state. It throws IllegalArgumentException when a candidate token is given
     * but timeline.userAtThisPlace().a() is false, so a token never outlives its candidate.
     */
    static PlaceVisitState create(PlaceTimeline timeline, Optional<EmptyMessage> candidateToken, TimelineSequence sequence,
            Optional<EmptyMessage> selectedDayToken, TimelineSnapshot snapshot) {
        if (candidateToken.isPresent() && !timeline.userAtThisPlace().a()) {
            throw new IllegalArgumentException();
        }
        return new PlaceVisitStateImpl(timeline, candidateToken, sequence, selectedDayToken, snapshot);
    }

    /** The timeline's user-at-this-place candidate, carrying the candidate token when one is present. */
    final Optional<UserAtThisPlace> userAtThisPlaceWithToken() {
        Optional<UserAtThisPlace> candidate = timeline().userAtThisPlace();
        // With a token present, the token maps through ToTokenOptionalFunction to the candidate
        // carrying that token (absent if there is no candidate), and or is not reached. With no
        // token the transform is absent, and or returns the plain candidate.
        return (Optional) ((Optional) candidateToken().transform(new ToTokenOptionalFunction(candidate))).or((Object) candidate);
    }

    /**
     * Produces the next state for featureId from the activity days. The value now, converted by
     * zoneFunction, seeds TimelineEstimator, while timelineState, placeContext and recommendation
     * are used only to build the snapshot.
     */
    final PlaceVisitState withDays(FeatureId featureId, en<ActivityHistoryData> days, TimelineEstimator segmentInferencer,
            org.b.a.u now, ao<org.b.a.u, org.b.a.w> zoneFunction, TimelineDateFormatter timelineState,
            TimeAgoFormatter placeContext, String recommendation) {
        PlaceTimeline timeline = timeline();
        // The merge below walks days and stored visits together in one pass and never backtracks.
        // The order given by DAY_ORDER and the order of timeline.visits() must therefore agree.
        en sortedDays = en.a(PlaceTimeline.DAY_ORDER, days);
        ef previousVisits = timeline.visits();
        bi<Segment> matchesPlace = segment -> PlaceTimeline.matchesPlace(featureId, segment);
        // Collects OptionalPair entries: visit only, segment only, or both when a stored visit
        // matches a segment.
        eh sequence = en.g();
        qm previousVisitIterator = (qm) previousVisits.iterator();
        nj oldVisits;
        // A single oldVisits cursor is shared by every loop below, so a visit consumed while
        // handling one day is never seen again for a later day.
        if ((Object) previousVisitIterator instanceof ho) {
            oldVisits = (ho) (Object) previousVisitIterator;
        } else {
            oldVisits = new ho<>(previousVisitIterator);
        }
        Iterator dayIterator = (qm) sortedDays.iterator();
        while (dayIterator.hasNext()) {
            ActivityHistoryData day = (ActivityHistoryData) dayIterator.next();
            org.b.a.u dayEnd = PlaceTimeline.dayEnd(day);
            // Stored visits ending at or after the day end come before the day's segments.
            while (oldVisits.hasNext()) {
                org.b.a.a.c_2 visitEnd = new org.b.a.u(((PlaceVisit) oldVisits.a()).endTimeMs);
                long dayEndMillis = org.b.a.g_2.a(dayEnd);
                // Stops emitting at the first visit ending before this day's end; the
                // segment-matching and skip loops handle that visit.
                if (visitEnd.c() < dayEndMillis) {
                    break;
                }
                PlaceVisit visit = (PlaceVisit) oldVisits.next();
                // Such visits become visit-only pairs, since no segment of this day replaces them.
                sequence.b(new PairBuilderImpl<>().setFirst(visit).build());
            }
            // Each segment of the day yields exactly one pair, and its first side is set only for
            // a segment at this place that matches a stored visit.
            for (Segment segment : ii.a(day.segments())) {
                PairBuilder pair = new PairBuilderImpl<>();
                if (matchesPlace.a(segment)) {
                    // Looks for a stored visit with the segment's exact start and end that has a date.
                    while (oldVisits.hasNext()) {
                        // Visit millis are truncated to seconds for comparison with segment
                        // timestamps. For example, startTimeMs 1_000_999 becomes 1000 and equals a
                        // segment start of 1000 s.
                        long visitStartSeconds = TimeUnit.MILLISECONDS.toSeconds(((PlaceVisit) oldVisits.a()).startTimeMs);
                        Timestamp segmentStart = segment.startTime;
                        if (segmentStart == null) {
                            segmentStart = Timestamp.DEFAULT_INSTANCE;
                        }
                        // Stops at the first stored visit starting before the segment. Every visit
                        // passed over on the way is consumed by next even when it matches nothing,
                        // so it drops out of the merge.
                        if (visitStartSeconds < segmentStart.seconds) {
                            break;
                        }
                        PlaceVisit visit = (PlaceVisit) oldVisits.next();
                        long startSeconds = TimeUnit.MILLISECONDS.toSeconds(visit.startTimeMs);
                        Timestamp segmentStart2 = segment.startTime;
                        if (segmentStart2 == null) {
                            segmentStart2 = Timestamp.DEFAULT_INSTANCE;
                        }
                        if (startSeconds == segmentStart2.seconds) {
                            long endSeconds = TimeUnit.MILLISECONDS.toSeconds(visit.endTimeMs);
                            Timestamp segmentEnd = segment.endTime;
                            if (segmentEnd == null) {
                                segmentEnd = Timestamp.DEFAULT_INSTANCE;
                            }
                            if (endSeconds == segmentEnd.seconds) {
                                RangeMessage visitDay = visit.range;
                                if (visitDay == null) {
                                    visitDay = RangeMessage.DEFAULT_INSTANCE;
                                }
                                // Only a visit whose range has bit 2 set in count is used, and the
                                // new first side carries nothing but that range's start, not the
                                // visit's times or id. An exact time match without that bit leaves
                                // the loop scanning on.
                                if ((visitDay.count & 2) == 2) {
                                    PlaceVisitBuilder visitBuilder = (PlaceVisitBuilder) (com.google.ag.bl) PlaceVisit.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                                    RangeMessageBuilder dayBuilder = (RangeMessageBuilder) (com.google.ag.bl) RangeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                                            null);
                                    RangeMessage visitDay2 = visit.range;
                                    if (visitDay2 == null) {
                                        visitDay2 = RangeMessage.DEFAULT_INSTANCE;
                                    }
                                    BoundsMessage date = visitDay2.start;
                                    if (date == null) {
                                        date = BoundsMessage.DEFAULT_INSTANCE;
                                    }
                                    dayBuilder.G();
                                    RangeMessage dayInstance = (RangeMessage) dayBuilder.b_3;
                                    if (date == null) {
                                        throw new NullPointerException();
                                    }
                                    dayInstance.start = date;
                                    dayInstance.count |= 2;
                                    visitBuilder.G();
                                    PlaceVisit visitInstance = (PlaceVisit) visitBuilder.b_3;
                                    visitInstance.range = (RangeMessage) (com.google.ag.bk) dayBuilder.L();
                                    visitInstance.bitField0_ |= 4;
                                    pair.setFirst((PlaceVisit) (com.google.ag.bk) visitBuilder.L());
                                    // Stops after the first usable match, so later visits remain
                                    // for later segments.
                                    break;
                                }
                            }
                        }
                    }
                }
                Timestamp startTime = segment.startTime;
                if (startTime == null) {
                    startTime = Timestamp.DEFAULT_INSTANCE;
                }
                org.b.a.a.c_2 segmentStartInstant = new org.b.a.u(TimeUnit.SECONDS.toMillis(startTime.seconds));
                // Dating uses the day's DayInfo cutoff: a segment starting at or before cutoffTime
                // gets the day's civil date, and a later one gets none. For example, with cutoff
                // millis 5000, a segment starting at 5 s (5000 ms) is dated but one at 6 s is not.
                // A missing cutoff falls back to TimePoint.DEFAULT_INSTANCE.
                TimePoint cutoff = day.payload.parseValue((com.google.ag.dp) DayInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d,
                        null), DayInfo.DEFAULT_INSTANCE).cutoffTime;
                if (cutoff == null) {
                    cutoff = TimePoint.DEFAULT_INSTANCE;
                }
                long cutoffMillis = org.b.a.g_2.a(new org.b.a.u(cutoff.millis));
                Optional segmentDate;
                if (segmentStartInstant.c() <= cutoffMillis) {
                    CivilDate civilDate = day.date();
                    // month() is raised by one before building the org.b.a.w date, here and in the
                    // day-token search below, so both produce comparable dates.
                    org.b.a.w localDate = new org.b.a.w(civilDate.year(), civilDate.month() + 1, civilDate.dayOfMonth());
                    segmentDate = Optional.of(localDate);
                } else {
                    segmentDate = Optional.absent();
                }
                pair.setSecond(new TimelineEventImpl(segment, segmentDate));
                // build throws IllegalStateException only for a pair with neither side, which
                // cannot happen here because setSecond was just called.
                sequence.b(pair.build());
            }
            org.b.a.u dayStart = PlaceTimeline.dayStart(day);
            // Skips stored visits that start after the day start; they were replaced by the day's segments.
            while (oldVisits.hasNext()) {
                org.b.a.a.c_2 visitStart = new org.b.a.u(((PlaceVisit) oldVisits.a()).startTimeMs);
                long dayStartMillis = org.b.a.g_2.a(dayStart);
                // Stops at the first visit starting at or before the day start, leaving it for the
                // next day's end check.
                if (visitStart.c() <= dayStartMillis) {
                    break;
                }
                oldVisits.next();
            }
        }
        ao toPair = VisitToPairFunction.INSTANCE;
        if (toPair == null) {
            throw new NullPointerException();
        }
        // Visits left after the last day become visit-only pairs through VisitToPairFunction and
        // are added after all day pairs.
        sequence.a(new hi(oldVisits, toPair));
        en pairs = (en) sequence.a();
        ao toItem = PairToItemFunction.INSTANCE;
        if (pairs == null) {
            throw new NullPointerException();
        }
        if (toItem == null) {
            throw new NullPointerException();
        }
        // Each pair is mapped to a TimelineItem by PairToItemFunction.
        en items = en.a(new gz(pairs, toItem));
        Optional groupTopCandidate;
        // The existing candidate is carried as groupTopCandidate only when hd.b returns -1 both
        // for the sorted days tested with overlapsDay and for the segment items tested with
        // overlapsItem. Otherwise it is dropped here and may be re-derived from the first item
        // below.
        if (timeline.userAtThisPlace().a()) {
            UserAtThisPlace candidate = (UserAtThisPlace) timeline.userAtThisPlace().b();
            bi<ActivityHistoryData> overlapsDay = candidateDay -> PlaceTimeline.overlapsDay(candidate, candidateDay);
            if (hd.b(sortedDays.iterator(), overlapsDay) == -1) {
                UserAtThisPlace candidate2 = (UserAtThisPlace) timeline.userAtThisPlace().b();
                bi segmentFilter = SegmentItemPredicate.INSTANCE;
                if (items == null) {
                    throw new NullPointerException();
                }
                if (segmentFilter == null) {
                    throw new NullPointerException();
                }
                Iterable segmentItems = new gy(items, segmentFilter);
                bi<TimelineItem> overlapsItem = item -> PlaceTimeline.overlapsItem(candidate2, item);
                if (hd.b(segmentItems.iterator(), overlapsItem) == -1) {
                    groupTopCandidate = timeline.userAtThisPlace();
                } else {
                    groupTopCandidate = Optional.absent();
                }
            } else {
                groupTopCandidate = Optional.absent();
            }
        } else {
            groupTopCandidate = Optional.absent();
        }
        if (groupTopCandidate.isPresent()) {
            UserAtThisPlace candidate = (UserAtThisPlace) groupTopCandidate.get();
            bi visitFilter = VisitItemPredicate.INSTANCE;
            if (items == null) {
                throw new NullPointerException();
            }
            if (visitFilter == null) {
                throw new NullPointerException();
            }
            Iterable visitItems = new gy(items, visitFilter);
            OverlapsCandidatePredicate overlapsCandidate = new OverlapsCandidatePredicate(candidate);
            // A carried candidate that a visit item overlaps according to
            // OverlapsCandidatePredicate is rejected with IllegalArgumentException.
            if (hd.b(visitItems.iterator(), overlapsCandidate) != -1) {
                throw new IllegalArgumentException();
            }
        }
        // Pairs the items with the carried candidate, and its candidate() seeds the derivation
        // below.
        TimelineItems timelineItems = new TimelineItemsImpl(items, groupTopCandidate);
        ef allItems = timelineItems.items();
        bi<Segment> matchesPlace2 = segment -> PlaceTimeline.matchesPlace(featureId, segment);
        eh visitsBuilder = en.g();
        Iterator itemIterator = (qm) allItems.iterator();
        while (itemIterator.hasNext()) {
            TimelineItem item = (TimelineItem) itemIterator.next();
            Optional<PlaceVisit> visit = item.getPair().getFirstOptional();
            Optional<TimelineEvent> event = item.getPair().getSecondOptional();
            // An item with a segment at this place becomes a PlaceVisit rebuilt from that segment,
            // and an item with a segment elsewhere is dropped. An item without a segment must
            // carry a stored visit, which is kept unchanged.
            if (event.isPresent()) {
                TimelineEvent timelineEvent = event.get();
                if (matchesPlace2.a(timelineEvent.getEvent())) {
                    PlaceVisitBuilder visitBuilder;
                    // A matched stored visit seeds the builder; otherwise building starts from
                    // PlaceVisit.DEFAULT_INSTANCE.
                    if (visit.isPresent()) {
                        com.google.ag.bk existing = (PlaceVisit) visit.get();
                        com.google.ag.bl copy = (com.google.ag.bl) existing.a(com.google.ag.br.e, null);
                        copy.G();
                        com.google.ag.bk copyInstance = copy.b_3;
                        com.google.ag.ds.a.a(copyInstance.getClass()).b(copyInstance, existing);
                        visitBuilder = (PlaceVisitBuilder) copy;
                    } else {
                        visitBuilder = (PlaceVisitBuilder) (com.google.ag.bl) PlaceVisit.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    }
                    Segment segment = timelineEvent.getEvent();
                    Timestamp endTime = segment.endTime;
                    if (endTime == null) {
                        endTime = Timestamp.DEFAULT_INSTANCE;
                    }
                    // Segment seconds become millis; for example, an end of 1700 s gives endTimeMs
                    // 1_700_000. Bits 1, 2, 4 and 8 of bitField0_ are set alongside endTimeMs,
                    // startTimeMs, range and visitId.
                    long endMillis = new org.b.a.u(TimeUnit.SECONDS.toMillis(endTime.seconds)).a;
                    visitBuilder.G();
                    PlaceVisit visitInstance = (PlaceVisit) visitBuilder.b_3;
                    visitInstance.bitField0_ |= 1;
                    visitInstance.endTimeMs = endMillis;
                    Segment segment2 = timelineEvent.getEvent();
                    Timestamp startTime = segment2.startTime;
                    if (startTime == null) {
                        startTime = Timestamp.DEFAULT_INSTANCE;
                    }
                    long startMillis = new org.b.a.u(TimeUnit.SECONDS.toMillis(startTime.seconds)).a;
                    visitBuilder.G();
                    PlaceVisit visitInstance2 = (PlaceVisit) visitBuilder.b_3;
                    visitInstance2.bitField0_ |= 2;
                    visitInstance2.startTimeMs = startMillis;
                    // The range is replaced only when the event carries a date, so an undated
                    // event keeps whatever range the seed visit had.
                    if (timelineEvent.getDate().a()) {
                        RangeMessageBuilder dayBuilder = (RangeMessageBuilder) (com.google.ag.bl) RangeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                                null);
                        BoundsMessage date = CivilDate.fromLocalDate((org.b.a.w) timelineEvent.getDate()
                                .b()).getBounds();
                        dayBuilder.G();
                        RangeMessage dayInstance = (RangeMessage) dayBuilder.b_3;
                        if (date == null) {
                            throw new NullPointerException();
                        }
                        dayInstance.start = date;
                        dayInstance.count |= 2;
                        visitBuilder.G();
                        PlaceVisit visitInstance3 = (PlaceVisit) visitBuilder.b_3;
                        visitInstance3.range = (RangeMessage) (com.google.ag.bk) dayBuilder.L();
                        visitInstance3.bitField0_ |= 4;
                    }
                    Segment segment3 = timelineEvent.getEvent();
                    // detailCase 7 selects the PlaceVisitDetail, and any other case reads
                    // DEFAULT_INSTANCE. visitId is copied only when bit 1 of the identifier's
                    // bitField0_ is set.
                    VisitIdentifier identifier = (segment3.detailCase == 7 ? (PlaceVisitDetail) segment3.detail : PlaceVisitDetail.DEFAULT_INSTANCE).visitIdentifier;
                    if (identifier == null) {
                        identifier = VisitIdentifier.DEFAULT_INSTANCE;
                    }
                    if ((identifier.bitField0_ & 1) != 0) {
                        Segment segment4 = timelineEvent.getEvent();
                        VisitIdentifier identifier2 = (segment4.detailCase == 7 ? (PlaceVisitDetail) segment4.detail : PlaceVisitDetail.DEFAULT_INSTANCE).visitIdentifier;
                        if (identifier2 == null) {
                            identifier2 = VisitIdentifier.DEFAULT_INSTANCE;
                        }
                        long visitId = identifier2.id;
                        visitBuilder.G();
                        PlaceVisit visitInstance4 = (PlaceVisit) visitBuilder.b_3;
                        visitInstance4.bitField0_ |= 8;
                        visitInstance4.visitId = visitId;
                    }
                    visitsBuilder.b((PlaceVisit) (com.google.ag.bk) visitBuilder.L());
                }
                continue;
            }
            // Reached only for an item with no event, which must then hold a stored visit.
            if (!visit.isPresent()) {
                throw new IllegalStateException();
            }
            visitsBuilder.b((PlaceVisit) visit.get());
        }
        en visits = (en) visitsBuilder.a();
        Optional candidate = timelineItems.candidate();
        // Derives the final candidate from the first item. A candidate ending at or after the
        // first item's start is kept as is. Otherwise, when the first item has a visit, the
        // candidate's start and end must equal the item's or IllegalStateException is thrown, and
        // a visit-only item keeps the candidate. In every other case with items, the candidate is
        // replaced by one built from the first item's segment, or it is dropped. With no items the
        // candidate is left unchanged.
        candidateCheck: {
            if (!timelineItems.items().isEmpty()) {
                TimelineItem firstItem = (TimelineItem) timelineItems.items().get(0);
                if (candidate.isPresent()) {
                    UserAtThisPlace user = (UserAtThisPlace) candidate.get();
                    org.b.a.a.c_2 userEnd = new org.b.a.u(user.endTimeMs);
                    long itemStart = org.b.a.g_2.a(firstItem.getStart());
                    if (userEnd.c() >= itemStart) {
                        break candidateCheck;
                    }
                    if (firstItem.getPair().getFirstOptional().isPresent()) {
                        if (!new org.b.a.u(user.endTimeMs).equals(firstItem.getEnd())) {
                            throw new IllegalStateException();
                        }
                        if (!new org.b.a.u(user.startTimeMs).equals(firstItem.getStart())) {
                            throw new IllegalStateException();
                        }
                        if (!firstItem.getPair().getSecondOptional().isPresent()) {
                            break candidateCheck;
                        }
                    }
                }
                if (firstItem.getPair().getSecondOptional().isPresent()) {
                    Segment segment = ((TimelineEvent) firstItem.getPair().getSecondOptional().get()).getEvent();
                    SegmentType type = SegmentType.forNumber(segment.type);
                    // A new candidate needs a STOP segment (a type number with no SegmentType
                    // counts as UNKNOWN) that has at least one place candidate; anything else
                    // yields no candidate.
                    if ((type == null ? SegmentType.UNKNOWN : type) != SegmentType.STOP || (segment.detailCase == 7 ? (PlaceVisitDetail) segment.detail : PlaceVisitDetail.DEFAULT_INSTANCE).candidates.isEmpty()) {
                        candidate = Optional.absent();
                    } else {
                        Iterable candidates = (segment.detailCase == 7 ? (PlaceVisitDetail) segment.detail : PlaceVisitDetail.DEFAULT_INSTANCE).candidates;
                        bi<PlaceCandidate> matchesCandidate = placeCandidate -> PlaceTimeline.matchesCandidate(featureId, placeCandidate);
                        // The code treats -1 from hd.b as no matching place candidate, and 0 as
                        // the top candidate. A new candidate also requires segment.confirmed.
                        int index = hd.b(candidates.iterator(), matchesCandidate);
                        if (index == -1 || !segment.confirmed) {
                            candidate = Optional.absent();
                        } else {
                            // Only the top candidate keeps the segment's confidence.
                            ConfidenceLevel confidence;
                            if (index == 0) {
                                // A segment confidence number with no ConfidenceLevel falls back
                                // to HIGH_CONFIDENCE.
                                confidence = ConfidenceLevel.forNumber(segment.confidence);
                                if (confidence == null) {
                                    confidence = ConfidenceLevel.HIGH_CONFIDENCE;
                                }
                            } else {
                                confidence = ConfidenceLevel.ULTRA_LOW_CONFIDENCE;
                            }
                            UserAtThisPlaceBuilder userBuilder = (UserAtThisPlaceBuilder) (com.google.ag.bl) UserAtThisPlace.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                            Timestamp endTime = segment.endTime;
                            if (endTime == null) {
                                endTime = Timestamp.DEFAULT_INSTANCE;
                            }
                            // Times come from the segment in seconds; for example, a start of 3600
                            // s gives startTimeMs 3_600_000. Bits 4, 8, 1 and 2 of bitField0_
                            // accompany endTimeMs, startTimeMs, confidence and isTopCandidate, and
                            // bit 0x20 is never set on this new candidate.
                            long endMillis = new org.b.a.u(TimeUnit.SECONDS.toMillis(endTime.seconds)).a;
                            userBuilder.G();
                            UserAtThisPlace userInstance = (UserAtThisPlace) userBuilder.b_3;
                            userInstance.bitField0_ |= 4;
                            userInstance.endTimeMs = endMillis;
                            Timestamp startTime = segment.startTime;
                            if (startTime == null) {
                                startTime = Timestamp.DEFAULT_INSTANCE;
                            }
                            long startMillis = new org.b.a.u(TimeUnit.SECONDS.toMillis(startTime.seconds)).a;
                            userBuilder.G();
                            UserAtThisPlace userInstance2 = (UserAtThisPlace) userBuilder.b_3;
                            userInstance2.bitField0_ |= 8;
                            userInstance2.startTimeMs = startMillis;
                            userBuilder.G();
                            UserAtThisPlace userInstance3 = (UserAtThisPlace) userBuilder.b_3;
                            if (confidence == null) {
                                throw new NullPointerException();
                            }
                            userInstance3.bitField0_ |= 1;
                            userInstance3.confidence = confidence.value;
                            boolean topCandidate = index == 0;
                            userBuilder.G();
                            UserAtThisPlace userInstance4 = (UserAtThisPlace) userBuilder.b_3;
                            userInstance4.bitField0_ |= 2;
                            userInstance4.isTopCandidate = topCandidate;
                            UserAtThisPlace user = (UserAtThisPlace) (com.google.ag.bk) userBuilder.L();
                            if (user == null) {
                                throw new NullPointerException();
                            }
                            candidate = Optional.of(user);
                        }
                    }
                } else {
                    candidate = Optional.absent();
                }
            }
        }
        // A candidate that fails PlaceTimeline.isConsistent against the rebuilt visits, or that
        // still has token bit 0x20 set, is dropped, each case with a warning. A candidate built
        // just above never has that bit, so only a carried one can fail the token check.
        if (candidate.isPresent()) {
            UserAtThisPlace user = (UserAtThisPlace) candidate.get();
            boolean compatible;
            if (!PlaceTimeline.isConsistent(user, visits)) {
                LogUtil.warn("UserAtThisPlace:%s incompatible with the visits[0]: %s",
                        user, visits.isEmpty() ? "" : visits.get(0));
                compatible = false;
            } else {
                compatible = true;
            }
            if ((user.bitField0_ & 0x20) == 32) {
                LogUtil.warn("UserAtThisPlace:%s still has a token.", user);
                candidate = Optional.absent();
            } else if (!compatible) {
                candidate = Optional.absent();
            }
        }
        PlaceTimeline newTimeline = PlaceTimeline.create(visits, candidate);
        // The rebuilt visits are re-estimated with now converted by zoneFunction, and getZone() of
        // the result serves as the selected date for labels and for the day-token search.
        TimelineSequence newSequence = TimelineEstimator.estimate(newTimeline.visits(), zoneFunction, zoneFunction.a(now));
        org.b.a.w selectedDate = newSequence.getZone();
        // Each sequence item becomes a TimelineDay through VisitBuilderFunction against
        // selectedDate, and the label comes from newTimeline.describe.
        TimelineSnapshot snapshot = TimelineSnapshot.create(en.a(ii.a(newSequence.getItems(), new VisitBuilderFunction(timelineState, selectedDate, placeContext))), newSequence.getZone(), newTimeline.describe(placeContext, recommendation));
        Optional dayToken = Optional.absent();
        // The token search walks days in their given order, not sortedDays, and stops at the first
        // day whose date equals selectedDate. A matching day without a token leaves dayToken
        // absent with a warning, and no matching day leaves it absent without one.
        Iterator allDays = (qm) days.iterator();
        while (allDays.hasNext()) {
            ActivityHistoryData day = (ActivityHistoryData) allDays.next();
            CivilDate civilDate = day.date();
            if (!new org.b.a.w(civilDate.year(), civilDate.month() + 1, civilDate.dayOfMonth()).equals(selectedDate)) {
                continue;
            }
            dayToken = ProtoOptionals.fromProto(day.token);
            if (!dayToken.isPresent()) {
                LogUtil.warn("Day does not have the token.");
            }
            break;
        }
        // The candidate token is kept only if the new timeline still has a candidate, because
        // create would otherwise throw IllegalArgumentException.
        return create(newTimeline,
                newTimeline.userAtThisPlace().a() ? candidateToken() : (Optional<EmptyMessage>) (Optional) Optional.absent(),
                newSequence, dayToken, snapshot);
    }
}
