/*
 * Keeps the timeline state for the place held in session.baseStyle, derived from the detected
 * visits and the header in that place's RouteDetails. bindPlacemark builds currentState and
 * visitItems from those visits. selectTime and createRequest then record a pending choice,
 * I_AM_HERE or NOT_HERE, which the label, visits, day and completeness getters prefer over
 * currentState while it is present. createListener and createRequest return UpdateListener or
 * SaveListener callbacks, whose runnables are posted to executor and apply or drop that choice,
 * clear busy flags and call start() on listener. Methods parse the details again from baseStyle on
 * each call and use DEFAULT_INSTANCE wherever sourceInfo, header, info or tip is missing.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.mapsactivity.api.VisitUpdateCallback;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.apps.gmm.place.timeline.labeling.ScrollController;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.maps.entity.EmptyMessage;
import com.google.maps.proto.DetectedVisit;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.DirectionsResponseBuilder;
import com.google.maps.proto.LatLngHolder;
import com.google.maps.proto.LatLngHolderBuilder;
import com.google.maps.proto.Region;
import com.google.maps.proto.RegionBuilder;
import com.google.maps.proto.RouteInfo2;
import com.google.maps.proto.RouteSegment2;
import com.google.maps.proto.TipRecord;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class TimelinePresenter2
        implements PresenceController {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/place/timeline/e/co");
    public final Clock clock;
    public final Executor executor;
    /**
     * OnSuccessRunnable hands the confirmed visitTime to this store's schedule method.
     */
    public final TimelineConfig visitStore;
    private final TimeAgoFormatter formatter;
    /**
     * Shared mutable state that the runnables in this package write directly: baseStyle is the
     * current place, isBusy and isDirty are flags, and millisToTime maps each u to a w.
     */
    public final TimelineController session;
    private final TimelineEstimator visitFactory;
    private final TimelineDateFormatter itemBuilder;
    public final ServerParameters serverConfig;
    public final Activity activity;
    /**
     * Segments from the last bindPlacemark call with a visit place, and what getTimestampedItems
     * returns. It stays empty until then, and createRequest builds its own sequence without
     * storing it here.
     */
    private TimelineSequence visitItems = TimelineSequence.create(ImmutableList.of(), new org.b.a.w());
    /**
     * Set by selectTime and by createRequest's NOT_HERE path. It is cleared by bindPlacemark,
     * OnSuccessRunnable and ShowErrorRunnable.
     */
    public Optional<TimelineState2> pending;
    /**
     * Starts as ScrollController.NONE until bindPlacemark stores a real one. The runnables call
     * start() on whatever it holds when they run, while createEditor passes the value it holds at
     * that moment.
     */
    public ScrollController listener = ScrollController.NONE;
    /**
     * Never null: the constructor sets an empty LoadedState, which bindPlacemark,
     * ClearStateRunnable and OnSuccessRunnable later replace.
     */
    public PlaceTimelineSnapshot currentState;

    @Inject
    public TimelinePresenter2(
            TimelineEstimator visitFactory,
            Clock clock,
            TimeAgoFormatter formatter,
            TimelineDateFormatter itemBuilder,
            TimelineConfig visitStore,
            ServerParameters serverConfig,
            Activity activity,
            TimelineController session,
            Executor executor) {
        this.visitFactory = visitFactory;
        this.clock = clock;
        this.formatter = formatter;
        this.itemBuilder = itemBuilder;
        this.visitStore = visitStore;
        this.serverConfig = serverConfig;
        this.activity = activity;
        this.session = session;
        this.executor = executor;

        this.pending = (Optional<TimelineState2>) (Optional) Optional.absent();
        ImmutableList<TimelineDay> items = ImmutableList.of();
        // The first state is dated at the clock's current millis converted by
        // session.millisToTime, so it has a day even before any place is bound.
        org.b.a.w now =
                session.millisToTime.apply(
                        new org.b.a.u(clock.currentTimeMillis()));
        this.currentState = new LoadedState(ImmutableList.copyOf(items), false, "", now);
    }

    @Override
    public final void bindPlacemark(Place placeMark, ScrollController listener) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // The listener is stored even when nothing else below runs.
        this.listener = listener;
        TimelineController sesh = this.session;
        // This is a reference comparison, so passing the same Place object again skips the rebuild
        // while an equal but distinct object rebuilds everything. A place that is not a visit is
        // stored, but currentState, visitItems and pending keep their old values.
        if (placeMark != sesh.baseStyle) {
            sesh.baseStyle = placeMark;
            Place current = sesh.baseStyle;
            if (current.isVisit) {
                // A missing sourceInfo falls back to DirectionsResponse.DEFAULT_INSTANCE, so
                // extras and header below are read without further null checks on the response.
                DirectionsResponse proto = current.detailsProto
                        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                        .sourceInfo;
                if (proto == null) {
                    proto = DirectionsResponse.DEFAULT_INSTANCE;
                }
                List<DetectedVisit> detectedVisits = proto.extras;
                RouteSegment2 header = proto.header;
                // This catches an inconsistent entry: bit 2 of header count set and bit 1 of
                // info.bitField0 clear, yet no visits. For example, count 2, bitField0 0 and empty
                // extras take this branch, while count 3 with bitField0 1 does not.
                if (((header == null ? RouteSegment2.DEFAULT_INSTANCE : header).count & 2)
                        == 2) {
                    RouteSegment2 header2 = proto.header;
                    RouteInfo2 routeInfo = (header2 == null
                                    ? RouteSegment2.DEFAULT_INSTANCE
                                    : header2).info;
                    if (((routeInfo == null ? RouteInfo2.DEFAULT_INSTANCE : routeInfo).bitField0 & 1)
                            == 0
                            && proto.extras.isEmpty()) {
                        Logger.logMessage(
                                "The visit list should not be empty if there is a high confidence visit");
                        // Clears the header of the stored details so they agree with the empty visit list.
                        TimelineController timelineController62 = this.session;
                        PlaceMarkBuilder placeMarkBuilder =
                                timelineController62.baseStyle.toBuilder();
                        bk routeDetails = this.session.baseStyle.detailsProto
                                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
                        bl detailsBuilder = (bl) routeDetails.a(br.e, null);
                        detailsBuilder.G();
                        bk detailsInstance = detailsBuilder.instance;
                        ds.a.a(detailsInstance.getClass()).b(detailsInstance, routeDetails);
                        RouteDetailsBuilder sharedRouteDetailsBuilder25 = (RouteDetailsBuilder) detailsBuilder;
                        bk directionsResponse = this.session.baseStyle.detailsProto
                                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                                .sourceInfo;
                        if (directionsResponse == null) {
                            directionsResponse = DirectionsResponse.DEFAULT_INSTANCE;
                        }
                        bl responseBuilder = (bl) directionsResponse.a(br.e, null);
                        responseBuilder.G();
                        bk responseInstance = responseBuilder.instance;
                        ds.a.a(responseInstance.getClass()).b(responseInstance, directionsResponse);
                        DirectionsResponseBuilder sharedDirectionsResponseBuilder2 =
                                (DirectionsResponseBuilder) responseBuilder;
                        sharedDirectionsResponseBuilder2.G();
                        DirectionsResponse directionsResponse3 =
                                (DirectionsResponse) sharedDirectionsResponseBuilder2.instance;
                        // -17 has every bit set except 16, so only that bit of the copied
                        // response's flags is cleared together with its header.
                        directionsResponse3.header = null;
                        directionsResponse3.flags &= -17;
                        sharedRouteDetailsBuilder25.G();
                        RouteDetails proto32 = (RouteDetails) sharedRouteDetailsBuilder25.instance;
                        proto32.sourceInfo =
                                (DirectionsResponse)
                                        (bk) sharedDirectionsResponseBuilder2.L();
                        // Bit 4 of distanceMeters is set on the copied details before applyEntity
                        // puts them into a rebuilt baseStyle. proto and detectedVisits still hold
                        // the values read before this rebuild, and because this branch only runs
                        // with no visits, the empty-list return below comes before header is read
                        // again.
                        proto32.distanceMeters |= 4;
                        timelineController62.baseStyle = placeMarkBuilder
                                .applyEntity((RouteDetails) (bk) sharedRouteDetailsBuilder25.L())
                                .build();
                    }
                }
                // Binding a new visit place drops any pending choice, so the getters show the
                // state built here.
                this.pending = (Optional<TimelineState2>) (Optional) Optional.absent();

                Function<org.b.a.u, org.b.a.w> converter =
                        this.session.millisToTime;
                // The segments are built from the visits and the current millis converted by
                // millisToTime. The sequence's getZone() then becomes both the reference given to
                // VisitMapper and the state's day.
                visitItems =
                        TimelineEstimator.buildSegments(
                                detectedVisits, converter, converter.apply(new org.b.a.u(clock.currentTimeMillis())));
                org.b.a.w now =
                        visitItems.getZone();
                ImmutableList<TimelineDay> items =
                        ImmutableList.copyOf(
                                com.google.common.c.ii.a(
                                        visitItems.getItems(),
                                        new VisitMapper(itemBuilder, now, formatter)));

                // With no visits the state gets an empty label and a false flag. The index-0 reads
                // below depend on this early return.
                if (detectedVisits.isEmpty()) {
                    this.currentState = new LoadedState(ImmutableList.copyOf(items), false, "", now);
                    return;
                }

                RouteSegment2 header3 = proto.header;
                boolean isHigh;
                // isHigh needs three bits: bit 2 of header count, bit 1 of info.bitField0 clear,
                // and bit 8 of the first visit's bitField0. For example, count 2, info bitField0 0
                // and visit bitField0 8 give true, while visit bitField0 4 gives false.
                if (((header3 == null ? RouteSegment2.DEFAULT_INSTANCE : header3).count & 2)
                        == 2) {
                    RouteSegment2 header4 = proto.header;
                    RouteInfo2 info = (header4 == null
                                    ? RouteSegment2.DEFAULT_INSTANCE
                                    : header4).info;
                    isHigh = ((info == null ? RouteInfo2.DEFAULT_INSTANCE : info).bitField0 & 1) == 0
                            ? (detectedVisits.get(0).bitField0 & 8) == 8
                            : false;
                } else {
                    isHigh = false;
                }
                // The label describes the first detected visit and is formatted with the details'
                // routeType.
                String lastVisitTime =
                        formatter.formatLastVisitTime(
                                detectedVisits.get(0),
                                this.session.baseStyle.detailsProto
                                        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                                        .routeType);
                this.currentState = new LoadedState(ImmutableList.copyOf(items), isHigh, lastVisitTime, now);
            }
        }
    }

    @Override
    public final void setPlacemark(Place placeMark) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Unlike bindPlacemark, this stores the place without rebuilding currentState, visitItems
        // or pending, so they keep describing the previous visits.
        session.baseStyle = placeMark;
    }

    @Override
    public final Place getPlacemark() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        return session.baseStyle;
    }

    @Override
    public final String getVisitLabel() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Reads the pending snapshot's label while a choice is present, otherwise currentState's,
        // which is empty after a reset or for a place with no visits.
        return (this.pending.isPresent() ? this.pending.get().getPlace() : this.currentState)
                .getLabel();
    }

    @Override
    public final List<DetectedVisit> getDetectedVisits() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // A missing sourceInfo yields the default instance's extras rather than null.
        DirectionsResponse proto = session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        return (proto == null
                        ? DirectionsResponse.DEFAULT_INSTANCE
                        : proto)
                .extras;
    }

    @Override
    public final void onResume() {
        // The lifecycle and bundle hooks only perform the thread check, and nothing is saved to or
        // restored from the Bundle.
        ThreadType.UI_THREAD.verifyOnThread(true);
    }

    @Override
    public final void onPause() {
        ThreadType.UI_THREAD.verifyOnThread(true);
    }

    @Override
    public final void restoreState(Bundle savedState) {
        ThreadType.UI_THREAD.verifyOnThread(true);
    }

    @Override
    public final void saveState(Bundle outState) {
        ThreadType.UI_THREAD.verifyOnThread(true);
    }

    @Override
    public final void selectTime(org.b.a.u timestamp) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // A second call before the pending choice clears starts from the pending visits and day,
        // not from currentState.
        ImmutableList<TimelineDay> currentVisits =
                (this.pending.isPresent() ? this.pending.get().getPlace() : this.currentState)
                        .getVisits();
        org.b.a.w selectedDay =
                com.google.common.c.nb.a.b(
                        (this.pending.isPresent()
                                        ? this.pending.get().getPlace()
                                        : this.currentState)
                                .getDay(),
                        (org.b.a.w)
                                this.session.millisToTime.apply(timestamp));
        TimelineDateFormatter builder = this.itemBuilder;
        TimeAgoFormatter formatter = this.formatter;
        String routeType = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .routeType;
        // Moves the timestamp back by one step of the duration.
        org.b.a.ag step = org.b.a.n.e(1L);
        org.b.a.u shiftedTime;
        // A null step, a zero b() or an aa.c.a result equal to timestamp.a each keep the original
        // timestamp object, so shiftedTime is never null.
        if (step != null) {
            long stepMillis = step.b();
            if (stepMillis != 0L) {
                long shiftedMillis = org.b.a.b.aa.c.a(timestamp.a, stepMillis, -1);
                if (shiftedMillis != timestamp.a) {
                    shiftedTime = new org.b.a.u(shiftedMillis);
                } else {
                    shiftedTime = timestamp;
                }
            } else {
                shiftedTime = timestamp;
            }
        } else {
            shiftedTime = timestamp;
        }
        // prependCurrentDay gets the shifted time, while the VisitResult below keeps the unshifted
        // timestamp that createListener later reads.
        ImmutableList<TimelineDay> visits =
                TimelineController.prependCurrentDay(
                        selectedDay,
                        shiftedTime,
                        currentVisits,
                        builder,
                        formatter);

        long shiftedTimeMillis = shiftedTime.a;
        // The label uses the shifted millis with the chronology that
        // TimeAgoFormatter.getChronology picks for the details' routeType at that instant.
        String label =
                formatter.formatRelativeDate(
                        shiftedTimeMillis,
                        new org.b.a.w(
                                shiftedTimeMillis,
                                TimeAgoFormatter.getChronology(routeType, shiftedTimeMillis)),
                        false);
        // true is passed in the LoadedState position where bindPlacemark passes isHigh.
        VisitResult result =
                new VisitResult(
                        new LoadedState(
                                ImmutableList.copyOf(visits),
                                true,
                                label,
                                selectedDay),
                        VisitType.I_AM_HERE,
                        timestamp);
        // This replaces any earlier pending choice, including a NOT_HERE one from createRequest.
        this.pending = Optional.of(result);
    }

    @Override
    public final VisitUpdateCallback createListener(
            String placeName,
            String type,
            EventBus callback) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Requires pending to be present, normally set by selectTime, because Optional.get throws
        // IllegalStateException when it is absent. The listener's type is always I_AM_HERE,
        // whatever type the pending choice has.
        return new UpdateListener(
                this,
                VisitType.I_AM_HERE,
                placeName,
                callback,
                this.pending.get().getTime(),
                this.pending.get().getPlace());
    }

    @Override
    public final MarkResult createRequest(
            org.b.a.u time,
            EventBus callback,
            String placeName,
            String type) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        DirectionsResponse proto = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        RouteSegment2 header =
                (proto == null
                                ? DirectionsResponse.DEFAULT_INSTANCE
                                : proto)
                        .header;
        // header is defaulted once here and reused at the end to pick the start time.
        if (header == null) {
            header = RouteSegment2.DEFAULT_INSTANCE;
        }
        // Without bit 2 of header count, no pending choice is recorded. The session stays busy
        // until ResetStateRunnable clears it, and the result carries the shifted time with a
        // SaveListener.
        if ((header.count & 2) != 2) {
            this.session.isBusy = true;
            // Moves the time back by the default duration.
            org.b.a.ag duration = TimelineController.DEFAULT_DURATION;
            // As in selectTime, a null duration, a zero length or unchanged millis leave time as
            // it was passed in.
            if (duration != null) {
                long durationMillis = duration.b();
                if (durationMillis != 0L) {
                    long shiftedMillis = org.b.a.b.aa.c.a(time.a, durationMillis, -1);
                    if (shiftedMillis != time.a) {
                        time = new org.b.a.u(shiftedMillis);
                    }
                }
            }
            SaveListener listener = new SaveListener(this, placeName);
            return new NotHereResult(time, listener);
        }
        DirectionsResponse proto3 = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        RouteSegment2 header3 =
                (proto3 == null
                        ? DirectionsResponse.DEFAULT_INSTANCE
                        : proto3).header;
        RouteInfo2 info3 =
                (header3 == null
                        ? RouteSegment2.DEFAULT_INSTANCE
                        : header3).info;
        // hasTip is true when bit 1 of info.bitField0 is clear, and the same test at the end picks
        // the start time.
        boolean hasTip =
                ((info3 == null ? RouteInfo2.DEFAULT_INSTANCE : info3).bitField0 & 1)
                        == 0;
        LoadedState state;
        if (hasTip) {
            DirectionsResponse proto4 = this.session.baseStyle.detailsProto
                    .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .sourceInfo;
            // Requires at least one detected visit, since subList(1, size) throws on an empty
            // list. The first visit is dropped and the rest are rebuilt into segments dated at the
            // request time.
            List<DetectedVisit> detectedVisits = (proto4 == null
                            ? DirectionsResponse.DEFAULT_INSTANCE
                            : proto4)
                    .extras;
            List<DetectedVisit> nextVisits =
                    detectedVisits.subList(1, detectedVisits.size());
            Function<org.b.a.u, org.b.a.w> converter =
                    this.session.millisToTime;
            org.b.a.w now =
                    converter.apply(time);
            TimelineSequence updatedVisitItems =
                    TimelineEstimator.buildSegments(nextVisits, converter, now);
            org.b.a.w updatedNow =
                    updatedVisitItems.getZone();
            ImmutableList<TimelineDay> items =
                    ImmutableList.copyOf(
                            com.google.common.c.ii.a(
                                    updatedVisitItems.getItems(),
                                    new VisitMapper(this.itemBuilder, updatedNow, this.formatter)));

            String label = "";
            // With fewer than two visits the label stays empty. Otherwise it describes the second
            // visit, the first of nextVisits; for example, three visits give two entries in
            // nextVisits and a label built from index 1.
            if (detectedVisits.size() >= 2) {
                DetectedVisit secondVisit =
                        detectedVisits.get(1);
                String routeType = this.session.baseStyle.detailsProto
                        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                        .routeType;
                label =
                        this.formatter.formatLastVisitTime(
                                secondVisit, routeType);
            }

            state =
                    new LoadedState(ImmutableList.copyOf(items), false, label, updatedNow);
        } else {
            // This path takes visits and label from currentState, not from any pending choice, and
            // only combines the day with the request time through nb.a.b.
            ImmutableList<TimelineDay> currentVisits =
                    this.currentState.getVisits();
            String label = this.currentState.getLabel();
            org.b.a.w day =
                    com.google.common.c.nb.a.b(
                            this.currentState.getDay(),
                            (org.b.a.w) session.millisToTime.apply(
                                    time));
            state =
                    new LoadedState(
                            ImmutableList.copyOf(currentVisits),
                            false,
                            label,
                            day);
        }
        // The NOT_HERE choice stores the request time, and the getters show its state until a
        // callback clears it.
        VisitResult result = new VisitResult(state, VisitType.NOT_HERE, time);
        this.pending = Optional.of(result);
        RouteInfo2 info = header.info;
        long startTimeMillis;
        // This is the same bit as hasTip. When it is clear, the start time is the first visit's
        // startMillis; when it is set, it is the tip's timeMillis, read from defaults if info or
        // tip is missing.
        if (((info == null ? RouteInfo2.DEFAULT_INSTANCE : info).bitField0 & 1) == 0) {
            DirectionsResponse proto6 = this.session.baseStyle.detailsProto
                    .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .sourceInfo;
            List<DetectedVisit> detectedVisits =
                    (proto6 == null
                            ? DirectionsResponse.DEFAULT_INSTANCE
                            : proto6)
                            .extras;
            DetectedVisit firstVisit = detectedVisits.get(0);
            startTimeMillis = firstVisit.startMillis;
        } else {
            RouteInfo2 info2 = header.info;
            TipRecord tip = (info2 == null
                    ? RouteInfo2.DEFAULT_INSTANCE
                    : info2).tip;
            startTimeMillis = (tip == null ? TipRecord.DEFAULT_INSTANCE : tip).timeMillis;
        }
        org.b.a.u startTime =
                new org.b.a.u(startTimeMillis);
        // The listener captures the pending choice just stored, while the returned result carries
        // startTime rather than the request time.
        UpdateListener listener =
                new UpdateListener(
                        this,
                        VisitType.NOT_HERE,
                        placeName,
                        callback,
                        this.pending.get().getTime(),
                        this.pending.get().getPlace());
        return new NotHereResult(startTime, listener);
    }

    @Override
    public final Optional<String> getStatusMessage() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // This presenter always reports no status message.
        return (Optional<String>) (Optional) Optional.absent();
    }

    @Override
    public final void fillRequest(RegionBuilder request) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        DirectionsResponse proto = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        RouteSegment2 header =
                (proto == null
                                ? DirectionsResponse.DEFAULT_INSTANCE
                                : proto)
                        .header;
        // Bit 1 of header count gates the whole method, and without it request is left unchanged.
        boolean hasLocation =
                ((header == null
                                        ? RouteSegment2.DEFAULT_INSTANCE
                                        : header).count
                                & 1)
                        != 0;
        if (hasLocation) {
            LatLngHolderBuilder builder =
                    (LatLngHolderBuilder)
                            (bl) LatLngHolder.DEFAULT_INSTANCE.a(
                                    br.e, null);
            DirectionsResponse proto3 = this.session.baseStyle.detailsProto
                    .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .sourceInfo;
            RouteSegment2 header3 =
                    (proto3 == null
                                    ? DirectionsResponse.DEFAULT_INSTANCE
                                    : proto3)
                            .header;
            // A missing geometry is replaced by EmptyMessage.DEFAULT_INSTANCE before it becomes
            // the bounds.
            EmptyMessage location =
                    (header3 == null
                            ? RouteSegment2.DEFAULT_INSTANCE
                            : header3).geometry;
            if (location == null) {
                location = EmptyMessage.DEFAULT_INSTANCE;
            }
            builder.G();
            LatLngHolder proto1 = (LatLngHolder) builder.instance;
            if (location == null) {
                throw new NullPointerException();
            } else {
                proto1.bounds = location;
                proto1.flags |= 1;
                request.G();
                Region region0 = (Region) request.instance;
                // The built LatLngHolder, with bit 1 of its flags set, becomes the region's
                // center, and bit 16 of zoomLevel is set alongside it.
                region0.center = (LatLngHolder) (bk) builder.L();
                region0.zoomLevel |= 16;
                return;
            }
        }
        return;
    }

    @Override
    public final boolean isHidden() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        DirectionsResponse proto = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        RouteSegment2 header =
                (proto == null
                                ? DirectionsResponse.DEFAULT_INSTANCE
                                : proto)
                        .header;
        // A missing sourceInfo or header reads hidden from the default header.
        return (header == null
                        ? RouteSegment2.DEFAULT_INSTANCE
                        : header)
                .hidden;
    }

    @Override
    public final TimelineModel getTimelineModel() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        PlaceTimelineSnapshot state =
                this.pending.isPresent() ? this.pending.get().getPlace() : this.currentState;
        // The model is built fresh from the shown snapshot on each call, so a pending choice
        // appears without changing currentState.
        return this.session.createViewModel(
                state.getVisits(), state.isComplete(), state.getDay());
    }

    @Override
    public final ImmutableList<TimestampedItem> getTimestampedItems() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Only bindPlacemark changes this list; selectTime and createRequest leave it alone.
        return visitItems.getItems();
    }

    @Override
    public final boolean isTimelineVisible() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        TimelineController session = this.session;
        // Visible when isDirty, bit 2 of header count or header.locked holds. For example, isDirty
        // false, count 1 and locked false give false, while count 3 alone gives true.
        if (!session.isDirty) {
            DirectionsResponse proto = session.baseStyle.detailsProto
                    .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .sourceInfo;
            RouteSegment2 header =
                    (proto == null
                            ? DirectionsResponse.DEFAULT_INSTANCE
                            : proto).header;
            if (((header == null ? RouteSegment2.DEFAULT_INSTANCE : header).count & 2) != 2) {
                DirectionsResponse proto2 = this.session.baseStyle.detailsProto
                        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                        .sourceInfo;
                RouteSegment2 header2 =
                        (proto2 == null
                                ? DirectionsResponse.DEFAULT_INSTANCE
                                : proto2).header;
                if (!(header2 == null ? RouteSegment2.DEFAULT_INSTANCE : header2).locked) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void setReady(boolean ready) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // This writes the isDirty flag that isTimelineVisible checks first.
        session.isDirty = ready;
    }

    @Override
    public final boolean isHerePending() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // An absent pending gives false, and so does a NOT_HERE choice from createRequest.
        return (Boolean) this.pending
                .transform(HereFilter.HERE_FILTER)
                .or(Boolean.valueOf(false));
    }

    @Override
    public final boolean hasLabel() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // An empty label gives false, which happens after ClearStateRunnable or for a place with
        // no visits.
        return !(this.pending.isPresent()
                        ? this.pending.get().getPlace()
                        : this.currentState)
                .getLabel()
                .isEmpty();
    }

    @Override
    public final boolean isComplete() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        return (this.pending.isPresent()
                        ? this.pending.get().getPlace()
                        : this.currentState)
                .isComplete();
    }

    @Override
    public final boolean isBusy() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        return session.isBusy;
    }

    @Override
    public final UndoListener createEditor(
            String previousTitle, String nextTitle) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        TimelineController session8 = this.session;
        ClearStateRunnable clearState = new ClearStateRunnable(this);
        ScrollController listener1 = this.listener;
        // isBusy is set before the UndoListener exists, and ClearStateRunnable itself leaves it
        // set. The listener passed is the one held now, so a later bindPlacemark does not reach
        // this editor.
        session8.isBusy = true;
        return new UndoListener(
                session8, previousTitle, nextTitle, clearState, listener1);
    }

    @Override
    public final boolean isExpanded() {
        DirectionsResponse proto = this.session.baseStyle.detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .sourceInfo;
        RouteSegment2 header =
                (proto == null
                                ? DirectionsResponse.DEFAULT_INSTANCE
                                : proto)
                        .header;
        // Uses the same defaulting as isHidden, but reads expanded.
        return (header == null
                        ? RouteSegment2.DEFAULT_INSTANCE
                        : header).expanded;
    }
}
