/*
 * Builds a place-details request message from a map location, display metrics and app settings,
 * sends it as a UI-thread network request, and turns the reply into a Place for an optional
 * callback. The long constructor first calls buildFullRequest for the shared fields: origin, map
 * style, viewport, display and photo options, and address. It then adds the session token, the
 * feature id, an envelope derived from the check-in state and the optional fields, and builds the
 * result into the final request field. handleResponse sets place only when the reply's first
 * presence bit is on, and it records load time either way. onRequestComplete then reads place, so
 * it notifies the callback only after a successful handleResponse.
 */
package com.google.android.apps.gmm.place.details;

import android.app.Application;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.iamhere.state.IAmHereItem;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.place.placeqa.QaRequestBuilder;
import com.google.android.apps.gmm.search.navigation.MapStyleFactory;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.PlacePageStats;
import com.google.android.apps.gmm.util.metrics.PlacesheetAdStats;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.au.proto.api.AlbumOptions;
import com.google.au.proto.api.AlbumOptionsBuilder;
import com.google.au.proto.AliasRequestBatch;
import com.google.au.proto.api.CaptionOptions;
import com.google.au.proto.api.CaptionOptionsBuilder;
import com.google.au.proto.api.CategoryEntry;
import com.google.au.proto.api.CategoryEntryBuilder;
import com.google.au.proto.api.CategoryGroup;
import com.google.au.proto.api.CategoryGroupBuilder;
import com.google.au.proto.api.CategoryList;
import com.google.au.proto.api.CategoryListBuilder;
import com.google.au.proto.api.CategoryType;
import com.google.au.proto.DepartureRequest;
import com.google.au.proto.DepartureRequestBuilder;
import com.google.au.proto.api.HeroImageOptions;
import com.google.au.proto.MapStyle;
import com.google.au.proto.api.PhotoOptions;
import com.google.au.proto.api.PhotoOptionsBuilder;
import com.google.au.proto.api.PhotoRequest;
import com.google.au.proto.api.PhotoRequestBuilder;
import com.google.au.proto.PixelSize;
import com.google.au.proto.api.PlaceSheetDirectoryParams;
import com.google.au.proto.api.PlaceSheetParameters;
import com.google.au.proto.RequestType2;
import com.google.au.proto.api.ResponseInfo;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TransitRequestBuilder2;
import com.google.au.proto.api.VideoOptions;
import com.google.au.proto.api.VideoOptionsBuilder;
import com.google.au.proto.ViewMode;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.FuelStation;
import com.google.maps.proto.ActionOptions;
import com.google.maps.proto.ActionOptionsBuilder;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.Address2;
import com.google.maps.proto.AttributeOptions;
import com.google.maps.proto.AttributeOptionsBuilder;
import com.google.maps.proto.BookingOptions;
import com.google.maps.proto.BookingOptionsBuilder;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.Envelope4;
import com.google.maps.proto.EnvelopeBuilder4;
import com.google.maps.proto.EventOptions;
import com.google.maps.proto.EventOptionsBuilder;
import com.google.maps.proto.Measurement;
import com.google.maps.proto.MeasurementBuilder;
import com.google.maps.proto.MenuOptions;
import com.google.maps.proto.MenuOptionsBuilder;
import com.google.maps.proto.PlaceSheetLayout;
import com.google.maps.proto.PostFilter;
import com.google.maps.proto.PostFilterBuilder;
import com.google.maps.proto.PostOptions;
import com.google.maps.proto.PostOptionsBuilder;
import com.google.maps.proto.RequestContext;
import com.google.maps.proto.ReservationOptions;
import com.google.maps.proto.ReservationOptionsBuilder;
import com.google.maps.proto.ReviewOptions;
import com.google.maps.proto.ReviewOptionsBuilder;
import com.google.maps.proto.Segment2;
import com.google.maps.proto.SegmentBuilder2;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.common.MediaSourceType;
import com.google.maps.proto.common.QaOptions;
import com.google.maps.proto.common.ViewportParams;
import com.google.maps.proto.common.ViewportParamsBuilder;
import com.google.maps.proto.common.ViewportSet;
import com.google.maps.proto.common.ViewportSetBuilder;
import com.google.maps.media.MediaType;

import org.b.a.u;

/**
 * Network request whose outgoing message is a TransitRequest2 and whose reply is a
 * TransitItinerary; both constructors register it under TACTILE_PLACE_DETAILS_REQUEST on the UI
 * thread.
 */
public class PlaceDetailsRequest extends NetworkRequestBase<TransitRequest2, TransitItinerary> {

    /**
     * Null until handleResponse accepts a reply; while it stays null, onRequestComplete calls
     * neither callback method.
     */
    @f.a.a_2
    public Place place;
    /**
     * The built message this request sends. The long constructor sets its requestId and
     * sessionToken, and handleResponse reads them back after a success.
     */
    public final TransitRequest2 request;
    /**
     * May be null, in which case completion is silent.
     */
    @f.a.a_2
    private final LoadOptions callback;
    /**
     * Taken from the clock at construction, so the latency that recordLatency reports spans
     * building, sending and parsing, not only network time.
     */
    private final long startTimeMillis;

    /**
     * Wraps an already built message unchanged; no session token, feature id or envelope is added
     * here.
     */
    public PlaceDetailsRequest(TransitRequest2 request, @f.a.a_2 LoadOptions callback) {
        super(RequestType2.TACTILE_PLACE_DETAILS_REQUEST, ThreadType.UI_THREAD);
        this.request = request;
        this.callback = callback;
        this.startTimeMillis = this.clock.elapsedRealtime();
    }

    /**
     * Parameter z sets the request's enabled flag. z2 and z3 go to buildFullRequest as its z and
     * z2, becoming bookingOptions.enabled and includeBookingLinks. camera, viewport and
     * whyHereClick may be null. str and featureId must not be null.
     */
    public PlaceDetailsRequest(String str, FeatureId featureId, ZoomedPoint location, @f.a.a_2 TypedLabel camera, Address2 destination, @f.a.a_2 UserActionEvent whyHereClick, @f.a.a_2 LoadOptions callback, boolean z, boolean z2, boolean z3, HotelStore hotelStore, Application application, ServerParameters networkParams, boolean shouldDisplayVideo, Optional<IAmHereState> iAmHereCheckInState, @f.a.a_2 ViewportParams viewport, Optional<RequestContext> hereDesign) {
        super(RequestType2.TACTILE_PLACE_DETAILS_REQUEST, ThreadType.UI_THREAD);
        // The builder already carries everything buildFullRequest sets, including default display
        // options with an empty envelope as tileSource; the steps below only add to it or replace
        // parts of it.
        TransitRequestBuilder2 builder = buildFullRequest(application, location, camera, destination, z2, z3, networkParams, hotelStore, shouldDisplayVideo, viewport);
        builder.G();
        TransitRequest2 requestInBuilder = (TransitRequest2) builder.b_3;
        // A null session token fails fast with NullPointerException, before anything is sent; a
        // present token sets presence bit 2.
        if (str == null) {
            throw new NullPointerException();
        }
        requestInBuilder.bitField0 |= 2;
        requestInBuilder.sessionToken = str;
        // The feature id's string form becomes requestId under presence bit 1; a null featureId
        // would already fail on toString.
        String str2 = featureId.toString();
        builder.G();
        TransitRequest2 requestInBuilder2 = (TransitRequest2) builder.b_3;
        if (str2 == null) {
            throw new NullPointerException();
        }
        requestInBuilder2.bitField0 |= 1;
        requestInBuilder2.requestId = str2;
        // Starts empty and is filled differently depending on whether a check-in state was given.
        EnvelopeBuilder4 envelopeBuilder = (EnvelopeBuilder4) (bl) Envelope4.DEFAULT_INSTANCE.a(br.e, null);
        // Linear scan for the first item whose feature id equals this request's featureId; with
        // duplicate ids the lowest index wins.
        if (iAmHereCheckInState.isPresent()) {
            IAmHereState state = iAmHereCheckInState.get();
            // -1 marks "not found" and stays so for an empty item list, which keeps the
            // measurement out of the envelope below.
            int power = -1;
            int i = 0;
            while (true) {
                if (i >= state.items.size()) {
                    break;
                } else if (state.items.get(i).getFeatureId().equals(featureId)) {
                    power = i;
                    break;
                } else {
                    i++;
                }
            }
            // The measurement is attached only when the state has a non-zero lastSeen value and
            // the place is among the items. Otherwise the envelope keeps no header, but it still
            // replaces tileSource in the display options below.
            if (state.lastSeen.a != 0L && power != -1) {
                MeasurementBuilder measurementBuilder = (MeasurementBuilder) (bl) Measurement.DEFAULT_INSTANCE.a(br.e, null);
                u lastSeen = state.lastSeen;
                // Truncated to whole minutes.
                u minutesBounded = new u(lastSeen.a / 60000 * 60000);
                long millis = minutesBounded.a;
                measurementBuilder.G();
                Measurement measurement = (Measurement) measurementBuilder.b_3;
                measurement.bitField0 |= 1;
                measurement.timestamp = millis;
                measurementBuilder.G();
                Measurement measurement2 = (Measurement) measurementBuilder.b_3;
                measurement2.bitField0 |= 4;
                // precision carries the matching item's list position, for example 2 when the
                // place is the third item.
                measurement2.precision = power;
                IAmHereItem item = state.items.size() > power ? state.items.get(power) : null;
                if (item != null) {
                    float weightLimitedConfidence = item.getConfidence();
                    measurementBuilder.G();
                    Measurement measurement3 = (Measurement) measurementBuilder.b_3;
                    measurement3.bitField0 |= 2;
                    // Confidence is scaled to a whole percentage and truncated, so 0.876 is sent
                    // as 87 and 0.999 as 99.
                    measurement3.scale = (int) (weightLimitedConfidence * 100.0f);
                }
                // The header segment has count 2 and the measurement as its body; it becomes the
                // envelope's header.
                SegmentBuilder2 segment = (SegmentBuilder2) (bl) Segment2.DEFAULT_INSTANCE.a(br.e, null);
                segment.G();
                Segment2 segment2 = (Segment2) segment.b_3;
                segment2.bitField0 |= 1;
                segment2.count = 2;
                segment.G();
                Segment2 segment3 = (Segment2) segment.b_3;
                segment3.body = (Measurement) measurementBuilder.L();
                segment3.bitField0 |= 2;
                envelopeBuilder.G();
                Envelope4 envelope4 = (Envelope4) envelopeBuilder.b_3;
                envelope4.header = (Segment2) segment.L();
                envelope4.bitField0 |= 1;
            }
            // Starts from the display options that buildFullRequest stored, or from the default
            // instance if none are present. Only tileSource is then changed before the result is
            // written back over the request's displayOptions under bit 16384.
            bk defaultInstanceForType = ((TransitRequest2) builder.b_3).displayOptions;
            if (defaultInstanceForType == null) {
                defaultInstanceForType = DisplayOptions.DEFAULT_INSTANCE;
            }
            bl builder3 = (bl) defaultInstanceForType.a(br.e, null);
            bk instanceToMerge = defaultInstanceForType;
            builder3.G();
            ds.a.a(builder3.b_3.getClass()).b(builder3.b_3, instanceToMerge);
            DisplayOptionsBuilder displayOptionsBuilderToUpdate = (DisplayOptionsBuilder) builder3;
            Envelope4 builtEnvelope = (Envelope4) envelopeBuilder.L();
            displayOptionsBuilderToUpdate.G();
            DisplayOptions updatedDisplayOptions = (DisplayOptions) displayOptionsBuilderToUpdate.b_3;
            if (builtEnvelope == null) {
                throw new NullPointerException();
            }
            // Replaces the empty envelope that buildFullRequest placed in tileSource with the one
            // built from the check-in state.
            updatedDisplayOptions.tileSource = builtEnvelope;
            updatedDisplayOptions.bitField0 |= 2097152;
            builder.G();
            TransitRequest2 requestInBuilder3 = (TransitRequest2) builder.b_3;
            requestInBuilder3.displayOptions = (DisplayOptions) displayOptionsBuilderToUpdate.L();
            requestInBuilder3.bitField0 |= 16384;
        } else {
            SegmentBuilder2 segment4 = (SegmentBuilder2) (bl) Segment2.DEFAULT_INSTANCE.a(br.e, null);
            Measurement defaultMeasurement = Measurement.DEFAULT_INSTANCE;
            segment4.G();
            Segment2 segment5 = (Segment2) segment4.b_3;
            if (defaultMeasurement == null) {
                throw new NullPointerException();
            }
            segment5.body = defaultMeasurement;
            segment5.bitField0 |= 2;
            envelopeBuilder.G();
            Envelope4 envelope42 = (Envelope4) envelopeBuilder.b_3;
            envelope42.header = (Segment2) segment4.L();
            envelope42.bitField0 |= 1;
        }
        // The click event is stored as departureTime under bit 4096 only when one was passed;
        // otherwise that field stays unset.
        if (whyHereClick != null) {
            builder.G();
            TransitRequest2 requestInBuilder4 = (TransitRequest2) builder.b_3;
            if (whyHereClick == null) {
                throw new NullPointerException();
            }
            requestInBuilder4.departureTime = whyHereClick;
            requestInBuilder4.bitField0 |= 4096;
        }
        // includeAlternatives is always sent as true, whatever the caller passed.
        builder.G();
        TransitRequest2 requestInBuilder5 = (TransitRequest2) builder.b_3;
        requestInBuilder5.bitField0 |= 64;
        requestInBuilder5.includeAlternatives = true;
        // Only a true z is written; a false z leaves the field and its presence bit unset rather
        // than sending false.
        if (z) {
            builder.G();
            TransitRequest2 requestInBuilder6 = (TransitRequest2) builder.b_3;
            requestInBuilder6.bitField0 |= 524288;
            requestInBuilder6.enabled = z;
        }
        // The optional request context is copied in under bit 1048576 when present.
        if (hereDesign.isPresent()) {
            RequestContext hereDesignInfo = hereDesign.get();
            builder.G();
            TransitRequest2 requestInBuilder7 = (TransitRequest2) builder.b_3;
            if (hereDesignInfo == null) {
                throw new NullPointerException();
            }
            requestInBuilder7.requestContext = hereDesignInfo;
            requestInBuilder7.bitField0 |= 1048576;
        }
        // From here the message is fixed; later code only reads requestId and sessionToken from
        // it.
        this.request = (TransitRequest2) builder.L();
        this.callback = callback;
        this.startTimeMillis = this.clock.elapsedRealtime();
    }

    /**
     * Returns null when the reply carries the entity (bit 1), after building place from it.
     * Otherwise it returns SINGLE_REQUEST_ERROR and leaves place null, so onRequestComplete stays
     * silent. Latency is recorded on both paths.
     */
    @Override
    @f.a.a_2
    public final NetworkError handleResponse(TransitItinerary response) {
        if ((response.bitField0 & 1) != 0) {
            // A missing timeWindow falls back to the default RouteDetails, so the placemark
            // builder always receives an entity.
            PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder().applyEntity(response.timeWindow == null ? RouteDetails.DEFAULT_INSTANCE : response.timeWindow);
            // The reply's entries become the placemark's actions.
            placemarkBuilder.actions = en.a(response.entries);
            // When the reply lists alias requests, the placesheetAdReceivedCount counter goes up
            // by one and only the first request is applied as the placemark's feature; any others
            // are ignored.
            AliasRequestBatch requests = (response.routeInfo == null ? ResponseInfo.DEFAULT_INSTANCE : response.routeInfo).aliasRequests;
            if (((requests == null ? AliasRequestBatch.DEFAULT_INSTANCE : requests).requests.size() > 0)) {
                ClearcutEventBuilder clearcutEventBuilder = (ClearcutEventBuilder) ComponentFactoryHolder.componentFactory.get(LoggingServiceKey.class).registry().get(PlacesheetAdStats.placesheetAdReceivedCount);
                com.google.android.gms.clearcut.i_2 clearcutLogger = clearcutEventBuilder.builder;
                if (clearcutLogger != null) {
                    // With no logger registered, the count is skipped but the feature is still
                    // applied.
                    clearcutLogger.a(0L, 1L);
                }
                AliasRequestBatch requests2 = (response.routeInfo == null ? ResponseInfo.DEFAULT_INSTANCE : response.routeInfo).aliasRequests;
                placemarkBuilder.applyFeature((requests2 == null ? AliasRequestBatch.DEFAULT_INSTANCE : requests2).requests.get(0));
            }
            // placeInfo is used only when presence bit 4 is set; if that bit is set but the field
            // is missing, the default FuelStation is stored.
            if ((response.bitField0 & 4) == 4) {
                placemarkBuilder.searchResult = response.placeInfo == null ? FuelStation.DEFAULT_INSTANCE : response.placeInfo;
            }
            this.place = placemarkBuilder.build();
            Object[] objArr = {this.request.requestId, this.request.sessionToken};
            recordLatency();
            return null;
        }
        recordLatency();
        return NetworkError.SINGLE_REQUEST_ERROR;
    }

    /**
     * Reports milliseconds since construction to placePageLoadTime, for example a start of 10,000
     * and a now of 10,350 give 350. Nothing is reported when that timing event has no underlying
     * event.
     */
    private final void recordLatency() {
        long latencyMillis = this.clock.elapsedRealtime() - this.startTimeMillis;
        ClearcutTimingEvent clearcutTimingEvent = (ClearcutTimingEvent) ComponentFactoryHolder.componentFactory.get(LoggingServiceKey.class).registry().get(PlacePageStats.placePageLoadTime);
        if (clearcutTimingEvent.event != null) {
            clearcutTimingEvent.event.b(latencyMillis);
        }
    }

    /**
     * Public entry that starts with a UI-thread check, derives the location from the map
     * controller and position, and passes no camera, no viewport and false for
     * includeBookingLinks. It returns the builder itself, without session token or request id, so
     * callers can add fields before building.
     */
    public static TransitRequestBuilder2 buildRequest(Application application, MapController mapController, SegmentInfo pos, Address2 address, boolean z, ServerParameters networkParams, HotelStore hotelStore, boolean shouldDisplayVideo) {
        ThreadType.UI_THREAD.check(true);
        return buildFullRequest(application, ZoomedPoint.forMapState(mapController, pos), null, address, z, false, networkParams, hotelStore, shouldDisplayVideo, null);
    }

    /**
     * Fills the fields shared by every place-details request, in order: origin, map style, image
     * format, user preferences, flags, viewport set, hero image options, photo options, display
     * options and address. Display options are collected in their own builder and written into the
     * request only near the end. A null location.location or a null address throws
     * NullPointerException.
     */
    private static TransitRequestBuilder2 buildFullRequest(Application application, ZoomedPoint location, @f.a.a_2 TypedLabel camera, Address2 address, boolean z, boolean z2, ServerParameters networkParams, HotelStore hotelStore, boolean shouldDisplayVideo, @f.a.a_2 ViewportParams viewport) {
        TransitRequestBuilder2 builder = (TransitRequestBuilder2) (bl) TransitRequest2.DEFAULT_INSTANCE.a(br.e, null);
        SegmentInfo pos = location.location;
        builder.G();
        TransitRequest2 requestInBuilder = (TransitRequest2) builder.b_3;
        if (pos == null) {
            throw new NullPointerException();
        }
        requestInBuilder.origin = pos;
        requestInBuilder.bitField0 |= 8;
        // The map style is derived from the location's screen point together with the app
        // resources.
        MapStyle style = MapStyleFactory.create(location.screenPoint, application.getResources());
        builder.G();
        TransitRequest2 requestInBuilder2 = (TransitRequest2) builder.b_3;
        if (style == null) {
            throw new NullPointerException();
        }
        requestInBuilder2.mapStyle = style;
        requestInBuilder2.bitField0 |= 512;
        PixelSize size = PixelSize.SVG_LIGHT;
        builder.G();
        TransitRequest2 requestInBuilder3 = (TransitRequest2) builder.b_3;
        if (size == null) {
            throw new NullPointerException();
        }
        if (!requestInBuilder3.imageFormats.a()) {
            requestInBuilder3.imageFormats = bk.a(requestInBuilder3.imageFormats);
        }
        requestInBuilder3.imageFormats.d(size.number);
        // User preferences carry only the LINES view mode.
        DepartureRequestBuilder departureBuilder = (DepartureRequestBuilder) (bl) DepartureRequest.DEFAULT_INSTANCE.a(br.e, null);
        ViewMode viewMode = ViewMode.LINES;
        departureBuilder.G();
        DepartureRequest departureRequest = (DepartureRequest) departureBuilder.b_3;
        if (viewMode == null) {
            throw new NullPointerException();
        }
        departureRequest.bitField0 |= 1;
        departureRequest.viewMode = viewMode.number;
        DepartureRequest build2 = (DepartureRequest) departureBuilder.L();
        builder.G();
        TransitRequest2 requestInBuilder4 = (TransitRequest2) builder.b_3;
        if (build2 == null) {
            throw new NullPointerException();
        }
        requestInBuilder4.userPreferences = build2;
        requestInBuilder4.bitField0 |= 16;
        // includeRealtime false and avoidTolls true are written with their presence bits, so both
        // are sent explicitly rather than left at their defaults.
        builder.G();
        TransitRequest2 requestInBuilder5 = (TransitRequest2) builder.b_3;
        requestInBuilder5.bitField0 |= 32;
        requestInBuilder5.includeRealtime = false;
        builder.G();
        TransitRequest2 requestInBuilder6 = (TransitRequest2) builder.b_3;
        requestInBuilder6.bitField0 |= 2097152;
        requestInBuilder6.avoidTolls = true;
        // With no viewport given, a single default viewport is computed from the device display;
        // otherwise the caller's viewport is used as the only entry.
        if (viewport == null) {
            ViewportParamsBuilder builder2 = (ViewportParamsBuilder) (bl) ViewportParams.DEFAULT_INSTANCE.a(br.e, null);
            float f = application.getResources().getDisplayMetrics().density;
            builder2.G();
            ViewportParams viewportParams = (ViewportParams) builder2.b_3;
            viewportParams.bitField0 |= 2;
            viewportParams.density = f;
            ScreenPointBuilder pointBuilder = (ScreenPointBuilder) (bl) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
            pointBuilder.G();
            ScreenPoint screenPoint = (ScreenPoint) pointBuilder.b_3;
            screenPoint.bitField0 |= 2;
            screenPoint.pixelX = 103;
            Point displaySize = new Point();
            ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getRealSize(displaySize);
            // The tablet flag is read from AppFlags once and cached in the static field for later
            // calls.
            if (AppFlags.isTablet == null) {
                AppFlags.isTablet = AppFlags.getInstance(application).tabletFlag;
            }
            boolean useTabletLayout = AppFlags.isTablet;
            // Screen extent in dp, minus margins on both sides, capped at 2048 px.
            int screenHeight = (int) (((float) (useTabletLayout ? Math.min(displaySize.x, displaySize.y) : Math.max(displaySize.x, displaySize.y))) / f);
            int sideMargin = (int) (((float) (!useTabletLayout ? 4 : 64)) * 1.0f);
            int sideMargin2 = sideMargin + sideMargin;
            int maxHeight = (int) (2048.0f / f);
            int defaultHeight = Math.min(screenHeight - sideMargin2, maxHeight);
            pointBuilder.G();
            ScreenPoint screenPoint4 = (ScreenPoint) pointBuilder.b_3;
            screenPoint4.bitField0 |= 1;
            screenPoint4.pixelY = defaultHeight;
            builder2.G();
            ViewportParams viewportParams2 = (ViewportParams) builder2.b_3;
            viewportParams2.screenPoint = (ScreenPoint) pointBuilder.L();
            viewportParams2.bitField0 |= 1;
            // The stored mode is one less than ViewportDefaults.mode, for example 3 is sent as 2;
            // a mode of 0 throws NullPointerException instead.
            int displayMode = ViewportDefaults.mode;
            builder2.G();
            ViewportParams viewportParams3 = (ViewportParams) builder2.b_3;
            if (displayMode == 0) {
                throw new NullPointerException();
            }
            viewportParams3.bitField0 |= 8;
            viewportParams3.mode = displayMode - 1;
            int defaultZoomLevel = ViewportDefaults.defaultZoom;
            builder2.G();
            ViewportParams viewportParams4 = (ViewportParams) builder2.b_3;
            viewportParams4.bitField0 |= 16;
            viewportParams4.defaultZoom = defaultZoomLevel;
            // Zoom comes from the location, while defaultZoom comes from ViewportDefaults, so the
            // two can differ.
            int zoomLevel = location.zoom;
            builder2.G();
            ViewportParams viewportParams5 = (ViewportParams) builder2.b_3;
            viewportParams5.bitField0 |= 4;
            viewportParams5.zoom = zoomLevel;
            // The viewport set holds exactly this one computed viewport and is stored as searchSet
            // under bit 65536.
            ViewportSetBuilder builder3 = (ViewportSetBuilder) (bl) ViewportSet.DEFAULT_INSTANCE.a(br.e, null);
            builder3.G();
            ViewportSet viewportSet = (ViewportSet) builder3.b_3;
            if (!viewportSet.viewports.a()) {
                viewportSet.viewports = bk.a(viewportSet.viewports);
            }
            viewportSet.viewports.add((ViewportParams) builder2.L());
            builder.G();
            TransitRequest2 requestInBuilder7 = (TransitRequest2) builder.b_3;
            requestInBuilder7.searchSet = (ViewportSet) builder3.L();
            requestInBuilder7.bitField0 |= 65536;
        } else {
            // The caller's viewport is sent alone, with no density, size or zoom taken from the
            // device.
            ViewportSetBuilder builder4 = (ViewportSetBuilder) (bl) ViewportSet.DEFAULT_INSTANCE.a(br.e, null);
            builder4.G();
            ViewportSet viewportSet2 = (ViewportSet) builder4.b_3;
            if (viewport == null) {
                throw new NullPointerException();
            }
            if (!viewportSet2.viewports.a()) {
                viewportSet2.viewports = bk.a(viewportSet2.viewports);
            }
            viewportSet2.viewports.add(viewport);
            builder.G();
            TransitRequest2 requestInBuilder8 = (TransitRequest2) builder.b_3;
            requestInBuilder8.searchSet = (ViewportSet) builder4.L();
            requestInBuilder8.bitField0 |= 65536;
        }
        DisplayOptionsBuilder displayOptionsBuilder = (DisplayOptionsBuilder) (bl) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
        // With no camera given, the hotel store's search request is used; if that is also null,
        // the camera field stays unset.
        if (camera == null) {
            camera = hotelStore.getSearchRequest();
        }
        if (camera != null) {
            displayOptionsBuilder.G();
            DisplayOptions displayOptions = (DisplayOptions) displayOptionsBuilder.b_3;
            if (camera == null) {
                throw new NullPointerException();
            }
            displayOptions.camera = camera;
            displayOptions.bitField0 |= 1;
        }
        // Reviews are requested with both summary and details.
        ReviewOptionsBuilder reviewOptionsBuilder = (ReviewOptionsBuilder) (bl) ReviewOptions.DEFAULT_INSTANCE.a(br.e, null);
        reviewOptionsBuilder.G();
        ReviewOptions reviewOptions = (ReviewOptions) reviewOptionsBuilder.b_3;
        reviewOptions.bitField0 |= 1;
        reviewOptions.enabled = true;
        reviewOptionsBuilder.G();
        ReviewOptions reviewOptions2 = (ReviewOptions) reviewOptionsBuilder.b_3;
        reviewOptions2.bitField0 |= 8;
        reviewOptions2.includeSummary = true;
        reviewOptionsBuilder.G();
        ReviewOptions reviewOptions3 = (ReviewOptions) reviewOptionsBuilder.b_3;
        reviewOptions3.bitField0 |= 16;
        reviewOptions3.includeDetails = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions2 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions2.reviewOptions = (ReviewOptions) reviewOptionsBuilder.L();
        displayOptions2.bitField0 |= 256;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions3 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions3.bitField0 |= 524288;
        displayOptions3.includeContactInfo = true;
        AttributeOptionsBuilder attributeOptionsBuilder = (AttributeOptionsBuilder) (bl) AttributeOptions.DEFAULT_INSTANCE.a(br.e, null);
        attributeOptionsBuilder.G();
        AttributeOptions attributeOptions = (AttributeOptions) attributeOptionsBuilder.b_3;
        attributeOptions.bitField0 |= 1;
        attributeOptions.includeAttributes = true;
        attributeOptionsBuilder.G();
        AttributeOptions attributeOptions2 = (AttributeOptions) attributeOptionsBuilder.b_3;
        attributeOptions2.bitField0 |= 2;
        attributeOptions2.includeAttributeGroups = true;
        attributeOptionsBuilder.G();
        AttributeOptions attributeOptions3 = (AttributeOptions) attributeOptionsBuilder.b_3;
        attributeOptions3.bitField0 |= 4;
        attributeOptions3.includeIcons = true;
        attributeOptionsBuilder.G();
        AttributeOptions attributeOptions4 = (AttributeOptions) attributeOptionsBuilder.b_3;
        attributeOptions4.bitField0 |= 8;
        attributeOptions4.includeDescriptions = true;
        attributeOptionsBuilder.G();
        AttributeOptions attributeOptions5 = (AttributeOptions) attributeOptionsBuilder.b_3;
        attributeOptions5.bitField0 |= 16;
        attributeOptions5.includeHighlights = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions4 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions4.attributeOptions = (AttributeOptions) attributeOptionsBuilder.L();
        displayOptions4.bitField0 |= 16777216;
        // Posts are filtered to at most 5, including expired ones, and come with images, links and
        // offers.
        PostOptionsBuilder postOptionsBuilder = (PostOptionsBuilder) (bl) PostOptions.DEFAULT_INSTANCE.a(br.e, null);
        PostFilterBuilder postFilterBuilder = (PostFilterBuilder) (bl) PostFilter.DEFAULT_INSTANCE.a(br.e, null);
        postFilterBuilder.G();
        PostFilter postFilter = (PostFilter) postFilterBuilder.b_3;
        postFilter.bitField0 |= 1;
        postFilter.enabled = true;
        postFilterBuilder.G();
        PostFilter postFilter2 = (PostFilter) postFilterBuilder.b_3;
        postFilter2.bitField0 |= 2;
        postFilter2.maxCount = 5;
        postFilterBuilder.G();
        PostFilter postFilter3 = (PostFilter) postFilterBuilder.b_3;
        postFilter3.bitField0 |= 16;
        postFilter3.includeExpired = true;
        postOptionsBuilder.G();
        PostOptions postOptions = (PostOptions) postOptionsBuilder.b_3;
        postOptions.filter = (PostFilter) postFilterBuilder.L();
        postOptions.bitField0 |= 1;
        postOptionsBuilder.G();
        PostOptions postOptions2 = (PostOptions) postOptionsBuilder.b_3;
        postOptions2.bitField0 |= 2;
        postOptions2.includeImages = true;
        postOptionsBuilder.G();
        PostOptions postOptions3 = (PostOptions) postOptionsBuilder.b_3;
        postOptions3.bitField0 |= 4;
        postOptions3.includeLinks = true;
        postOptionsBuilder.G();
        PostOptions postOptions4 = (PostOptions) postOptionsBuilder.b_3;
        postOptions4.bitField0 |= 16;
        postOptions4.includeOffers = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions5 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions5.postOptions = (PostOptions) postOptionsBuilder.L();
        displayOptions5.bitField0 |= 8388608;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions6 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions6.bitField0 |= 1048576;
        displayOptions6.includeOpeningHours = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions7 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions7.bitField0 |= 1073741824;
        displayOptions7.includePopularTimes = true;
        MenuOptionsBuilder menuOptionsBuilder = (MenuOptionsBuilder) (bl) MenuOptions.DEFAULT_INSTANCE.a(br.e, null);
        menuOptionsBuilder.G();
        MenuOptions menuOptions = (MenuOptions) menuOptionsBuilder.b_3;
        menuOptions.bitField0 |= 1;
        menuOptions.enabled = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions8 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions8.menuOptions = (MenuOptions) menuOptionsBuilder.L();
        displayOptions8.bitField1 |= 1024;
        // The layout number is sent minus one, as with the viewport mode; a current value of 0
        // throws NullPointerException.
        int layout = PlaceSheetLayout.current;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions9 = (DisplayOptions) displayOptionsBuilder.b_3;
        if (layout == 0) {
            throw new NullPointerException();
        }
        displayOptions9.bitField0 |= 67108864;
        displayOptions9.layoutMode = layout - 1;
        // Booking is enabled or disabled by z; the options are always attached, so false is sent
        // explicitly.
        BookingOptionsBuilder bookingOptionsBuilder = (BookingOptionsBuilder) (bl) BookingOptions.DEFAULT_INSTANCE.a(br.e, null);
        bookingOptionsBuilder.G();
        BookingOptions bookingOptions = (BookingOptions) bookingOptionsBuilder.b_3;
        bookingOptions.bitField0 |= 1;
        bookingOptions.enabled = z;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions10 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions10.bookingOptions = (BookingOptions) bookingOptionsBuilder.L();
        displayOptions10.bitField0 |= 134217728;
        // Action types are appended in a fixed order, restaurant reservation then inventory
        // search. The finished options are attached to display options only later, after the photo
        // options are built.
        ActionOptionsBuilder actionOptionsBuilder = (ActionOptionsBuilder) (bl) ActionOptions.DEFAULT_INSTANCE.a(br.e, null);
        ActionType reservation = ActionType.RESTAURANT_RESERVATION;
        actionOptionsBuilder.G();
        ActionOptions actionOptions = (ActionOptions) actionOptionsBuilder.b_3;
        if (reservation == null) {
            throw new NullPointerException();
        }
        if (!actionOptions.actionTypes.a()) {
            actionOptions.actionTypes = bk.a(actionOptions.actionTypes);
        }
        actionOptions.actionTypes.d(reservation.number);
        ActionType inventory = ActionType.SEARCH_INVENTORY;
        actionOptionsBuilder.G();
        ActionOptions actionOptions2 = (ActionOptions) actionOptionsBuilder.b_3;
        if (inventory == null) {
            throw new NullPointerException();
        }
        if (!actionOptions2.actionTypes.a()) {
            actionOptions2.actionTypes = bk.a(actionOptions2.actionTypes);
        }
        actionOptions2.actionTypes.d(inventory.number);
        displayOptionsBuilder.G();
        DisplayOptions displayOptions11 = (DisplayOptions) displayOptionsBuilder.b_3;
        // includeBookingLinks follows z2, which buildRequest always passes as false.
        displayOptions11.bitField0 |= 268435456;
        displayOptions11.includeBookingLinks = z2;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions12 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions12.bitField0 |= 536870912;
        displayOptions12.includeWebsite = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions13 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions13.bitField1 |= 1;
        displayOptions13.includeOwnerInfo = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions14 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions14.bitField1 |= 2;
        displayOptions14.includeEditorialSummary = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions15 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions15.bitField1 |= 4;
        displayOptions15.includeAmenities = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions16 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions16.bitField0 |= 2;
        displayOptions16.includeReviewSummary = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions17 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions17.bitField1 |= 8;
        displayOptions17.includeQuestions = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions18 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions18.bitField1 |= 4096;
        displayOptions18.includeUpdates = true;
        EventOptionsBuilder eventOptionsBuilder = (EventOptionsBuilder) (bl) EventOptions.DEFAULT_INSTANCE.a(br.e, null);
        eventOptionsBuilder.G();
        EventOptions eventOptions = (EventOptions) eventOptionsBuilder.b_3;
        eventOptions.bitField0 |= 2;
        eventOptions.enabled = true;
        EventOptions builtEventOptions = (EventOptions) eventOptionsBuilder.L();
        displayOptionsBuilder.G();
        DisplayOptions displayOptions19 = (DisplayOptions) displayOptionsBuilder.b_3;
        if (builtEventOptions == null) {
            throw new NullPointerException();
        }
        displayOptions19.eventOptions = builtEventOptions;
        displayOptions19.bitField1 |= 16;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions20 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions20.bitField0 |= 8;
        displayOptions20.includeMenu = true;
        // The directory is requested when either showDirectory or showListings is on; missing
        // directory params count as the default instance.
        PlaceSheetParameters placeSheetParameters = networkParams.getPlaceSheetParameters();
        PlaceSheetDirectoryParams directoryParams = placeSheetParameters.directoryParams;
        PlaceSheetDirectoryParams directoryParams2 = placeSheetParameters.directoryParams;
        if ((directoryParams == null ? PlaceSheetDirectoryParams.DEFAULT_INSTANCE : directoryParams).showDirectory
                || (directoryParams2 == null ? PlaceSheetDirectoryParams.DEFAULT_INSTANCE : directoryParams2).showListings) {
            displayOptionsBuilder.G();
            DisplayOptions displayOptions21 = (DisplayOptions) displayOptionsBuilder.b_3;
            displayOptions21.bitField0 |= 4;
            displayOptions21.includeDirectory = true;
        }
        displayOptionsBuilder.G();
        DisplayOptions displayOptions22 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions22.bitField1 |= 128;
        displayOptions22.includeNearbyPlaces = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions23 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions23.bitField1 |= 8192;
        displayOptions23.includeTransitInfo = true;
        // Question-and-answer options are derived from the address, which is also stored on the
        // request at the end.
        QaOptions qaOptions = QaRequestBuilder.forAddress(address);
        displayOptionsBuilder.G();
        DisplayOptions displayOptions24 = (DisplayOptions) displayOptionsBuilder.b_3;
        if (qaOptions == null) {
            throw new NullPointerException();
        }
        displayOptions24.qaOptions = qaOptions;
        displayOptions24.bitField1 |= 512;
        ReservationOptionsBuilder reservationOptionsBuilder = (ReservationOptionsBuilder) (bl) ReservationOptions.DEFAULT_INSTANCE.a(br.e, null);
        reservationOptionsBuilder.G();
        ReservationOptions reservationOptions = (ReservationOptions) reservationOptionsBuilder.b_3;
        reservationOptions.bitField0 |= 2;
        reservationOptions.compact = false;
        reservationOptionsBuilder.G();
        ReservationOptions reservationOptions2 = (ReservationOptions) reservationOptionsBuilder.b_3;
        reservationOptions2.bitField0 |= 1;
        reservationOptions2.enabled = true;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions25 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions25.reservationOptions = (ReservationOptions) reservationOptionsBuilder.L();
        displayOptions25.bitField0 |= 512;
        // An empty envelope is the tileSource here; the long constructor replaces it when a
        // check-in state is present.
        Envelope4 defaultEnvelope = Envelope4.DEFAULT_INSTANCE;
        displayOptionsBuilder.G();
        DisplayOptions displayOptions26 = (DisplayOptions) displayOptionsBuilder.b_3;
        if (defaultEnvelope == null) {
            throw new NullPointerException();
        }
        displayOptions26.tileSource = defaultEnvelope;
        displayOptions26.bitField0 |= 2097152;
        HeroImageOptions heroImageOptions = HeroImageTouchHelper.createImageOptions(application.getResources());
        builder.G();
        TransitRequest2 requestInBuilder9 = (TransitRequest2) builder.b_3;
        if (heroImageOptions == null) {
            throw new NullPointerException();
        }
        requestInBuilder9.heroImageOptions = heroImageOptions;
        requestInBuilder9.bitField0 |= 131072;
        // Photos are requested with metadata and author, plus the default sources and both size
        // options.
        PhotoRequestBuilder photoRequestBuilder = (PhotoRequestBuilder) (bl) PhotoRequest.DEFAULT_INSTANCE.a(br.e, null);
        photoRequestBuilder.G();
        PhotoRequest photoRequest = (PhotoRequest) photoRequestBuilder.b_3;
        photoRequest.bitField0 |= 1;
        photoRequest.includeMetadata = true;
        photoRequestBuilder.G();
        PhotoRequest photoRequest2 = (PhotoRequest) photoRequestBuilder.b_3;
        photoRequest2.bitField0 |= 2;
        photoRequest2.includeAuthor = true;
        PhotoSourceFactory.addDefaultSources(photoRequestBuilder);
        PhotoSourceFactory.setSizeOptions(photoRequestBuilder, true, true);
        // The video media source is added only when shouldDisplayVideo is true, whereas
        // videoOptions further down is always enabled.
        if (shouldDisplayVideo) {
            PhotoSourceFactory.addMediaSource(photoRequestBuilder, MediaSourceType.MEDIA_GUESSABLE_FIFE, MediaType.VIDEO,
                    false);
        }
        PhotoOptionsBuilder photoOptionsBuilder = (PhotoOptionsBuilder) (bl) PhotoOptions.DEFAULT_INSTANCE.a(br.e, null);
        photoOptionsBuilder.G();
        PhotoOptions photoOptions = (PhotoOptions) photoOptionsBuilder.b_3;
        photoOptions.photoRequest = (PhotoRequest) photoRequestBuilder.L();
        photoOptions.bitField0 |= 1;
        AlbumOptionsBuilder albumOptionsBuilder = (AlbumOptionsBuilder) (bl) AlbumOptions.DEFAULT_INSTANCE.a(br.e, null);
        albumOptionsBuilder.G();
        AlbumOptions albumOptions = (AlbumOptions) albumOptionsBuilder.b_3;
        albumOptions.bitField0 |= 1;
        albumOptions.enabled = true;
        photoOptionsBuilder.G();
        PhotoOptions photoOptions2 = (PhotoOptions) photoOptionsBuilder.b_3;
        photoOptions2.albumOptions = (AlbumOptions) albumOptionsBuilder.L();
        photoOptions2.bitField0 |= 16;
        CategoryListBuilder categoryListBuilder = (CategoryListBuilder) (bl) CategoryList.DEFAULT_INSTANCE.a(br.e, null);
        // Thumbnails are 160 dp converted to pixels and truncated, for example 420 px at density
        // 2.625 or 480 px at density 3.
        int thumbnailSize = (int) (application.getResources().getDisplayMetrics().density * 160.0F);
        // Five category groups are appended in this order, each with a square thumbnail of the
        // same size.
        addCategory(categoryListBuilder, CategoryType.FOOD_AND_DRINK, thumbnailSize);
        addCategory(categoryListBuilder, CategoryType.ROOM, thumbnailSize);
        addCategory(categoryListBuilder, CategoryType.VIBE, thumbnailSize);
        addCategory(categoryListBuilder, CategoryType.AMENITY, thumbnailSize);
        addCategory(categoryListBuilder, CategoryType.IN_STORE, thumbnailSize);
        CategoryList categoryList = (CategoryList) categoryListBuilder.L();
        photoOptionsBuilder.G();
        PhotoOptions photoOptions3 = (PhotoOptions) photoOptionsBuilder.b_3;
        if (categoryList == null) {
            throw new NullPointerException();
        }
        photoOptions3.categoryList = categoryList;
        photoOptions3.bitField0 |= 32;
        photoOptionsBuilder.G();
        PhotoOptions photoOptions4 = (PhotoOptions) photoOptionsBuilder.b_3;
        photoOptions4.bitField0 |= 8;
        photoOptions4.includeCategories = true;
        CaptionOptionsBuilder captionOptionsBuilder = (CaptionOptionsBuilder) (bl) CaptionOptions.DEFAULT_INSTANCE.a(br.e, null);
        captionOptionsBuilder.G();
        CaptionOptions captionOptions = (CaptionOptions) captionOptionsBuilder.b_3;
        captionOptions.bitField0 |= 1;
        captionOptions.enabled = true;
        photoOptionsBuilder.G();
        PhotoOptions photoOptions5 = (PhotoOptions) photoOptionsBuilder.b_3;
        photoOptions5.captionOptions = (CaptionOptions) captionOptionsBuilder.L();
        photoOptions5.bitField0 |= 256;
        VideoOptionsBuilder videoOptionsBuilder = (VideoOptionsBuilder) (bl) VideoOptions.DEFAULT_INSTANCE.a(br.e, null);
        videoOptionsBuilder.G();
        VideoOptions videoOptions = (VideoOptions) videoOptionsBuilder.b_3;
        videoOptions.bitField0 |= 8;
        videoOptions.enabled = true;
        photoOptionsBuilder.G();
        PhotoOptions photoOptions6 = (PhotoOptions) photoOptionsBuilder.b_3;
        photoOptions6.videoOptions = (VideoOptions) videoOptionsBuilder.L();
        photoOptions6.bitField0 |= 128;
        PhotoOptions builtPhotoOptions = (PhotoOptions) photoOptionsBuilder.L();
        builder.G();
        TransitRequest2 requestInBuilder10 = (TransitRequest2) builder.b_3;
        if (builtPhotoOptions == null) {
            throw new NullPointerException();
        }
        requestInBuilder10.photoOptions = builtPhotoOptions;
        requestInBuilder10.bitField0 |= 128;
        // Action options are attached only now, and display options are built into the request
        // right after. Anything written to displayOptionsBuilder after that point would not reach
        // the request.
        displayOptionsBuilder.G();
        DisplayOptions displayOptions27 = (DisplayOptions) displayOptionsBuilder.b_3;
        displayOptions27.actionOptions = (ActionOptions) actionOptionsBuilder.L();
        displayOptions27.bitField0 |= 33554432;
        builder.G();
        TransitRequest2 requestInBuilder11 = (TransitRequest2) builder.b_3;
        requestInBuilder11.displayOptions = (DisplayOptions) displayOptionsBuilder.L();
        requestInBuilder11.bitField0 |= 16384;
        builder.G();
        TransitRequest2 requestInBuilder12 = (TransitRequest2) builder.b_3;
        // A null address throws NullPointerException here, after all other fields have been built.
        if (address == null) {
            throw new NullPointerException();
        }
        requestInBuilder12.address = address;
        requestInBuilder12.bitField0 |= 4194304;
        return builder;
    }

    /**
     * Appends one group to the list holding a single entry of the given category type and a square
     * size of i by i pixels. Calling it repeatedly appends further groups in call order.
     */
    private static void addCategory(CategoryListBuilder builder, CategoryType categoryName, int i) {
        CategoryGroupBuilder categoryGroupBuilder = (CategoryGroupBuilder) (bl) CategoryGroup.DEFAULT_INSTANCE.a(br.e, null);
        CategoryEntryBuilder categoryEntryBuilder = (CategoryEntryBuilder) (bl) CategoryEntry.DEFAULT_INSTANCE.a(br.e, null);
        categoryEntryBuilder.G();
        CategoryEntry categoryEntry = (CategoryEntry) categoryEntryBuilder.b_3;
        if (categoryName == null) {
            throw new NullPointerException();
        }
        categoryEntry.bitField0 |= 1;
        categoryEntry.type = categoryName.number;
        CategoryEntry entry = (CategoryEntry) categoryEntryBuilder.L();
        categoryGroupBuilder.G();
        CategoryGroup categoryGroup = (CategoryGroup) categoryGroupBuilder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!categoryGroup.entries.a()) {
            categoryGroup.entries = bk.a(categoryGroup.entries);
        }
        categoryGroup.entries.add(entry);
        ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) (bl) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
        screenPointBuilder.G();
        ScreenPoint screenPoint = (ScreenPoint) screenPointBuilder.b_3;
        screenPoint.bitField0 |= 2;
        screenPoint.pixelX = i;
        screenPointBuilder.G();
        ScreenPoint screenPoint2 = (ScreenPoint) screenPointBuilder.b_3;
        screenPoint2.bitField0 |= 1;
        screenPoint2.pixelY = i;
        ScreenPoint point = (ScreenPoint) screenPointBuilder.L();
        categoryGroupBuilder.G();
        CategoryGroup categoryGroup3 = (CategoryGroup) categoryGroupBuilder.b_3;
        if (point == null) {
            throw new NullPointerException();
        }
        categoryGroup3.point = point;
        categoryGroup3.bitField0 |= 1;
        CategoryGroup group = (CategoryGroup) categoryGroupBuilder.L();
        builder.G();
        CategoryList categoryList = (CategoryList) builder.b_3;
        if (group == null) {
            throw new NullPointerException();
        }
        if (!categoryList.groups.a()) {
            categoryList.groups = bk.a(categoryList.groups);
        }
        categoryList.groups.add(group);
    }

    /**
     * Calls the callback only when there is both a callback and a place. With a null error it
     * reports success; otherwise it reports failure and still passes the place. A failed
     * handleResponse leaves place null, so such a failure produces no callback at all.
     */
    @Override
    public final void onRequestComplete(@f.a.a_2 NetworkError networkError) {
        Place place = this.place;
        LoadOptions callback = this.callback;
        if (callback != null && place != null) {
            if (networkError == null) {
                callback.onSuccess(this, place);
            } else {
                callback.onFailure(this, place, networkError);
            }
        }
    }
}
