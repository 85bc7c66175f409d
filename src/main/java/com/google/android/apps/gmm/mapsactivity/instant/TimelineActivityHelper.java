/*
 * Turns user edits of timeline segments into a new ActivityHistoryData, and reads actions back
 * into segments. applyEdits rebuilds one action per edit, keeps those on the history's civil date,
 * folds activities and short tier-three stops into travel actions via mergeToTravel, and writes
 * the result into a copy of the request envelope. toActivities goes the other way, building a
 * TimelineSegment from each action's start and end events. filterByRange keeps the items whose
 * start or end falls in the range of a bounds message. applyEdits writes the envelope's date into
 * the input's day field the first time it needs it, and later calls reuse that value.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CalendarDay;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.gy;
import com.google.common.c.nk;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivitySegmentBuilder;
import com.google.au.proto.ActivitySummary;
import com.google.au.proto.ActivitySummaryBuilder;
import com.google.au.proto.ActivityType;
import com.google.au.proto.EventOneofBuilder;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.PlaceVisitBuilder;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RequestEnvelopeBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteSegmentList;
import com.google.au.proto.RouteSegmentListBuilder;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SpanMessage;
import com.google.au.proto.SpanMessageBuilder;
import com.google.au.a.a.messages.ClientEvent;
import com.google.maps.mapsactivities.scan.ObservationNode;
import com.google.maps.mapsactivities.scan.ScanConstants;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.entity.Category;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.EmptyMessage;
import com.google.maps.entity.Tier2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Converts between timeline segments and the actions of a request envelope.
 */
class TimelineActivityHelper {
  /** Comparator for observation nodes of timeline segments. */
  public static final Comparator<ObservationNode<TimelineSegment, LocationCandidate>> ACTIVITY_ORDER =
      new ActivityComparator();

  /**
   * Holds 1200: twenty minutes expressed in seconds. The merge loop compares it with an action's
   * end timestamp minus its start timestamp, which are both in seconds.
   */
  private static final long MAX_STOP_GAP_MINUTES = TimeUnit.MINUTES.toSeconds(20);

  private static final String TAG = TimelineActivityHelper.class.getSimpleName();

  /**
   * Applies the given {@code edits} to make a new ActivityHistoryData.
   */
  static Optional<ActivityHistoryData> applyEdits(
      ActivityHistoryData inputProto,
      List<ObservationNode<TimelineSegment, LocationCandidate>> edits) {
    // The edits are applied only when bit 4 of the envelope flags is set, or when there are no
    // edits. With no edits, the loop does nothing and the result is a copy of the envelope with an
    // empty action list. In every other case the method skips to the final return and yields
    // absent.
    if ((inputProto.payload.parseValue(
                    (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                    RequestEnvelope.DEFAULT_INSTANCE)
                .flags
            & 4)
        == 4
        || edits.isEmpty()) {
      // Gathers the rebuilt actions in edit order. This is before date filtering and before
      // merging into travel actions.
      eh updatedActions = en.g();
      for (ObservationNode<TimelineSegment, LocationCandidate> edit : edits) {
        // Each edit is read as a single segment, without its children.
        TimelineSegment timelineSegment = edit.withoutChildren();

        // Start the action builder from a copy of the original, if there is one.
        EventOneofBuilder activityBuilder;
        if (timelineSegment.segment.isPresent()) {
          bk original = timelineSegment.segment.get();
          // Creates a builder from the original action and merges the original's fields into it.
          // Edits then change only the fields they touch, and every other field of the original
          // action carries over.
          bl copyBuilder = (bl) original.a(br.e, null);
          copyBuilder.G();
          bk copyInstance = copyBuilder.b_3;
          ds.a.a(copyInstance.getClass()).b(copyInstance, original);
          activityBuilder = (EventOneofBuilder) copyBuilder;
        } else {
          // A segment with no original action is a new one, so it starts from an empty builder.
          activityBuilder = (EventOneofBuilder) (bl) ActionResponse.DEFAULT_INSTANCE.a(br.e, null);
        }

        // Compute new place.
        Optional updatedPlace;
        // The three nested labelled blocks choose the place. Breaking out of samePlace leads to
        // the unchanged-times check. Breaking out of placeChanged skips that check and goes to the
        // single-day check. Breaking out of placeResolved ends with updatedPlace already set.
        placeResolved: {
          placeChanged: {
            samePlace: {
              // Details case 7 holds an ActivitySegment. Its first detail is the place that was
              // chosen before.
              if (timelineSegment.segment.isPresent() && timelineSegment.segment.get().detailsCase == 7) {
                ActionResponse original = timelineSegment.segment.get();
                if ((original.detailsCase == 7
                            ? (ActivitySegment) original.details
                            : ActivitySegment.DEFAULT_INSTANCE)
                        .details
                        .size()
                    != 0) {
                  // The label of the original first location is compared with the edited
                  // candidate's label. If they match, the place is treated as unchanged. If they
                  // differ, or there is no candidate, the place is treated as changed.
                  if (timelineSegment.candidate.isPresent()
                      && timelineSegment.candidate.get().candidate.isPresent()) {
                    ActionResponse originalAction = timelineSegment.segment.get();
                    RouteDetails originalLocation =
                        (originalAction.detailsCase == 7
                                ? (ActivitySegment) originalAction.details
                                : ActivitySegment.DEFAULT_INSTANCE)
                            .details
                            .get(0)
                            .location;
                    if (originalLocation == null) {
                      originalLocation = RouteDetails.DEFAULT_INSTANCE;
                    }
                    String originalLabel = originalLocation.label;
                    RouteDetails candidateLocation =
                        timelineSegment.candidate.get().candidate.get().location;
                    if (candidateLocation == null) {
                      candidateLocation = RouteDetails.DEFAULT_INSTANCE;
                    }
                    if (originalLabel.equals(candidateLocation.label)) {
                      break samePlace;
                    }
                  }
                  break placeChanged;
                }
              }
              // With no usable original detail, a present candidate still counts as a change.
              // Without a candidate, control falls through to the unchanged-times check.
              if (timelineSegment.candidate.isPresent() && timelineSegment.candidate.get().candidate.isPresent()) {
                break placeChanged;
              }
            }
            // Keep the original place if the times have not changed.
            if (timelineSegment.segment.isPresent()) {
              ClientEvent originalStart = timelineSegment.segment.get().origin;
              if (originalStart == null) {
                originalStart = ClientEvent.defaultInstance;
              }
              // The times count as unchanged only when all four values match. These are the start
              // and end timestamps in seconds, and the start and end status values as minute
              // offsets. Bit 2 of the id must also be set, meaning the original has metadata.
              if (originalStart.timestamp
                  == TimelineSegment.secondsFromMillis(timelineSegment.startMillis)) {
                ClientEvent originalEnd = timelineSegment.segment.get().reference;
                if (originalEnd == null) {
                  originalEnd = ClientEvent.defaultInstance;
                }
                if (originalEnd.timestamp
                    == TimelineSegment.secondsFromMillis(timelineSegment.endMillis)) {
                  // The zone offset at the instant, in milliseconds, is turned into minutes. For
                  // example, an offset of 3,600,000 ms gives 60. toActivities stores offsets in
                  // the same form.
                  long startOffsetMinutes =
                      TimeUnit.MINUTES.convert(
                          timelineSegment.startTime.b(timelineSegment.startMillis),
                          TimeUnit.MILLISECONDS);
                  int endOffsetMinutes =
                      (int)
                          TimeUnit.MINUTES.convert(
                              timelineSegment.endTime.b(timelineSegment.endMillis),
                              TimeUnit.MILLISECONDS);
                  ClientEvent startEvent = timelineSegment.segment.get().origin;
                  if (startEvent == null) {
                    startEvent = ClientEvent.defaultInstance;
                  }
                  if (startEvent.status == (int) startOffsetMinutes) {
                    ClientEvent endEvent = timelineSegment.segment.get().reference;
                    if (endEvent == null) {
                      endEvent = ClientEvent.defaultInstance;
                    }
                    if (endEvent.status == endOffsetMinutes
                        && timelineSegment.segment.isPresent()
                        && (timelineSegment.segment.get().id & 2) == 2) {
                      PlaceVisit existingPlace = timelineSegment.segment.get().metadata;
                      if (existingPlace == null) {
                        existingPlace = PlaceVisit.DEFAULT_INSTANCE;
                      }
                      if (existingPlace == null) {
                        throw new NullPointerException();
                      }
                      // Reusing the existing metadata keeps its place and start seconds exactly as
                      // they were.
                      updatedPlace = Optional.of(existingPlace);
                      break placeResolved;
                    }
                  }
                }
              }
            }
          }
          // The original times must lie within a single day.
          if (timelineSegment.segment.isPresent()) {
            ClientEvent originStart = timelineSegment.segment.get().origin;
            ClientEvent start = originStart == null ? ClientEvent.defaultInstance : originStart;
            ClientEvent end = timelineSegment.segment.get().reference;
            if (end == null) {
              end = ClientEvent.defaultInstance;
            }
            // Each event is turned into a date-time. It is then rebuilt from its instant and zone
            // so that its fields can be read in that zone.
            org.b.a.b_2 startDateTime = TimeConverter.toDateTime(start);
            org.b.a.b_2 endDateTime = TimeConverter.toDateTime(end);
            long startInstant = startDateTime.b;
            org.b.a.j_2 startZone = startDateTime.d().a();
            long endInstant = endDateTime.b;
            org.b.a.j_2 endZone = endDateTime.d().a();
            org.b.a.a.a_2 startLocal = new org.b.a.b_2(startInstant, startZone);
            org.b.a.a.a_2 endLocal = new org.b.a.b_2(endInstant, endZone);
            Optional originalDay;
            // A day is found only when the value read through m() is at least 6 at both ends. The
            // values read through E(), C() and u() must also match at both ends.
            if (startLocal.d().m().a(startLocal.c()) >= 6) {
              if (endLocal.d().m().a(endLocal.c()) >= 6) {
                if (startLocal.d().E().a(startLocal.c()) == endLocal.d().E().a(endLocal.c())
                    && startLocal.d().C().a(startLocal.c()) == endLocal.d().C().a(endLocal.c())
                    && startLocal.d().u().a(startLocal.c()) == endLocal.d().u().a(endLocal.c())) {
                  int year = startLocal.d().E().a(startLocal.c());
                  int month = startLocal.d().C().a(startLocal.c());
                  int day = startLocal.d().u().a(startLocal.c());
                  // CalendarDay takes the month value minus one. For example, a month value of 3
                  // is passed as 2.
                  CalendarDay calendarDay = new CalendarDay(year, month - 1, day);
                  originalDay = Optional.of(calendarDay);
                } else {
                  originalDay = Optional.absent();
                }
              } else {
                originalDay = Optional.absent();
              }
            } else {
              originalDay = Optional.absent();
            }
            // An original action that spans two days ends place resolution with no place.
            if (!originalDay.isPresent()) {
              updatedPlace = Optional.absent();
              break placeResolved;
            }
          }
          // Build a place for the day of the edited times.
          long startMillis = timelineSegment.startMillis;
          org.b.a.j_2 startTime = timelineSegment.startTime;
          long endMillis = timelineSegment.endMillis;
          org.b.a.j_2 endTime = timelineSegment.endTime;
          org.b.a.a.a_2 startLocal = new org.b.a.b_2(startMillis, startTime);
          org.b.a.a.a_2 endLocal = new org.b.a.b_2(endMillis, endTime);
          Optional editedDay;
          if (startLocal.d().m().a(startLocal.c()) >= 6) {
            if (endLocal.d().m().a(endLocal.c()) >= 6) {
              if (startLocal.d().E().a(startLocal.c()) == endLocal.d().E().a(endLocal.c())
                  && startLocal.d().C().a(startLocal.c()) == endLocal.d().C().a(endLocal.c())
                  && startLocal.d().u().a(startLocal.c()) == endLocal.d().u().a(endLocal.c())) {
                int year = startLocal.d().E().a(startLocal.c());
                int month = startLocal.d().C().a(startLocal.c());
                int day = startLocal.d().u().a(startLocal.c());
                CalendarDay calendarDay = new CalendarDay(year, month - 1, day);
                editedDay = Optional.of(calendarDay);
              } else {
                editedDay = Optional.absent();
              }
            } else {
              editedDay = Optional.absent();
            }
          } else {
            editedDay = Optional.absent();
          }
          if (editedDay.isPresent()) {
            // The new place holds the bounds of the edited day and the edited start in seconds.
            // Bit 1 marks the bounds as set and bit 2 marks the start seconds as set.
            PlaceVisitBuilder placeBuilder =
                (PlaceVisitBuilder) (bl) PlaceVisit.DEFAULT_INSTANCE.a(br.e, null);
            BoundsMessage bounds = ((CivilDate) editedDay.get()).toBounds();
            placeBuilder.G();
            PlaceVisit placeInstance = (PlaceVisit) placeBuilder.b_3;
            if (bounds == null) {
              throw new NullPointerException();
            }
            placeInstance.place = bounds;
            placeInstance.bitField |= 1;
            long startSeconds = TimelineSegment.secondsFromMillis(timelineSegment.startMillis);
            placeBuilder.G();
            PlaceVisit placeInstance2 = (PlaceVisit) placeBuilder.b_3;
            placeInstance2.bitField |= 2;
            placeInstance2.startSeconds = startSeconds;
            // Building the place from its builder gives the value that is stored as the action's
            // metadata.
            PlaceVisit newPlace = (PlaceVisit) (bk) placeBuilder.L();
            if (newPlace == null) {
              throw new NullPointerException();
            }
            updatedPlace = Optional.of(newPlace);
          } else {
            updatedPlace = Optional.absent();
          }
        }

        Optional updatedActionResponse;
        // With no place, the edit produces no action, and the method returns absent further down.
        if (updatedPlace.isPresent()) {
          // Populate edited Activity.
          PlaceVisit place = (PlaceVisit) updatedPlace.get();
          activityBuilder.G();
          ActionResponse activityBuilderCast = (ActionResponse) activityBuilder.b_3;
          if (place == null) {
            throw new NullPointerException();
          }
          activityBuilderCast.metadata = place;
          // Bit 2 of the id marks the metadata as set. The unchanged-times check above reads this
          // same bit.
          activityBuilderCast.id |= 2;
          // The start and end events come from the edited milliseconds and times. Bits 4 and 8 of
          // the id mark them as set.
          ClientEvent proto =
              TimelineSegment.toTimeProto(timelineSegment.startMillis, timelineSegment.startTime);
          activityBuilder.G();
          ActionResponse builder = (ActionResponse) activityBuilder.b_3;
          if (proto == null) {
            throw new NullPointerException();
          }
          builder.origin = proto;
          builder.id |= 4;
          ClientEvent proto2 =
              TimelineSegment.toTimeProto(timelineSegment.endMillis, timelineSegment.endTime);
          activityBuilder.G();
          ActionResponse builder2 = (ActionResponse) activityBuilder.b_3;
          if (proto2 == null) {
            throw new NullPointerException();
          }
          builder2.reference = proto2;
          builder2.id |= 8;

          // Segments of SCAN_TYPE_ONE become STOP actions with an ActivitySegment in details case
          // 7. All other segments become ACTIVITY actions.
          if (timelineSegment.segmentType == ScanConstants.SCAN_TYPE_ONE) {
            // Stop
            ActivityType activityType = ActivityType.STOP;
            activityBuilder.G();
            ActionResponse builder3 = (ActionResponse) activityBuilder.b_3;
            if (activityType == null) {
              throw new NullPointerException();
            }
            // Bit 64 of the id marks the priority field, which holds the activity type number.
            builder3.id |= 64;
            builder3.priority = activityType.number;
            Optional<Long> sampleTime = timelineSegment.sampleTime;
            ConfidenceLevel confidence = timelineSegment.confidence;
            ActivitySegmentBuilder segmentBuilder;
            // The activity segment is copied from the action builder when one is present, so that
            // its other fields carry over.
            if (!activityBuilder.hasActivitySegment()) {
              segmentBuilder =
                  (ActivitySegmentBuilder) (bl) ActivitySegment.DEFAULT_INSTANCE.a(br.e, null);
            } else {
              bk originalSegment = activityBuilder.getActivitySegment();
              bl copyBuilder = (bl) originalSegment.a(br.e, null);
              copyBuilder.G();
              bk copyInstance = copyBuilder.b_3;
              ds.a.a(copyInstance.getClass()).b(copyInstance, originalSegment);
              segmentBuilder = (ActivitySegmentBuilder) copyBuilder;
            }
            // For confirmed or high-confidence stops, bit 8 is cleared and endIndex is set to
            // zero.
            if (confidence == ConfidenceLevel.CONFIRMED
                || confidence == ConfidenceLevel.HIGH_CONFIDENCE) {
              segmentBuilder.G();
              ActivitySegment builder4 = (ActivitySegment) segmentBuilder.b_3;
              builder4.bitField &= -9;
              builder4.endIndex = 0;
            }

            ConfidenceLevel confidenceLevel = timelineSegment.confidence;
            segmentBuilder.G();
            ActivitySegment builder5 = (ActivitySegment) segmentBuilder.b_3;
            if (confidenceLevel == null) {
              throw new NullPointerException();
            }
            // Bit 2 marks the segment confidence as set. A null confidence throws instead.
            builder5.bitField |= 2;
            builder5.confidence = confidenceLevel.number;

            // Here are the candidates, chosen one is first.
            segmentBuilder.G();
            ((ActivitySegment) segmentBuilder.b_3).details = ActivitySegment.O();

            // The details list was cleared just before this point, so the list is rebuilt from
            // scratch. The chosen candidate goes first, but only when bit 1 of its bitField is
            // set. A missing candidate is only logged, and the action is still built.
            Optional candidate = Optional.absent();
            if (timelineSegment.candidate.isPresent()) {
              candidate = timelineSegment.candidate.get().candidate;
            } else {
              Logger.logMessage("Location missing.");
            }
            if (!candidate.isPresent()) {
              Logger.logMessage("Location candidate missing.");
            } else {
              SegmentDetail c = (SegmentDetail) candidate.get();
              // A chosen candidate whose bit 1 is clear is not added. In that case the first
              // detail comes from the other candidates.
              if ((c.bitField & 1) != 0) {
                segmentBuilder.G();
                ActivitySegment build = (ActivitySegment) segmentBuilder.b_3;
                if (c == null) {
                  throw new NullPointerException();
                }
                // Before the first add, the list is passed through bk.a whenever its a() check
                // fails, and the result replaces it.
                if (!build.details.a()) {
                  build.details = bk.a(build.details);
                }
                build.details.add(c);
              }
            }

            // Next, all of the rest.
            for (LocationCandidate other : timelineSegment.candidates) {
              // The other candidates are appended in the order they come, after the chosen one.
              // Any without a detail are logged and skipped.
              Optional<SegmentDetail> otherCandidate = other.candidate;
              if (!otherCandidate.isPresent()) {
                Logger.logMessage("Other location candidate missing.");
                continue;
              }
              SegmentDetail c = otherCandidate.get();
              segmentBuilder.G();
              ActivitySegment build = (ActivitySegment) segmentBuilder.b_3;
              if (c == null) {
                throw new NullPointerException();
              }
              if (!build.details.a()) {
                build.details = bk.a(build.details);
              }
              build.details.add(c);
            }

            // A sample time becomes the durationMillis of a span stored as the segment's activity,
            // with bit 1 set. With no sample time, the activity is cleared and bit 1 is removed.
            if (sampleTime.isPresent()) {
              SpanMessageBuilder spanBuilder =
                  (SpanMessageBuilder) (bl) SpanMessage.DEFAULT_INSTANCE.a(br.e, null);
              long sampleTimeMillis = sampleTime.get().longValue();
              spanBuilder.G();
              SpanMessage spanBuilderCast = (SpanMessage) spanBuilder.b_3;
              spanBuilderCast.count |= 1;
              spanBuilderCast.durationMillis = sampleTimeMillis;

              segmentBuilder.G();
              ActivitySegment builder6 = (ActivitySegment) segmentBuilder.b_3;
              builder6.activity = (SpanMessage) (bk) spanBuilder.L();
              builder6.bitField |= 1;
            } else {
              segmentBuilder.G();
              ActivitySegment builder7 = (ActivitySegment) segmentBuilder.b_3;
              builder7.activity = null;
              builder7.bitField &= -2;
            }

            // The finished segment is placed in details case 7 of the action. This replaces any
            // details that were copied from the original.
            ActivitySegment activitySegment = (ActivitySegment) (bk) segmentBuilder.L();
            activityBuilder.G();
            ActionResponse builder8 = (ActionResponse) activityBuilder.b_3;
            if (activitySegment == null) {
              throw new NullPointerException();
            }
            builder8.details = activitySegment;
            builder8.detailsCase = 7;

            // Take confidence from timeline segment.
            ConfidenceLevel confidenceLevel1 = timelineSegment.confidence;
            activityBuilder.G();
            ActionResponse builder12 = (ActionResponse) activityBuilder.b_3;
            if (confidenceLevel1 == null) {
              throw new NullPointerException();
            }
            // Bit 128 marks the action-level confidence. It is set from the same segment
            // confidence as the inner segment.
            builder12.id |= 128;
            builder12.confidence = confidenceLevel1.number;

            // Use the agency name as subtitle when the chosen place differs from the original one.
            if (activitySegment.details.size() > 0) {
              // The label stays empty unless the original action has case 7 details with at least
              // one entry. In that case it is the label of the original first location.
              String label;
              if (timelineSegment.segment.isPresent()) {
                if (timelineSegment.segment.get().detailsCase == 7) {
                  ActionResponse original = timelineSegment.segment.get();
                  if ((original.detailsCase == 7
                              ? (ActivitySegment) original.details
                              : ActivitySegment.DEFAULT_INSTANCE)
                          .details
                          .size()
                      > 0) {
                    ActionResponse originalAction = timelineSegment.segment.get();
                    RouteDetails originalLocation =
                        (originalAction.detailsCase == 7
                                ? (ActivitySegment) originalAction.details
                                : ActivitySegment.DEFAULT_INSTANCE)
                            .details
                            .get(0)
                            .location;
                    if (originalLocation == null) {
                      originalLocation = RouteDetails.DEFAULT_INSTANCE;
                    }
                    label = originalLocation.label;
                  } else {
                    label = "";
                  }
                } else {
                  label = "";
                }
              } else {
                label = "";
              }
              SegmentDetail segmentDetail = activitySegment.details.get(0);
              RouteDetails location = segmentDetail.location;
              if (location == null) {
                location = RouteDetails.DEFAULT_INSTANCE;
              }
              String agencyName = location.agencyName;
              // The subtitle is set only when the first detail has a non-empty agency name and its
              // label differs from the original label. For a new segment the original label is
              // empty, so any non-empty chosen label differs from it.
              if (!agencyName.isEmpty()) {
                RouteDetails chosenLocation = segmentDetail.location;
                if (chosenLocation == null) {
                  chosenLocation = RouteDetails.DEFAULT_INSTANCE;
                }
                if (!chosenLocation.label.equals(label)) {
                  activityBuilder.G();
                  ActionResponse builder13 = (ActionResponse) activityBuilder.b_3;
                  if (agencyName == null) {
                    throw new NullPointerException();
                  }
                  builder13.id |= 16;
                  builder13.subtitle = agencyName;
                }
              }
            }
          } else {
            // Activity
            ActivityType updatedActivityType = ActivityType.ACTIVITY;
            activityBuilder.G();
            ActionResponse builder14 = (ActionResponse) activityBuilder.b_3;
            if (updatedActivityType == null) {
              throw new NullPointerException();
            }
            builder14.id |= 64;
            builder14.priority = updatedActivityType.number;
            // An original case 9 ActivitySummary is carried over as is, and the edit may then
            // change it.
            if (timelineSegment.segment.isPresent() && timelineSegment.segment.get().detailsCase == 9) {
              ActionResponse original = timelineSegment.segment.get();
              ActivitySummary activitySummary;
              if (original.detailsCase == 9) {
                activitySummary = (ActivitySummary) original.details;
              } else {
                activitySummary = ActivitySummary.DEFAULT_INSTANCE;
              }
              activityBuilder.G();
              ActionResponse builder15 = (ActionResponse) activityBuilder.b_3;
              if (activitySummary == null) {
                throw new NullPointerException();
              }
              builder15.details = activitySummary;
              builder15.detailsCase = 9;
            }
            // A chosen activity type is written into a copy of the current summary. The type
            // number goes into the startTime field, with bit 1 set in endTime. The copy then
            // replaces the details in case 9.
            if (timelineSegment.activityType.isPresent()) {
              ActionResponse current = (ActionResponse) activityBuilder.b_3;
              bk summary;
              if (current.detailsCase == 9) {
                summary = (ActivitySummary) current.details;
              } else {
                summary = ActivitySummary.DEFAULT_INSTANCE;
              }
              // If the builder holds no case 9 details, the copy starts from the default summary.
              bl copyBuilder = (bl) summary.a(br.e, null);
              copyBuilder.G();
              bk copyInstance = copyBuilder.b_3;
              ds.a.a(copyInstance.getClass()).b(copyInstance, summary);
              ActivitySummaryBuilder summaryBuilder = (ActivitySummaryBuilder) copyBuilder;
              Category category = timelineSegment.activityType.get();
              summaryBuilder.G();
              ActivitySummary builder16 = (ActivitySummary) summaryBuilder.b_3;
              if (category == null) {
                throw new NullPointerException();
              }
              builder16.endTime |= 1;
              builder16.startTime = category.number;
              activityBuilder.G();
              ActionResponse builder17 = (ActionResponse) activityBuilder.b_3;
              builder17.details = (bk) summaryBuilder.L();
              builder17.detailsCase = 9;
            }
          }
          // Bit 2048 of the id marks the enabled flag. It is set for stops and cleared for
          // everything else.
          if (timelineSegment.isStop) {
            activityBuilder.G();
            ActionResponse builder18 = (ActionResponse) activityBuilder.b_3;
            builder18.id |= 2048;
            builder18.enabled = true;
          } else {
            activityBuilder.G();
            ActionResponse builder19 = (ActionResponse) activityBuilder.b_3;
            builder19.id &= -2049;
            builder19.enabled = false;
          }

          // Building here gives the final action for this edit.
          ActionResponse updatedAction = (ActionResponse) (bk) activityBuilder.L();
          if (updatedAction == null) {
            throw new NullPointerException();
          }
          updatedActionResponse = Optional.of(updatedAction);
        } else {
          updatedActionResponse = Optional.absent();
        }
        if (updatedActionResponse.isPresent()) {
          ActionResponse actionResponse = (ActionResponse) updatedActionResponse.get();
          // The input's day is worked out once from the envelope's location bounds and saved back
          // into the input. Later edits and later calls reuse that saved value.
          if (inputProto.day == null) {
            BoundsMessage location =
                inputProto.payload.parseValue(
                        (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                        RequestEnvelope.DEFAULT_INSTANCE)
                    .location;
            if (location == null) {
              location = BoundsMessage.DEFAULT_INSTANCE;
            }
            inputProto.day = CivilDate.fromBounds(location);
          }
          CivilDate oldCivilDate = inputProto.day;
          if (oldCivilDate == null) {
            throw new NullPointerException();
          }
          PlaceVisit metadata = actionResponse.metadata;
          if (metadata == null) {
            metadata = PlaceVisit.DEFAULT_INSTANCE;
          }
          BoundsMessage placeBounds = metadata.place;
          if (placeBounds == null) {
            placeBounds = BoundsMessage.DEFAULT_INSTANCE;
          }
          // Only actions on the same civil date are kept.
          if (oldCivilDate.equals(CivilDate.fromBounds(placeBounds))) {
            // An action whose place bounds fall on another civil date is dropped without any
            // error.
            updatedActions.b(actionResponse);
          }
          // The loop moves on to the next edit only when an action was produced. An edit with no
          // action ends the method with absent, discarding every edit.
          continue;
        }
        return (Optional<ActivityHistoryData>) (Optional) Optional.absent();
      }
      // The kept actions, in edit order, are the input to the merge pass below.
      en actionList = (en) updatedActions.a();

      // Merge activities and short tier-three stops into travel nodes.
      ArrayList<ActionResponse> collector = new ArrayList<>();
      // Actions that are kept as they are, and the travel actions built from the collected runs,
      // are appended here in order.
      eh newCollection = en.g();
      for (int i = 0; i < actionList.size(); i++) {
        int lastIndex = actionList.size() - 1;
        ActionResponse action = (ActionResponse) actionList.get(i);

        // An unknown priority number is read as UNKNOWN. Such actions are kept, just like long
        // stops.
        ActivityType activityType = ActivityType.fromNumber(action.priority);
        if (activityType == null) {
          activityType = ActivityType.UNKNOWN;
        }
        collect: {
          if (activityType != ActivityType.ACTIVITY) {
            ActivityType stopType = ActivityType.fromNumber(action.priority);
            if (stopType == null) {
              stopType = ActivityType.UNKNOWN;
            }
            if (stopType == ActivityType.STOP) {
              ClientEvent reference = action.reference;
              if (reference == null) {
                reference = ClientEvent.defaultInstance;
              }
              long endSeconds = reference.timestamp;
              ClientEvent origin = action.origin;
              if (origin == null) {
                origin = ClientEvent.defaultInstance;
              }
              // A STOP is collected when its end minus its start is at most 1200 seconds and its
              // tier is TIER_THREE. For example, a stop from 1000 to 1900 lasts 900 seconds, so if
              // it is tier three it is collected. A stop from 1000 to 3000 lasts 2000 seconds and
              // is kept.
              if ((int) (endSeconds - origin.timestamp) <= MAX_STOP_GAP_MINUTES) {
                int tier =
                    Tier2.forNumber(
                        (action.detailsCase == 7
                                ? (ActivitySegment) action.details
                                : ActivitySegment.DEFAULT_INSTANCE)
                            .startIndex);
                // A tier lookup that returns 0 counts as TIER_ONE, so that stop is kept.
                if (tier == 0) {
                  tier = Tier2.TIER_ONE;
                }
                if (tier == Tier2.TIER_THREE) {
                  break collect;
                }
              }
            }

            // We hit a stop that is kept, so we make a travel node.
            if (!collector.isEmpty()) {
              // The collected run becomes one travel action, placed before the kept stop. For
              // example, with actions A (long stop), B (activity), C (short tier-three stop) and D
              // (long stop), the result is A, travel(B, C), D.
              newCollection.b(mergeToTravel(collector));
              newCollection.b(action);
              collector = new ArrayList<>();
              continue;
            }

            // Nothing collected, so leave the stop as-is.
            newCollection.b(action);
            // A kept action with nothing collected before it is passed through unchanged.
            continue;
          }
        }

        // Defer the action until we hit the next kept stop or reach the end.
        collector.add(action);
        // A run that reaches the last action is flushed as a travel action. For example, a
        // trailing activity E becomes travel(E). Each call to mergeToTravel gets a non-empty list.
        if (i == lastIndex) {
          newCollection.b(mergeToTravel(collector));
        }
      }

      // The envelope is parsed again and copied, so every other field is kept and only its actions
      // are replaced.
      Iterable iterable = (en) newCollection.a();
      bk currentEnvelope =
          inputProto.payload.parseValue(
              (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
              RequestEnvelope.DEFAULT_INSTANCE);
      bl copyBuilder = (bl) currentEnvelope.a(br.e, null);
      copyBuilder.G();
      bk copyInstance = copyBuilder.b_3;
      ds.a.a(copyInstance.getClass()).b(copyInstance, currentEnvelope);
      RequestEnvelopeBuilder envelopeBuilder = (RequestEnvelopeBuilder) copyBuilder;
      envelopeBuilder.G();
      ((RequestEnvelope) envelopeBuilder.b_3).actions = RequestEnvelope.O();
      // The copied actions are cleared before the merged list is appended. Without this, the old
      // actions would remain next to the new ones.
      envelopeBuilder.G();
      RequestEnvelope envelopeInstance = (RequestEnvelope) envelopeBuilder.b_3;
      if (!envelopeInstance.actions.a()) {
        envelopeInstance.actions = bk.a(envelopeInstance.actions);
      }
      List list = envelopeInstance.actions;
      bt.a(iterable);
      // For a cn source, items of type com.google.ag.q are added through a(), and any other items
      // are added as strings.
      if (iterable instanceof cn) {
        List primaryList = ((cn) iterable).c();
        cn lazyList = (cn) list;
        int offset = list.size();
        for (Object element : primaryList) {
          // On a null element, the items added in this call are removed before throwing. The
          // message gives the element's position. For example, a null third element gives "Element
          // at index 2 is null."
          if (element == null) {
            int index = lazyList.size();
            String message =
                new StringBuilder(37)
                    .append("Element at index ")
                    .append(index - offset)
                    .append(" is null.")
                    .toString();
            for (int i = lazyList.size() - 1; i >= offset; i--) {
              lazyList.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof com.google.ag.q) {
            lazyList.a((com.google.ag.q) element);
            continue;
          }
          lazyList.add((String) element);
        }
      } else if (iterable instanceof dq) {
        list.addAll((Collection) iterable);
      } else {
        // When both sides are ArrayList and Collection, the list is given enough capacity first,
        // so appending does not grow it one step at a time.
        if (list instanceof ArrayList && iterable instanceof Collection) {
          ArrayList arrayList = (ArrayList) list;
          int size = list.size();
          arrayList.ensureCapacity(((Collection) iterable).size() + size);
        }
        int offset = list.size();
        for (Object element : iterable) {
          if (element == null) {
            int index = list.size();
            String message =
                new StringBuilder(37)
                    .append("Element at index ")
                    .append(index - offset)
                    .append(" is null.")
                    .toString();
            for (int i = list.size() - 1; i >= offset; i--) {
              list.remove(i);
            }
            throw new NullPointerException(message);
          }
          list.add(element);
        }
      }
      // The built envelope is wrapped for serialization. The result keeps the input's display
      // name, extras and location data.
      RequestEnvelope newRequest = (RequestEnvelope) (bk) envelopeBuilder.L();

      SerializableProto<RequestEnvelope> exportProto = new SerializableProto<>(newRequest);

      // The source tag gets the prefix "edited:". For example, the tag "abc" becomes "edited:abc".
      String sourceId = "edited:" + inputProto.sourceTag;
      Optional<String> displayName = inputProto.displayName;
      SerializableProto<EmptyMessage> extras = inputProto.extras;
      final LocationHistoryData locationData = inputProto.locationData;
      ActivityHistoryData result =
          new ActivityHistoryData(exportProto, sourceId, displayName, extras, locationData);
      return Optional.of(result);
    }
    // This return applies when bit 4 of the envelope flags is clear and there is at least one
    // edit.
    return (Optional<ActivityHistoryData>) (Optional) Optional.absent();
  }

  /** Keeps the items that start or end within the range of the given bounds. */
  static en<ItemFlags> filterByRange(
      BoundsMessage bounds, Iterable<ItemFlags> dataIterable) {
    // Both range ends are in milliseconds and come from the bounds through TimeConverter.
    long startMillis = TimeConverter.startMillisOf(bounds);
    long endMillis = TimeConverter.endMillisOf(bounds);
    nk range = nk.a((Long) startMillis, (Long) endMillis);
    bi filter =
        (bi<ItemFlags>) v -> {
          // Items whose start is after their end are rejected before the range is checked.
          if (v.getStart() > v.getEnd()) {
            return false;
          }
          Long start = v.getStart();
          // An item passes if its start satisfies range.a and does not satisfy range.b. If the
          // start fails that test, the end is checked in the same way.
          if (range.a.a(start) && !range.b.a(start)) {
            return true;
          }
          Long end = v.getEnd();
          if (!range.a.a(end)) {
            return false;
          }
          return !range.b.a(end);
        };
    // A null iterable throws. The filter is applied while the items are copied into the returned
    // en.
    if (dataIterable == null) {
      throw new NullPointerException();
    }
    return en.a((Iterable) new gy(dataIterable, filter));
  }

  /** Converts actions to timeline segments. */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  static en<TimelineSegment> toActivities(Iterable<ActionResponse> spans) {
    // One TimelineSegment is built per action, in the order the actions come.
    eh localBuilder = en.g();
    for (ActionResponse span : spans) {
      ClientEvent origin = span.origin;
      if (origin == null) {
        origin = ClientEvent.defaultInstance;
      }
      // The status of the origin and of the reference is read as an offset in minutes. It is
      // converted to milliseconds and cast to int before being passed to j_2.b. For example, 60
      // minutes becomes 3,600,000. applyEdits compares status against offsets worked out in the
      // same units.
      int startOffsetMinutes = origin.status;
      org.b.a.j_2 startTime =
          org.b.a.j_2.b((int) TimeUnit.MINUTES.toMillis(startOffsetMinutes));
      ClientEvent reference = span.reference;
      if (reference == null) {
        reference = ClientEvent.defaultInstance;
      }
      int endOffsetMinutes = reference.status;
      // fromSegment gets the action itself plus the start and end values built from its offsets.
      localBuilder.b(
          TimelineSegment.fromSegment(
              span, startTime, org.b.a.j_2.b((int) TimeUnit.MINUTES.toMillis(endOffsetMinutes))));
    }
    return (en) localBuilder.a();
  }

  /** Merges the given actions into one travel node. */
  private static ActionResponse mergeToTravel(ArrayList<ActionResponse> transitNodes) {
    // Builds one TRAVEL action whose details, in case 14, are a RouteSegmentList. The list holds
    // all the given actions. The caller passes a non-empty list, and get(0) below relies on that.
    EventOneofBuilder builder =
        (EventOneofBuilder) (bl) ActionResponse.DEFAULT_INSTANCE.a(br.e, null);

    RouteSegmentListBuilder detailsBuilder =
        (RouteSegmentListBuilder) (bl) RouteSegmentList.DEFAULT_INSTANCE.a(br.e, null);

    // The activity category comes from the startTime field of the summary that ActivityBuilder
    // builds. If that summary is not case 9, the default summary is read. An unknown number falls
    // back to UNKNOWN_ACTIVITY_TYPE.
    ActionResponse builtSummary = new ActivityBuilder().build(transitNodes);
    Category category =
        Category.forNumber(
            (builtSummary.detailsCase == 9
                    ? (ActivitySummary) builtSummary.details
                    : ActivitySummary.DEFAULT_INSTANCE)
                .startTime);
    if (category == null) {
      category = Category.UNKNOWN_ACTIVITY_TYPE;
    }
    detailsBuilder.G();
    RouteSegmentList localBuilder2 = (RouteSegmentList) detailsBuilder.b_3;
    if (category == null) {
      throw new NullPointerException();
    }
    // Bit 2 marks startIndex, which holds the category number.
    localBuilder2.bitField |= 2;
    localBuilder2.startIndex = category.number;

    // Adds up durationMinutes across the nodes whose details are an ActivitySummary (case 9) and
    // skips all others. For example, summaries of 5 and 12 minutes plus one stop give 17.
    int endMinute = 0;
    int responsesSize = transitNodes.size();
    for (int i = 0; i < responsesSize; i++) {
      ActionResponse response = transitNodes.get(i);
      int detailsCase = response.detailsCase;
      endMinute =
          detailsCase != 9
              ? endMinute
              : (detailsCase == 9
                          ? (ActivitySummary) response.details
                          : ActivitySummary.DEFAULT_INSTANCE)
                      .durationMinutes
                  + endMinute;
    }

    detailsBuilder.G();
    RouteSegmentList builder12 = (RouteSegmentList) detailsBuilder.b_3;
    // Bit 1 marks endIndex, which holds the summed minutes.
    builder12.bitField |= 1;
    builder12.endIndex = endMinute;
    detailsBuilder.G();
    RouteSegmentList builder13 = (RouteSegmentList) detailsBuilder.b_3;
    // Before any adding, the segments list is passed through bk.a whenever its a() check fails,
    // and the result replaces it.
    if (!builder13.segments.a()) {
      builder13.segments = bk.a(builder13.segments);
    }
    List itemList = builder13.segments;
    bt.a(transitNodes);
    // The nodes are copied into the segments in order, using the same checks as the envelope copy
    // in applyEdits. A null node removes the items added so far and then throws.
    if (transitNodes instanceof cn) {
      List sourceList = ((cn) transitNodes).c();
      cn targetList = (cn) itemList;
      int startSize = itemList.size();
      for (Object sourceElement : sourceList) {
        if (sourceElement == null) {
          int targetSize = targetList.size();
          String message =
              new StringBuilder(37)
                  .append("Element at index ")
                  .append(targetSize - startSize)
                  .append(" is null.")
                  .toString();
          for (int i2 = targetList.size() - 1; i2 >= startSize; i2--) {
            targetList.remove(i2);
          }
          throw new NullPointerException(message);
        }
        if (sourceElement instanceof com.google.ag.q) {
          targetList.a((com.google.ag.q) sourceElement);
          continue;
        }
        targetList.add((String) sourceElement);
      }
    } else if (transitNodes instanceof dq) {
      itemList.addAll((Collection) transitNodes);
    } else {
      if (itemList instanceof ArrayList) {
        ArrayList arrayList = (ArrayList) itemList;
        int size = itemList.size();
        arrayList.ensureCapacity(((Collection) transitNodes).size() + size);
      }
      int startSize = itemList.size();
      for (Object sourceElement : transitNodes) {
        if (sourceElement == null) {
          int targetSize = itemList.size();
          String message =
              new StringBuilder(37)
                  .append("Element at index ")
                  .append(targetSize - startSize)
                  .append(" is null.")
                  .toString();
          for (int i2 = itemList.size() - 1; i2 >= startSize; i2--) {
            itemList.remove(i2);
          }
          throw new NullPointerException(message);
        }
        itemList.add(sourceElement);
      }
    }
    // The route list is built and stored in details case 14. The priority becomes TRAVEL, marked
    // by bit 64.
    builder.G();
    ActionResponse finalBuilder = (ActionResponse) builder.b_3;
    finalBuilder.details = (bk) detailsBuilder.L();
    finalBuilder.detailsCase = 14;
    ActivityType activityType = ActivityType.TRAVEL;
    builder.G();
    ActionResponse builderCast15 = (ActionResponse) builder.b_3;
    if (activityType == null) {
      throw new NullPointerException();
    }
    builderCast15.id |= 64;
    builderCast15.priority = activityType.number;

    // The travel action starts at the first node's origin, marked by bit 4. Its metadata, marked
    // by bit 2, also comes from the first node.
    ClientEvent startEvent = transitNodes.get(0).origin;
    if (startEvent == null) {
      startEvent = ClientEvent.defaultInstance;
    }
    builder.G();
    ActionResponse builderCast15_1 = (ActionResponse) builder.b_3;
    if (startEvent == null) {
      throw new NullPointerException();
    }
    builderCast15_1.origin = startEvent;
    builderCast15_1.id |= 4;

    // The end event is the reference of the node returned by gu.a. Bit 8 marks it as set.
    ClientEvent endReference = gu.a(transitNodes).reference;
    if (endReference == null) {
      endReference = ClientEvent.defaultInstance;
    }
    builder.G();
    ActionResponse builderCast16 = (ActionResponse) builder.b_3;
    if (endReference == null) {
      throw new NullPointerException();
    }
    builderCast16.reference = endReference;
    builderCast16.id |= 8;

    PlaceVisit firstPlace = transitNodes.get(0).metadata;
    if (firstPlace == null) {
      firstPlace = PlaceVisit.DEFAULT_INSTANCE;
    }
    builder.G();
    ActionResponse builderCast17 = (ActionResponse) builder.b_3;
    if (firstPlace == null) {
      throw new NullPointerException();
    }
    builderCast17.metadata = firstPlace;
    builderCast17.id |= 2;

    // The action returned here takes the place of the whole run in the merged list.
    return (ActionResponse) (bk) builder.L();
  }
}
