/*
 * Drives adding a segment at a chosen place. A floating pin picks a spot, nearby visits are
 * listed, one becomes the place, a duration is requested, and the result is saved. Pin moves reach
 * LocationUpdateListener, which clears cards and fetches visits. SegmentsCallback fills cards with
 * items whose taps come back through IndexedPlaceCallback to selectPlace. While active is true,
 * selectPlace sends one duration request, and DurationCallback hands its reply to setDuration.
 * getDefaultLabelStyle then commits the place and duration through MapsActivityManager.addSegment.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.ActivitySegment;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryRequester;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryUtil;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentNetworkHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentResponseListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TextColors;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationSelections;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ProtoOptionals;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.map.FloatingPinController;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Choice;
import com.google.maps.proto.CivilDateProto;
import com.google.maps.proto.LatLngProto;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteLegBuilder2;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteEvent;
import com.google.au.proto.RouteEventBuilder;
import com.google.au.proto.RouteStop2;
import com.google.au.proto.RouteStopBuilder2;

import javax.annotation.Nullable;

public class SegmentAddingController2 implements SegmentCard, SegmentAddingViewModel {
    /**
     * Gates the duration request in selectPlace and the reply handling in DurationCallback. When
     * false, no request is sent and replies change nothing.
     */
    public boolean active;
    /**
     * Visit items listed under the card. LocationUpdateListener empties this list when the pin
     * moves, and SegmentsCallback replaces it with fresh items.
     */
    public ImmutableList<ExtendedItem> cards;
    private final android.support.v4.app.s activity;
    private final CacheEntry<CivilDate, ActivityHistoryData> locationHistoryProvider;
    private final TimelinePolylineFactory dateFormatter;
    public final VisitFetcher segmentFetcher;
    private final SegmentNetworkHolder serviceHolder;
    /**
     * Passed unchanged to addSegment, and also turned into location settings for the nearby visit
     * request.
     */
    private final Optional<ActionResponse> settingsOptional;
    private final HistoryRequester timelineUpdater;
    public final Refresher refresher;
    /**
     * Holds the selected place, its Choice, the duration picker and the editing flag that the
     * callbacks update.
     */
    public final SegmentDurationCard viewModel;
    private final ExtendedItem titleBar;
    /**
     * When present, its interval shapes the duration request, and its boundary is the fallback
     * duration in DurationCallback.
     */
    public Optional<ActivitySegment> optionalSegment = (Optional<ActivitySegment>) (Optional) Optional.absent();
    private final Optional<String> optionalText;
    private final MapsActivityManager historyUpdater;
    public final FloatingPinController locationProvider;

    /**
     * Fields are assigned before the location listener is registered at the end, so a pin update
     * never reaches a half-built controller.
     */
    public SegmentAddingController2(CacheEntry<CivilDate, ActivityHistoryData> locationHistoryProvider, Optional<String> optionalText, Runnable cancelRunnable, DurationListener editing, Runnable confirmRunnable, Refresher refresher, Optional<ActionResponse> optionalAddingSettings, android.support.v4.app.s activity, MapsActivityManager historyUpdater, FloatingPinController locationProvider, VisitFetcher segmentFetcher, TimelinePolylineFactory dateFormatter, SegmentNetworkHolder serviceHolder, HistoryRequester timelineUpdater) {
        this.activity = activity;
        this.locationProvider = locationProvider;
        this.historyUpdater = historyUpdater;
        this.locationHistoryProvider = locationHistoryProvider;
        this.dateFormatter = dateFormatter;
        this.segmentFetcher = segmentFetcher;
        this.serviceHolder = serviceHolder;
        this.refresher = refresher;
        this.settingsOptional = optionalAddingSettings;
        this.timelineUpdater = timelineUpdater;
        TextColors type = TextColors.create(AndroidResource.cachedColor(R.color.qu_blue_grey_400), AndroidResource.cachedColor(R.color.qu_white_alpha_87), AndroidResource.cachedColor(R.color.qu_white_alpha_54), AndroidResource.cachedColor(R.color.qu_white_alpha_87));
        // Differs from the first set only in its second colour, alpha 54 instead of 87.
        TextColors highlight = TextColors.create(AndroidResource.cachedColor(R.color.qu_blue_grey_400), AndroidResource.cachedColor(R.color.qu_white_alpha_54), AndroidResource.cachedColor(R.color.qu_white_alpha_54), AndroidResource.cachedColor(R.color.qu_white_alpha_87));
        this.viewModel = new SegmentDurationCard(this.activity, type, highlight, locationHistoryProvider.getKey(), cancelRunnable, editing);
        this.optionalText = optionalText;
        this.titleBar = LocationHistoryRequests.createTitleBar(this.activity.getResources(), confirmRunnable);
        this.cards = ImmutableList.of();
        LocationUpdateListener listener = new LocationUpdateListener(this);
        locationProvider.listeners.add(listener);
    }

    @Override
    public final HistoryModel getHistoryModel() {
        // Builds visits from the cached day's data with LocationHistoryUtil.buildVisits. Falls
        // back to HistoryModel.EMPTY when that data is not there.
        HistorySource<ActivityHistoryData> historySource = this.locationHistoryProvider.getSource();
        if (historySource.getData().a()) {
            ActivityHistoryData view = historySource.getData().b();
            return LocationHistoryUtil.buildVisits(view, this.dateFormatter).build();
        }
        return HistoryModel.EMPTY;
    }

    @Override
    public final DefaultInstanceHolder getDefaultLabelStyle() {
        Optional<Place> place = this.viewModel.optionalPlace;
        if (!place.isPresent()) {
            return DefaultInstanceHolder.INSTANCE;
        }
        SegmentDurationCard card = this.viewModel;
        // The card is marked expanded before the duration check, so a call with a place but no
        // duration still expands it.
        card.expanded = true;
        if (!card.durationPicker.getSelection().isPresent()) {
            return DefaultInstanceHolder.INSTANCE;
        }
        SegmentBoundary boundary = card.durationPicker.getSelection().get();
        // Sends the settings, the boundary as a proto, the place's parsed RouteDetails, the
        // endedness, the optional text and the stored Choice.
        this.historyUpdater.addSegment(this.settingsOptional, boundary.getBoundary().toProto(), place.get().details.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE), boundary.getEndedness(), this.optionalText, this.viewModel.choice);
        // The same details are parsed a second time here to read the hasHighway flag.
        RouteDetails routeDetails = place.get().details.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        // Open-ended visits to places without this flag also ask for nearby visits.
        if (boundary.getEndedness() == Endedness.OPEN_ENDED && !routeDetails.hasHighway) {
            // A version is passed only when the cached day's data is loaded. Otherwise it is
            // absent.
            Optional optionalVersion = this.locationHistoryProvider.getSource().getData().a() ? ProtoOptionals.readOptional(this.locationHistoryProvider.getSource().getData().b().version) : Optional.absent();
            this.timelineUpdater.requestVisits(routeDetails, optionalVersion, this.settingsOptional.transform(LocationSettingsFunction.INSTANCE));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryLabelStyle() {
        this.activity.a.a.c.d();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final ExtendedItem getFooterModel() {
        return this.titleBar;
    }

    @Override
    public final Boolean hasProgress() {
        // Mirrors the visit fetcher's in-progress flag, so progress shows while a nearby visit
        // search runs.
        return this.segmentFetcher.inProgress;
    }

    @Override
    public final StringSpec getStyle() {
        return AndroidResource.cachedString(R.string.SEGMENT_ADDING_CHOOSE_A_PLACE);
    }

    @Override
    public final ImmutableList<ExtendedItem> getAdditionalItems() {
        return this.cards;
    }

    @Override
    @Nullable
    public final ColorValue2 getIconStyle() {
        return this.viewModel.defaultTitles.getColor();
    }

    @Override
    public final Boolean shouldShowHeader() {
        SegmentDurationCard card = this.viewModel;
        // Delegates to the card's selection state.
        return card.isSelected();
    }

    /**
     * Selects a place, moves the pin to it and, while active, asks for a duration for it.
     * Re-selecting the place already held does nothing: no refresh, no request and no rebind.
     */
    final void selectPlace(Place place, Choice type) {
        Optional<Place> optionalPlace = this.viewModel.optionalPlace;
        if (place == null) {
            throw new NullPointerException();
        }
        if (!optionalPlace.equals(Optional.of(place))) {
            SegmentDurationCard card = this.viewModel;
            // The Choice is stored together with the place, so getDefaultLabelStyle later saves
            // the pair that was selected together.
            card.choice = type;
            if (place == null) {
                throw new NullPointerException();
            }
            card.optionalPlace = Optional.of(place);
            // Place is stored before the pin moves. A location update for these coordinates then
            // finds a place at distance under 1.0 and starts no new search.
            CurvularViews.unbind(card);
            LatLng2 coord = place.getLatLng();
            if (coord != null) {
                FloatingPinController floatingPinController = this.locationProvider;
                // Recentres only when updateLocation returns true.
                if (floatingPinController.updateLocation(coord)) {
                    floatingPinController.recenterOnPin();
                }
            }
            // Listeners refresh with the new place before any duration request goes out.
            this.refresher.onUpdate();
            Optional<Place> optionalPlace2 = this.viewModel.optionalPlace;
            // A place without coordinates gets no duration request, and the editing state is left
            // unchanged.
            if (this.active && optionalPlace2.isPresent()) {
                LatLng2 coord2 = optionalPlace2.get().getLatLng();
                if (coord2 != null) {
                    RouteLeg2 leg;
                    if (this.optionalSegment.isPresent()) {
                        // An existing segment's own interval bounds the request.
                        Interval interval = (Interval) this.optionalSegment.get().getInterval().parseValue((dp) Interval.DEFAULT_INSTANCE.a(br.d, null), Interval.DEFAULT_INSTANCE);
                        RouteLegBuilder2 builder3 = (RouteLegBuilder2) RouteLeg2.DEFAULT_INSTANCE.a(br.e, null);
                        RouteSegmentBuilder2 builder4 = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
                        // Interval end goes into the arrival segment and start into the departure
                        // segment. For example, start 100 and end 200 give arrival 200 and
                        // departure 100.
                        long endSeconds = interval.end;
                        builder4.G();
                        RouteSegment3 routeSegment3 = (RouteSegment3) builder4.b_3;
                        routeSegment3.bitField |= 4;
                        routeSegment3.durationSeconds = endSeconds;
                        builder3.G();
                        RouteLeg2 routeLeg2 = (RouteLeg2) builder3.b_3;
                        routeLeg2.arrival = (RouteSegment3) (bk) builder4.L();
                        routeLeg2.bitField |= 2;
                        RouteSegmentBuilder2 builder5 = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
                        long startSeconds = interval.start;
                        builder5.G();
                        RouteSegment3 routeSegment32 = (RouteSegment3) builder5.b_3;
                        routeSegment32.bitField |= 4;
                        routeSegment32.durationSeconds = startSeconds;
                        builder3.G();
                        RouteLeg2 routeLeg22 = (RouteLeg2) builder3.b_3;
                        routeLeg22.departure = (RouteSegment3) (bk) builder5.L();
                        routeLeg22.bitField |= 4;
                        leg = (RouteLeg2) (bk) builder3.L();
                    } else {
                        Interval interval2;
                        // With the day's data loaded, the interval comes from the stored request
                        // envelope's address. A missing interval falls back to the default
                        // instance.
                        if (this.locationHistoryProvider.getSource().getData().a()) {
                            interval2 = this.locationHistoryProvider.getSource().getData().b().request.parseValue((dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).address;
                            if (interval2 == null) {
                                interval2 = Interval.DEFAULT_INSTANCE;
                            }
                        } else {
                            // Without loaded data, the interval spans the displayed day.
                            CivilDateProto date = this.locationHistoryProvider.getKey().getDateProto();
                            IntervalBuilder intervalBuilder = (IntervalBuilder) Interval.DEFAULT_INSTANCE.a(br.e, null);
                            // Day bounds come from TimeConverter for the displayed date: end is
                            // written first, then start.
                            long dayEnd = TimeConverter.endSeconds(date);
                            intervalBuilder.G();
                            Interval newInterval = (Interval) intervalBuilder.b_3;
                            newInterval.bitField |= 1;
                            newInterval.end = dayEnd;
                            long dayStart = TimeConverter.startSeconds(date);
                            intervalBuilder.G();
                            Interval newInterval2 = (Interval) intervalBuilder.b_3;
                            newInterval2.bitField |= 2;
                            newInterval2.start = dayStart;
                            interval2 = (Interval) (bk) intervalBuilder.L();
                        }
                        RouteLegBuilder2 builder6 = (RouteLegBuilder2) RouteLeg2.DEFAULT_INSTANCE.a(br.e, null);
                        RouteSegmentBuilder2 builder7 = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
                        // Built the same way as the segment branch: end goes to arrival, start to
                        // departure.
                        long endSeconds2 = interval2.end;
                        builder7.G();
                        RouteSegment3 routeSegment33 = (RouteSegment3) builder7.b_3;
                        routeSegment33.bitField |= 4;
                        routeSegment33.durationSeconds = endSeconds2;
                        builder6.G();
                        RouteLeg2 routeLeg23 = (RouteLeg2) builder6.b_3;
                        routeLeg23.arrival = (RouteSegment3) (bk) builder7.L();
                        routeLeg23.bitField |= 2;
                        RouteSegmentBuilder2 builder8 = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
                        long startSeconds2 = interval2.start;
                        builder8.G();
                        RouteSegment3 routeSegment34 = (RouteSegment3) builder8.b_3;
                        routeSegment34.bitField |= 4;
                        routeSegment34.durationSeconds = startSeconds2;
                        builder6.G();
                        RouteLeg2 routeLeg24 = (RouteLeg2) builder6.b_3;
                        routeLeg24.departure = (RouteSegment3) (bk) builder8.L();
                        routeLeg24.bitField |= 4;
                        // Only this branch also sets wheelchairAccessible to false along with its
                        // presence bit.
                        builder6.G();
                        RouteLeg2 routeLeg25 = (RouteLeg2) builder6.b_3;
                        routeLeg25.bitField |= 8;
                        routeLeg25.wheelchairAccessible = false;
                        leg = (RouteLeg2) (bk) builder6.L();
                    }
                    // Editing turns on before the send. DurationCallback turns it off on success
                    // or failure, but only while active.
                    this.viewModel.setEditing(true);
                    SegmentNetworkHolder holder = this.serviceHolder;
                    // The reply reaches DurationCallback through a SegmentResponseListener.
                    DurationCallback listener = new DurationCallback(this);
                    RouteStopBuilder2 builder = (RouteStopBuilder2) RouteStop2.DEFAULT_INSTANCE.a(br.e, null);
                    RouteEventBuilder builder2 = (RouteEventBuilder) RouteEvent.DEFAULT_INSTANCE.a(br.e, null);
                    builder2.G();
                    RouteEvent routeEvent = (RouteEvent) builder2.b_3;
                    if (leg == null) {
                        throw new NullPointerException();
                    }
                    // The stop's event carries the leg as payload, the place's coordinates as
                    // location, kind number 3 and priority 1.
                    routeEvent.payload = leg;
                    routeEvent.bitField |= 1;
                    LatLngProto location = coord2.toProto();
                    builder2.G();
                    RouteEvent routeEvent2 = (RouteEvent) builder2.b_3;
                    if (location == null) {
                        throw new NullPointerException();
                    }
                    routeEvent2.location = location;
                    routeEvent2.kindNumber = 3;
                    builder2.G();
                    RouteEvent routeEvent3 = (RouteEvent) builder2.b_3;
                    routeEvent3.bitField |= 8;
                    routeEvent3.priority = 1;
                    builder.G();
                    RouteStop2 routeStop2 = (RouteStop2) builder.b_3;
                    routeStop2.event = (RouteEvent) (bk) builder2.L();
                    routeStop2.bitField |= 1;
                    RouteStop2 stop = (RouteStop2) (bk) builder.L();
                    // Only one request is kept in flight; the previous one is cancelled.
                    RpcCall call = holder.pendingRequest;
                    if (call != null) {
                        call.cancel();
                    }
                    // Replies are delivered on the UI thread, so DurationCallback can touch the
                    // view model directly.
                    holder.pendingRequest = holder.networkClient.send(stop, new SegmentResponseListener(listener), ThreadType.UI_THREAD);
                }
            }
            // Runs for every changed place, whether or not a request was sent.
            CurvularViews.unbind(this);
        }
    }

    /**
     * Replaces the picker with a single-choice selection for the boundary and recomputes its text
     * from the card's default titles. A boundary equal to the current selection is ignored, with
     * no rebind or refresh.
     */
    public final void setDuration(SegmentBoundary boundary) {
        SegmentDurationCard card = this.viewModel;
        // Read before the null check. A null boundary still throws before anything changes.
        Optional<SegmentBoundary> currentDuration = card.durationPicker.getSelection();
        if (boundary == null) {
            throw new NullPointerException();
        }
        if (!currentDuration.equals(Optional.of(boundary))) {
            SegmentDurationCard card2 = this.viewModel;
            card2.durationPicker = DurationSelections.of(boundary);
            card2.durationText = SegmentDurationCard.formatDurationText(card2.activity, card2.defaultTitles, card2.durationPicker);
            CurvularViews.unbind(card2);
            this.refresher.onUpdate();
        }
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getUe3Params() {
        // This card supplies no logging parameters, so callers get null.
        return null;
    }

    @Override
    public final SegmentDurationViewModel getSegmentCard() {
        // Returns the same view model that the callbacks update.
        return this.viewModel;
    }
}
