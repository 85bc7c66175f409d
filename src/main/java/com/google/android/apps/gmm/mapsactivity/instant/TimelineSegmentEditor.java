/*
 * Edits and checks timeline request data and counts instant-timeline events. sanitizeTimeline
 * rebuilds a RequestEnvelope through builders, keeping each non-ACTIVITY action in input order. It
 * strips the item, label and result lists, action titles, and tag titles and subtitles, and keeps
 * only the first segment detail, whose location retains just four fields. checkSegmentOrder walks
 * segments by metadata timestamp and only logs ordering problems; it never reorders or throws. The
 * three instance logging methods share one path: fetch the INSTANT_TIMELINE_EVENTS counter from
 * sink's eventLogger, map the code with CodeTableThree.toIndex, and add one. Two of them do so
 * only when ba.a on their arguments returns false.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableThree;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivitySegmentBuilder;
import com.google.au.proto.ActivityType;
import com.google.au.proto.EventOneofBuilder;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RequestEnvelopeBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SegmentDetailBuilder;
import com.google.common.a.ba;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TimelineSegmentEditor {
    private static final com.google.common.h.c_2 logger;
    public final String sourceId;
    public final String targetId;
    /**
     * Only its eventLogger is used here, by the three logging methods; a null sink makes each of
     * them throw NullPointerException.
     */
    public final LocationHistoryMerger sink;

    public TimelineSegmentEditor(String sourceId, String targetId, LocationHistoryMerger sink) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.sink = sink;
    }

    static {
        logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/instant/d");
    }

    // Copies the timeline without its ACTIVITY segments and with place details cleared from the remaining ones.
    static RequestEnvelope sanitizeTimeline(RequestEnvelope timeline) {
        // Makes the working copy: timeline.a(br.e, null) gives a builder whose message is then
        // filled from timeline through ds.a. Every edit below writes into that builder's message,
        // while timeline is only read.
        bl messageBuilder = (bl) timeline.a(br.e, null);
        messageBuilder.G();
        bk message = messageBuilder.b_3;
        ds itemFactory = ds.a;
        Class cls = message.getClass();
        itemFactory.a(cls).b(message, timeline);
        RequestEnvelopeBuilder sanitized = (RequestEnvelopeBuilder) messageBuilder;
        sanitized.G();
        RequestEnvelope requestEnvelope = (RequestEnvelope) sanitized.b_3;
        // itemList is nulled and bit 2 of flags is cleared with it. Each field reset below is
        // paired the same way with clearing its own bit.
        requestEnvelope.itemList = null;
        requestEnvelope.flags &= ~2;
        // labels, results and actions get fresh lists from RequestEnvelope.O() rather than being
        // cleared in place, so timeline.actions still holds the input list the loop below walks.
        sanitized.G();
        ((RequestEnvelope) sanitized.b_3).labels = RequestEnvelope.O();
        sanitized.G();
        ((RequestEnvelope) sanitized.b_3).results = RequestEnvelope.O();
        sanitized.G();
        ((RequestEnvelope) sanitized.b_3).actions = RequestEnvelope.O();
        // Each kept action is appended to the rebuilt actions list, so the output order matches
        // the input with the ACTIVITY entries removed.
        for (ActionResponse action : timeline.actions) {
            ActivityType activityType;
            // A priority with no ActivityType maps to UNKNOWN, which is kept, so only actions that
            // decode to ACTIVITY are dropped.
            ActivityType type = ActivityType.fromNumber(action.priority);
            if (type == null) {
                activityType = ActivityType.UNKNOWN;
            } else {
                activityType = type;
            }
            if (activityType != ActivityType.ACTIVITY) {
                // Each kept action is copied into its own builder the same way as the envelope;
                // the edits below go to clearedAction's message.
                bl messageBuilder2 = (bl) action.a(br.e, null);
                messageBuilder2.G();
                message = messageBuilder2.b_3;
                itemFactory = ds.a;
                cls = message.getClass();
                itemFactory.a(cls).b(message, action);
                EventOneofBuilder clearedAction = (EventOneofBuilder) messageBuilder2;
                // enabled keeps the value read before the write, and bitField gains 0x800 beside
                // it. For example, an input with enabled false still holds false, now with 0x800
                // set.
                boolean enabled = ((ActionResponse) clearedAction.b_3).enabled;
                clearedAction.G();
                ActionResponse actionResponse = (ActionResponse) clearedAction.b_3;
                actionResponse.bitField |= 0x800;
                actionResponse.enabled = enabled;
                clearedAction.G();
                actionResponse = (ActionResponse) clearedAction.b_3;
                actionResponse.bitField &= ~1;
                actionResponse.title = ActionResponse.DEFAULT_INSTANCE.title;
                actionResponse = (ActionResponse) clearedAction.b_3;
                int detailsCase = actionResponse.detailsCase;
                // Only detailsCase 7 holds an ActivitySegment in details; an action with any other
                // case keeps its details exactly as copied.
                if (detailsCase == 7) {
                    bk activitySegment;
                    if (detailsCase == 7) {
                        activitySegment = (ActivitySegment) actionResponse.details;
                    } else {
                        activitySegment = ActivitySegment.DEFAULT_INSTANCE;
                    }
                    bl messageBuilder3 = (bl) activitySegment.a(br.e, null);
                    messageBuilder3.G();
                    message = messageBuilder3.b_3;
                    itemFactory = ds.a;
                    cls = message.getClass();
                    itemFactory.a(cls).b(message, activitySegment);
                    ActivitySegmentBuilder activitySegmentBuilder = (ActivitySegmentBuilder) messageBuilder3;
                    // A segment with no details is rebuilt unchanged. Otherwise only
                    // details.get(0) is processed, and it alone survives the list replacement
                    // further down.
                    if (((ActivitySegment) activitySegmentBuilder.b_3).details.size() > 0) {
                        bk detail = (SegmentDetail) ((ActivitySegment) activitySegmentBuilder.b_3).details.get(0);
                        bl messageBuilder4 = (bl) detail.a(br.e, null);
                        messageBuilder4.G();
                        message = messageBuilder4.b_3;
                        itemFactory = ds.a;
                        cls = message.getClass();
                        itemFactory.a(cls).b(message, detail);
                        SegmentDetailBuilder detailBuilder = (SegmentDetailBuilder) messageBuilder4;
                        // place is nulled, and address and placeId are reset to their defaults,
                        // clearing bits 4, 8 and 0x10 of bitField in step.
                        detailBuilder.G();
                        SegmentDetail segmentDetail = (SegmentDetail) detailBuilder.b_3;
                        segmentDetail.place = null;
                        segmentDetail.bitField &= ~4;
                        detailBuilder.G();
                        segmentDetail = (SegmentDetail) detailBuilder.b_3;
                        segmentDetail.bitField &= ~8;
                        segmentDetail.address = SegmentDetail.DEFAULT_INSTANCE.address;
                        detailBuilder.G();
                        segmentDetail = (SegmentDetail) detailBuilder.b_3;
                        segmentDetail.bitField &= ~0x10;
                        segmentDetail.placeId = SegmentDetail.DEFAULT_INSTANCE.placeId;
                        segmentDetail = (SegmentDetail) detailBuilder.b_3;
                        // location is rebuilt only when bit 1 is set; otherwise it is left as
                        // copied.
                        if ((segmentDetail.bitField & 1) != 0) {
                            RouteDetails routeDetails;
                            if (segmentDetail.location == null) {
                                routeDetails = RouteDetails.DEFAULT_INSTANCE;
                            } else {
                                routeDetails = segmentDetail.location;
                            }
                            RouteDetailsBuilder geoIdBuilder = (RouteDetailsBuilder) ((bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null));
                            // agencyName and label are copied only when their bits (8 and 2 of
                            // bitField0) are set, and the same bits are set on the copy, so those
                            // bits match the source.
                            if ((routeDetails.bitField0 & 8) == 8) {
                                String str = routeDetails.agencyName;
                                geoIdBuilder.G();
                                RouteDetails routeDetails2 = (RouteDetails) geoIdBuilder.b_3;
                                if (str == null) {
                                    throw new NullPointerException();
                                }
                                routeDetails2.bitField0 |= 8;
                                routeDetails2.agencyName = str;
                            }
                            if ((routeDetails.bitField0 & 2) == 2) {
                                String str2 = routeDetails.label;
                                geoIdBuilder.G();
                                RouteDetails routeDetails3 = (RouteDetails) geoIdBuilder.b_3;
                                if (str2 == null) {
                                    throw new NullPointerException();
                                }
                                routeDetails3.bitField0 |= 2;
                                routeDetails3.label = str2;
                            }
                            Iterable iterable = routeDetails.copyrights;
                            geoIdBuilder.G();
                            RouteDetails copyTarget = (RouteDetails) geoIdBuilder.b_3;
                            if (!copyTarget.copyrights.a()) {
                                copyTarget.copyrights = bk.a(copyTarget.copyrights);
                            }
                            List list = copyTarget.copyrights;
                            bt.a(iterable);
                            if (iterable instanceof cn) {
                                List underlying = ((cn) iterable).c();
                                cn lazyList = (cn) list;
                                int size = list.size();
                                for (Object element : underlying) {
                                    if (element == null) {
                                        // A null element aborts the copy: entries added by this
                                        // call are removed from the end back to the starting size,
                                        // then NullPointerException is thrown. For example,
                                        // starting empty with source [x, y, null], x and y are
                                        // added, the message names index 2, and both are removed.
                                        String error = new StringBuilder(37).append("Element at index ").append(lazyList.size() - size).append(" is null.").toString();
                                        for (int i = lazyList.size() - 1; i >= size; i--) {
                                            lazyList.remove(i);
                                        }
                                        throw new NullPointerException(error);
                                    }
                                    if (element instanceof com.google.ag.q) {
                                        lazyList.a((com.google.ag.q) element);
                                    } else {
                                        lazyList.add((String) element);
                                    }
                                }
                            } else if (iterable instanceof dq) {
                                list.addAll((Collection) iterable);
                            } else {
                                // Presizes an ArrayList target when the source is a Collection, so
                                // the loop below does not grow it repeatedly.
                                if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
                                    ((ArrayList) list).ensureCapacity(((Collection) iterable).size() + list.size());
                                }
                                int size = list.size();
                                for (Object element : iterable) {
                                    if (element == null) {
                                        // Same rollback as above: the reported index is the count
                                        // added so far, and list returns to its starting size
                                        // before the throw.
                                        String error = new StringBuilder(37).append("Element at index ").append(list.size() - size).append(" is null.").toString();
                                        for (int i = list.size() - 1; i >= size; i--) {
                                            list.remove(i);
                                        }
                                        throw new NullPointerException(error);
                                    }
                                    list.add(element);
                                }
                            }
                            // timeZoneId travels with bit 512 of bitField1, the bit
                            // zoneFromActivity in TimeZoneResolver tests before it reads the id.
                            if ((routeDetails.bitField1 & 512) == 512) {
                                String str5 = routeDetails.timeZoneId;
                                geoIdBuilder.G();
                                RouteDetails routeDetails4 = (RouteDetails) geoIdBuilder.b_3;
                                if (str5 == null) {
                                    throw new NullPointerException();
                                }
                                routeDetails4.bitField1 |= 512;
                                routeDetails4.timeZoneId = str5;
                            }
                            detailBuilder.G();
                            segmentDetail = (SegmentDetail) detailBuilder.b_3;
                            // Attaches the built location and sets bit 1, so readers that test bit
                            // 1, as TimeZoneResolver does, see it.
                            segmentDetail.location = (RouteDetails) ((bk) geoIdBuilder.L());
                            segmentDetail.bitField |= 1;
                        }
                        // Replaces details with a fresh list holding only the edited first detail;
                        // a segment with three details, for example, leaves with one.
                        activitySegmentBuilder.G();
                        ((ActivitySegment) activitySegmentBuilder.b_3).details = ActivitySegment.O();
                        activitySegmentBuilder.G();
                        ActivitySegment segmentCopy = (ActivitySegment) activitySegmentBuilder.b_3;
                        if (!segmentCopy.details.a()) {
                            segmentCopy.details = bk.a(segmentCopy.details);
                        }
                        segmentCopy.details.add((SegmentDetail) ((bk) detailBuilder.L()));
                    }
                    // The rebuilt segment is stored back into details, with detailsCase set to 7
                    // again.
                    ActivitySegment builtSegment = (ActivitySegment) ((bk) activitySegmentBuilder.L());
                    clearedAction.G();
                    actionResponse = (ActionResponse) clearedAction.b_3;
                    if (builtSegment == null) {
                        throw new NullPointerException();
                    }
                    actionResponse.details = builtSegment;
                    actionResponse.detailsCase = 7;
                }
                // tags is reset, then rebuilt from the input action's tags. Each tag is copied
                // with title and subtitle reset and bits 1 and 2 cleared, and tag order is kept.
                clearedAction.G();
                ((ActionResponse) clearedAction.b_3).tags = ActionResponse.O();
                Iterator<PlaceEntity2> it2 = action.tags.iterator();
                while (it2.hasNext()) {
                    bk tag = it2.next();
                    bl messageBuilder5 = (bl) tag.a(br.e, null);
                    messageBuilder5.G();
                    message = messageBuilder5.b_3;
                    itemFactory = ds.a;
                    cls = message.getClass();
                    itemFactory.a(cls).b(message, tag);
                    PlaceEntityBuilder tagBuilder = (PlaceEntityBuilder) messageBuilder5;
                    tagBuilder.G();
                    PlaceEntity2 placeEntity2 = (PlaceEntity2) tagBuilder.b_3;
                    placeEntity2.bitField &= ~1;
                    placeEntity2.title = PlaceEntity2.DEFAULT_INSTANCE.title;
                    tagBuilder.G();
                    placeEntity2 = (PlaceEntity2) tagBuilder.b_3;
                    placeEntity2.bitField &= ~2;
                    placeEntity2.subtitle = PlaceEntity2.DEFAULT_INSTANCE.subtitle;
                    clearedAction.G();
                    ActionResponse actionResponse2 = (ActionResponse) clearedAction.b_3;
                    if (!actionResponse2.tags.a()) {
                        actionResponse2.tags = bk.a(actionResponse2.tags);
                    }
                    actionResponse2.tags.add((PlaceEntity2) ((bk) tagBuilder.L()));
                }
                // action now names the built copy, and that copy is what gets appended;
                // reassigning the loop variable does not alter timeline.actions.
                action = (ActionResponse) ((bk) clearedAction.L());
                sanitized.G();
                requestEnvelope = (RequestEnvelope) sanitized.b_3;
                if (action == null) {
                    throw new NullPointerException();
                }
                if (!requestEnvelope.actions.a()) {
                    requestEnvelope.actions = bk.a(requestEnvelope.actions);
                }
                requestEnvelope.actions.add(action);
            }
        }
        // Builds and returns the final envelope; an input whose actions all decode to ACTIVITY
        // yields an empty actions list.
        return (RequestEnvelope) ((bk) sanitized.L());
    }

    /**
     * Reads each segment's metadata.timestampMillis, using PlaceVisit.DEFAULT_INSTANCE when
     * metadata is null, and logs with id when a timestamp falls or repeats. lastTimestampMillis
     * always becomes the current value, not the maximum. So 100, 50, 70 logs only the drop to 50,
     * while 100, 100, 50 logs a repeat and then a drop.
     */
    static void checkSegmentOrder(en<ActionResponse> segments, String id) {
        // Starting at -1 means the first segment is flagged only if its timestamp is below -1.
        long lastTimestampMillis = -1;
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            PlaceVisit metadata;
            ActionResponse segment = (ActionResponse) it.next();
            PlaceVisit placeVisit = segment.metadata;
            if (placeVisit == null) {
                metadata = PlaceVisit.DEFAULT_INSTANCE;
            } else {
                metadata = placeVisit;
            }
            long timestampMillis = metadata.timestampMillis;
            if (timestampMillis < lastTimestampMillis) {
                com.google.android.apps.gmm.shared.util.Logger.logMessage("Segment list not sorted in ascending order for %s, timestamps: %d < %d.", id, Long.valueOf(timestampMillis), Long.valueOf(lastTimestampMillis));
            }
            if (timestampMillis == lastTimestampMillis) {
                com.google.android.apps.gmm.shared.util.Logger.logMessage("Segment list not strictly ascendingly ordered for %s, timestamp: %d.", id, Long.valueOf(timestampMillis));
                lastTimestampMillis = timestampMillis;
            } else {
                lastTimestampMillis = timestampMillis;
            }
        }
    }

    /**
     * Adds one to the counter slot CodeTableThree.toIndex(code) of the INSTANT_TIMELINE_EVENTS
     * metric taken from sink.eventLogger.
     */
    final void logEvent(int code) {
        ClearcutCounter metric = (ClearcutCounter) this.sink.eventLogger.getMetric(ClearcutEventCode.INSTANT_TIMELINE_EVENTS);
        int index = CodeTableThree.toIndex(code);
        com.google.android.gms.clearcut.i_2 counter = metric.counter;
        // When the metric has no counter, the event is dropped without error.
        if (counter != null) {
            counter.a(index, 1L);
        }
    }

    /**
     * Counts the event only when ba.a(one, two) returns false; otherwise nothing happens.
     */
    final void logIfObjectChanged(Object one, Object two, int code) {
        if (!ba.a(one, two)) {
            ClearcutCounter metric = (ClearcutCounter) this.sink.eventLogger.getMetric(ClearcutEventCode.INSTANT_TIMELINE_EVENTS);
            int index = CodeTableThree.toIndex(code);
            com.google.android.gms.clearcut.i_2 counter = metric.counter;
            if (counter != null) {
                counter.a(index, 1L);
            }
        }
    }

    /**
     * Same counting path as logIfObjectChanged, taking df messages instead of plain objects.
     */
    final void logIfProtoChanged(df protoOne, df protoTwo, int code) {
        if (!ba.a(protoOne, protoTwo)) {
            ClearcutCounter metric = (ClearcutCounter) this.sink.eventLogger.getMetric(ClearcutEventCode.INSTANT_TIMELINE_EVENTS);
            int index = CodeTableThree.toIndex(code);
            com.google.android.gms.clearcut.i_2 counter = metric.counter;
            if (counter != null) {
                counter.a(index, 1L);
            }
        }
    }
}
