/*
 * Builds and shows a taxi callout on the map for a route, and keeps a cache of taxi responses in
 * step with the map's route data. showCallout derives a search area around a location from the
 * route's weight and packs it with an id into a CalloutRequest. It shows that request through the
 * ad manager, adding wait-time text when the cached response for the route summary has one. The
 * fields routeRequest, placeName, route, origin and destination are shared state:
 * LocationFetchCallback fills origin and calls showCallout, and routeRequest must be non-null for
 * any callout to appear. onMapChanged and updateMapState reset the cache when route data changes,
 * and updateMapState requires fragment to be set first.
 */
package com.google.android.apps.gmm.directions.routing;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ad.api.AdConfig;
import com.google.android.apps.gmm.ad.api.CalloutAdManager;
import com.google.android.apps.gmm.ad.api.CalloutStyle;
import com.google.android.apps.gmm.ad.api.proto.CalloutArea;
import com.google.android.apps.gmm.ad.api.proto.CalloutAreaBuilder;
import com.google.android.apps.gmm.ad.api.proto.CalloutRequest;
import com.google.android.apps.gmm.ad.api.proto.CalloutRequestBuilder;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.futures.CallbackBinder;
import com.google.android.apps.gmm.directions.taxi.CallbackBinderFactory;
import com.google.android.apps.gmm.directions.taxi.Prefetcher;
import com.google.android.apps.gmm.directions.futures.ResponseCache;
import com.google.android.apps.gmm.directions.taxi.TaxiSettings;
import com.google.android.apps.gmm.location.api.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.format.DurationFormatter;
import com.google.android.apps.gmm.shared.util.format.DurationStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.au.proto.api.TaxiCalloutType;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.geo.model.proto.bounds.BoundsProto;
import com.google.maps.gmm.ride.RideConfig;
import com.google.maps.gmm.model.Stop;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.geo.directions.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.ImageFormat;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.PlaceRef;
import com.google.maps.routing2.RouteMessage;

import dagger.Lazy;

import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TaxiCalloutManager {
    public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/e/at");
    private final Activity activity;
    public final LocationProvider locationProvider;
    public final Lazy<ResponseCache> dataStoreProvider;
    public final Lazy<CalloutAdManager> adsManagerProvider;

    /**
     * showCallout shows nothing and cancelRequest does nothing while this is null; cancelRequest
     * sets it back to null.
     */
    @Nullable
    public DirectionsTabsPageModel routeRequest;
    @Nullable
    public String placeName;
    @Nullable
    public RouteMessage route;
    /**
     * Set by LocationFetchCallback from a location fix. The wait-time path of showCallout needs
     * it, and anchors the callout here when destination is null.
     */
    @Nullable
    public LatLng2 origin;
    @Nullable
    public LatLng2 destination;
    /**
     * Cleared by LocationFetchCallback on both success and failure.
     */
    @Nullable
    public ListenableFuture<LocationFix> geocodeFuture;
    @Nullable
    public DirectionsState fragment;
    /**
     * Route data last used by updateMapState; onMapChanged compares against it to skip resets when
     * nothing changed.
     */
    @Nullable
    private RouteData viewport;
    /**
     * The request most recently built by showCallout.
     */
    @Nullable
    private CalloutRequest calloutResult;
    private final Lazy<Prefetcher> prefetcherProvider;
    private final AdConfig adsConfig;
    public final TaxiSettings settings;
    private final CallbackBinderFactory routeCalculator;
    /**
     * Replaced with a new CallbackBinder on each updateMapState call that finds route data.
     */
    @Nullable
    private CallbackBinder selection;

    @Inject
    public TaxiCalloutManager(Activity activity, CurvularEnvironment curvularEnvironment, LocationProvider locationProvider,
            Lazy<ResponseCache> dataStoreProvider, Lazy<Prefetcher> prefetcherProvider,
            Lazy<CalloutAdManager> adsManagerProvider, AdConfig adsConfig, TaxiSettings settings,
            CallbackBinderFactory routeCalculator) {
        this.activity = activity;
        this.locationProvider = locationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.prefetcherProvider = prefetcherProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.adsConfig = adsConfig;
        this.settings = settings;
        this.routeCalculator = routeCalculator;
    }

    /**
     * Acts only while routeRequest is set, so a second call does nothing. Clearing it also makes
     * later showCallout calls return without showing anything.
     */
    public final void cancelRequest() {
        if (this.routeRequest != null) {
            this.routeRequest = null;
            this.adsManagerProvider.get().dismiss();
            this.dataStoreProvider.get();
        }
    }

    /**
     * Does nothing while fragment is null. It refreshes only when route data exists and either the
     * response cache is empty or the data differs from viewport, so repeated calls with unchanged
     * data and a filled cache do nothing.
     */
    public final void onMapChanged() {
        DirectionsState fragment = this.fragment;
        if (fragment != null) {
            RouteData routeData = fragment.getRouteData();
            if (routeData != null && (this.dataStoreProvider.get().responses.isEmpty() || !routeData.equals(this.viewport))) {
                updateMapState();
            }
        }
    }

    /**
     * Throws NullPointerException if fragment is not yet set. With route data present, it records
     * the data in viewport, builds a fresh CallbackBinder from the factory's providers and empties
     * the response cache; without route data it changes nothing.
     */
    public final void updateMapState() {
        DirectionsState fragment = this.fragment;
        if (fragment == null) {
            throw new NullPointerException(String.valueOf("Called before OneDirectionFragment was created"));
        }
        RouteData routeData = fragment.getRouteData();
        if (routeData != null) {
            this.viewport = routeData;
            if (this.selection == null) {
            }
            CallbackBinderFactory factory = this.routeCalculator;
            this.selection = new CallbackBinder(CallbackBinderFactory.checkNotNull(factory.executorProvider.get(), 1),
                    CallbackBinderFactory.checkNotNull(factory.cacheProvider.get(), 2));
            ResponseCache cache = this.dataStoreProvider.get();
            // Pending config futures are cancelled, with interruption allowed, before the map is
            // cleared, because after clear() the cache no longer holds them.
            for (ListenableFuture<RideConfig> pending : cache.pendingConfigs.values()) {
                pending.cancel(true);
            }
            cache.pendingConfigs.clear();
            cache.responses.clear();
            this.prefetcherProvider.get();
        }
    }

    /**
     * Returns null while the future is pending, or if it failed or was interrupted. Otherwise it
     * takes the stop's precision when a Stop is present, else the route's timing, substituting
     * Category.defaultInstance for either when null, so a completed future never yields null.
     */
    @Nullable
    private static Category getTaxiInfo(RouteMessage routeMessage, ListenableFuture<Optional<Stop>> future) {
        Category category;
        if (future.isDone()) {
            Optional<Stop> optional;
            try {
                optional = future.get();
            } catch (InterruptedException | ExecutionException e) {
                String summary = routeMessage.summary;
                return null;
            }
            if (optional.isPresent()) {
                category = optional.get().precision;
                if (category == null) {
                    category = Category.defaultInstance;
                }
            } else {
                category = routeMessage.timing;
                if (category == null) {
                    category = Category.defaultInstance;
                }
            }
        } else {
            category = null;
        }
        return category;
    }

    /**
     * Shows nothing unless no callout is already showing, routeRequest is set and all three
     * arguments are non-null. The wait-time path further down reads the fields route, origin and
     * placeName, while the fallback uses the routeMessage argument.
     */
    public final void showCallout(@Nullable LatLng2 latLng, @Nullable String name, @Nullable RouteMessage routeMessage) {
        if (!this.adsManagerProvider.get().isShowing() && this.routeRequest != null && latLng != null && name != null
                && routeMessage != null) {
            double weight = routeMessage.weight;
            int count = (int) Math.round(weight);
            // Widen the radius step by step until the scaled count becomes positive.
            int multiplier = 1;
            int scaled = count;
            // Multipliers 2 and 3 scale weight by 4 and 9. With weight 0.2, count rounds to 0,
            // then multiplier 2 gives round(0.8) = 1, so count becomes 1 and the radius 2000 m.
            // With weight 0.05 both tries round to 0, so multiplier falls back to 1 and count
            // stays 0.
            for (; scaled <= 0 && multiplier < 3; multiplier++, scaled = (int) Math.round(multiplier * multiplier * weight)) {}
            if (scaled <= 0) {
                multiplier = 1;
            }
            if (scaled > 0) {
                count = scaled;
            }
            // multiplier ends as 1, 2 or 3, so the radius is 1000, 2000 or 3000 metres.
            double radiusMeters = multiplier * 1000;
            if (!(radiusMeters > 0.0)) {
                throw new IllegalArgumentException();
            }
            // Bounding rectangle of a circle around the location.
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            // Degrees are multiplied by pi/180 into radians here; the result corners are turned
            // back with the inverse factor near the end.
            com.google.common.i.c_2 latAngle = new com.google.common.i.c_2(lat * 0.017453292519943295);
            com.google.common.i.c_2 lngAngle = new com.google.common.i.c_2(lng * 0.017453292519943295);
            com.google.common.i.t center = new com.google.common.i.t(latAngle, lngAngle);
            // Half the radius divided by 6.367E06; for 1000 m this is 500 / 6.367E06, about
            // 7.85E-5.
            com.google.common.i.c_2 radius = new com.google.common.i.c_2(radiusMeters / 2.0 / 6.367E06);
            com.google.common.i.u pointRect = new com.google.common.i.u(center, center);
            com.google.common.i.v rectBuilder = new com.google.common.i.v(pointRect);
            com.google.common.i.d_2 capRadius = com.google.common.i.d_2.a(radius);
            com.google.common.i.a_2 latRange = rectBuilder.a;
            // The corner coordinates are read once here, so the merges below do not shift the
            // corners used later.
            double latLo = latRange.b;
            double latHi = latRange.a;
            com.google.common.i.e_2 lngRange = rectBuilder.b;
            double lngLo = lngRange.b;
            double lngHi = lngRange.a;
            // For each of the four corner combinations, a cap of capRadius around that corner is
            // bounded and merged into rectBuilder.
            com.google.common.i.x corner1 = new com.google.common.i.t(latLo, lngLo).a();
            com.google.common.i.u capBound1 = new com.google.common.i.h_2(corner1, capRadius).a();
            com.google.common.i.a_2 union1 = rectBuilder.a;
            com.google.common.i.a_2 capLat1 = capBound1.a;
            double lo1 = union1.b;
            // When both latitude ranges are non-empty (low not above high), they are united. When
            // the builder's range is empty, it takes the cap's range, and an empty cap range
            // leaves it unchanged.
            if (!(lo1 > union1.a)) {
                double capLo1 = capLat1.b;
                if (!(capLo1 > capLat1.a)) {
                    union1.b = Math.min(lo1, capLo1);
                    union1.a = Math.max(union1.a, capLat1.a);
                }
            } else {
                union1.b = capLat1.b;
                union1.a = capLat1.a;
            }
            rectBuilder.b.a(capBound1.b);
            // Same merge for the corner at low latitude and high longitude.
            com.google.common.i.x corner2 = new com.google.common.i.t(latLo, lngHi).a();
            com.google.common.i.u capBound2 = new com.google.common.i.h_2(corner2, capRadius).a();
            com.google.common.i.a_2 union2 = rectBuilder.a;
            com.google.common.i.a_2 capLat2 = capBound2.a;
            double lo2 = union2.b;
            if (!(lo2 > union2.a)) {
                double capLo2 = capLat2.b;
                if (!(capLo2 > capLat2.a)) {
                    union2.b = Math.min(lo2, capLo2);
                    union2.a = Math.max(union2.a, capLat2.a);
                }
            } else {
                union2.b = capLat2.b;
                union2.a = capLat2.a;
            }
            rectBuilder.b.a(capBound2.b);
            // Same merge for the corner at high latitude and low longitude.
            com.google.common.i.x corner3 = new com.google.common.i.t(latHi, lngLo).a();
            com.google.common.i.u capBound3 = new com.google.common.i.h_2(corner3, capRadius).a();
            com.google.common.i.a_2 union3 = rectBuilder.a;
            com.google.common.i.a_2 capLat3 = capBound3.a;
            double lo3 = union3.b;
            if (!(lo3 > union3.a)) {
                double capLo3 = capLat3.b;
                if (!(capLo3 > capLat3.a)) {
                    union3.b = Math.min(lo3, capLo3);
                    union3.a = Math.max(union3.a, capLat3.a);
                }
            } else {
                union3.b = capLat3.b;
                union3.a = capLat3.a;
            }
            rectBuilder.b.a(capBound3.b);
            // Same merge for the corner at high latitude and high longitude.
            com.google.common.i.x corner4 = new com.google.common.i.t(latHi, lngHi).a();
            com.google.common.i.u capBound4 = new com.google.common.i.h_2(corner4, capRadius).a();
            com.google.common.i.a_2 union4 = rectBuilder.a;
            com.google.common.i.a_2 capLat4 = capBound4.a;
            double lo4 = union4.b;
            if (!(lo4 > union4.a)) {
                double capLo4 = capLat4.b;
                if (!(capLo4 > capLat4.a)) {
                    union4.b = Math.min(lo4, capLo4);
                    union4.a = Math.max(union4.a, capLat4.a);
                }
            } else {
                union4.b = capLat4.b;
                union4.a = capLat4.a;
            }
            rectBuilder.b.a(capBound4.b);
            com.google.common.i.w rect = rectBuilder.c();
            // Vertices 0 and 2 of the result are converted back to degrees, and both extend the
            // LatLngBounds2.
            com.google.common.i.t lowCorner = rect.a(0);
            com.google.common.i.t highCorner = rect.a(2);
            LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
            double lowLat = lowCorner.a * 57.29577951308232;
            double lowLng = lowCorner.b * 57.29577951308232;
            LatLng2 low = new LatLng2(lowLat, lowLng);
            boundsBuilder.extend(low.latitude, low.longitude);
            double highLat = highCorner.a * 57.29577951308232;
            double highLng = highCorner.b * 57.29577951308232;
            LatLng2 high = new LatLng2(highLat, highLng);
            boundsBuilder.extend(high.latitude, high.longitude);
            LatLngBounds2 bounds = boundsBuilder.build();
            // count here is the possibly scaled value from the loop above, not yet capped.
            CalloutBounds calloutBounds = new CalloutBounds(count, bounds);
            CalloutRequestBuilder requestBuilder = (CalloutRequestBuilder) (bl) CalloutRequest.defaultInstance.a(br.e, null);
            idBlock: {
                // When mode bit 0x1000 is set and the place's index has its low bit set, the id is
                // the summary followed by the place bounds' text. A missing place or bounds falls
                // back to the default instance, and String.valueOf turns a null summary into
                // "null".
                if ((routeMessage.mode & 0x1000) == 4096) {
                    PlaceRef place = routeMessage.place;
                    if (((place == null ? PlaceRef.defaultInstance : place).index & 1) != 0) {
                        String summary = String.valueOf(routeMessage.summary);
                        PlaceRef placeRef = routeMessage.place;
                        bk placeBounds = (placeRef == null ? PlaceRef.defaultInstance : placeRef).bounds;
                        String boundsText = String.valueOf((placeBounds == null ? CoordinatePair.defaultInstance : placeBounds).toString());
                        String id;
                        // An empty bounds text leaves the id as a copy of the summary alone.
                        if (boundsText.length() == 0) {
                            id = new String(summary);
                        } else {
                            id = summary.concat(boundsText);
                        }
                        requestBuilder.G();
                        CalloutRequest request = (CalloutRequest) requestBuilder.b_3;
                        if (id == null) {
                            throw new NullPointerException();
                        }
                        request.bitField |= 1;
                        request.id = id;
                        break idBlock;
                    }
                }
                // Otherwise the id is the route's hash code in decimal, for example "-42" for a
                // hash of -42.
                String id = Integer.toString(routeMessage.hashCode());
                requestBuilder.G();
                CalloutRequest request = (CalloutRequest) requestBuilder.b_3;
                if (id == null) {
                    throw new NullPointerException();
                }
                request.bitField |= 1;
                request.id = id;
            }
            CalloutAreaBuilder areaBuilder = (CalloutAreaBuilder) (bl) CalloutArea.defaultInstance.a(br.e, null);
            BoundsProto boundsProto = calloutBounds.bounds.toProto();
            areaBuilder.G();
            CalloutArea area = (CalloutArea) areaBuilder.b_3;
            if (boundsProto == null) {
                throw new NullPointerException();
            }
            area.bounds = boundsProto;
            area.bitField |= 1;
            // The count sent is capped at 8: a count of 12 is sent as 8, while 0 stays 0.
            int limitedCount = Math.min(8, calloutBounds.stopCount);
            areaBuilder.G();
            CalloutArea areaWithCount = (CalloutArea) areaBuilder.b_3;
            areaWithCount.bitField |= 2;
            areaWithCount.count = limitedCount;
            requestBuilder.G();
            CalloutRequest requestWithArea = (CalloutRequest) requestBuilder.b_3;
            // The finished area is built and attached to the request, marked by bit 2 of its
            // bitField.
            requestWithArea.area = (CalloutArea) (bk) areaBuilder.L();
            requestWithArea.bitField |= 2;
            // The built request is kept in calloutResult, and both the wait-time path and the
            // fallback show this same request.
            this.calloutResult = (CalloutRequest) (bk) requestBuilder.L();
            CalloutRequest calloutRequest = this.calloutResult;
            RouteMessage currentRoute = this.route;
            LatLng2 origin = this.origin;
            CalloutRequest currentRequest = this.calloutResult;
            int shown;
            // The wait-time path also needs the field state, not just the arguments; if any of it
            // is missing, shown stays 0 and the fallback runs.
            if (this.routeRequest != null && currentRequest != null && origin != null && this.placeName != null && currentRoute != null) {
                int calloutType = TaxiCalloutType.forNumber(this.adsConfig.parameters.getTaxiParameters().calloutType);
                if ((calloutType == 0 ? TaxiCalloutType.DEFAULT_VALUE : calloutType) == 0) {
                    throw null;
                }
                if (!CalloutStyle.CIRCLES.equals(CalloutStyle.LIST)) {
                    // A callout already on screen is dismissed before a new one is shown.
                    if (this.adsManagerProvider.get().isShowing()) {
                        this.adsManagerProvider.get().dismiss();
                    }
                    // The wait time comes from the cached response for this route's summary and is
                    // null while that response is still pending.
                    Category waitTime = getTaxiInfo(currentRoute, this.dataStoreProvider.get().getResponse(currentRoute.summary));
                    CharSequence calloutText;
                    if (waitTime != null) {
                        Resources resources = this.activity.getResources();
                        // Without bit 1 in the category's bitField the text stays empty, and the
                        // plain fallback callout is shown instead.
                        if ((waitTime.bitField & 1) == 0) {
                            calloutText = "";
                        } else {
                            calloutText = resources.getString(R.string.DIRECTIONS_TAXI_CALLOUT_WAIT_TIME,
                                    DurationFormatter.format(resources, waitTime, DurationStyle.DEFAULT));
                        }
                    } else {
                        calloutText = "";
                    }
                    if (calloutText.length() > 0) {
                        CalloutAdManager adManager = this.adsManagerProvider.get();
                        Leg start = currentRoute.start;
                        // The icon comes from the route's start leg, or from the default Leg when
                        // start is null.
                        String iconUrl = AdConfig.getIconUrl(start == null ? Leg.defaultInstance : start, null, ImageFormat.PNG);
                        LatLng2 destination = this.destination;
                        // The callout is anchored at destination when it is set, otherwise at
                        // origin.
                        adManager.show(currentRequest, iconUrl, destination == null ? origin : destination, calloutText);
                        shown = 1;
                    } else {
                        shown = 0;
                    }
                } else {
                    shown = 0;
                }
            } else {
                shown = 0;
            }
            // Whenever no text callout was shown, the request is shown with only the icon of the
            // argument route's start leg.
            if (shown == 0) {
                CalloutAdManager adManager = this.adsManagerProvider.get();
                Leg start = routeMessage.start;
                adManager.show(calloutRequest, AdConfig.getIconUrl(start == null ? Leg.defaultInstance : start, null, ImageFormat.PNG));
            }
        }
    }

    /**
     * True only when a request and a fragment exist, the travel mode is TWO_WHEELER and the
     * request reports at least one route.
     */
    public final boolean hasTwoWheelerRoute() {
        return this.routeRequest != null && this.fragment != null && this.fragment.getTravelMode() == TravelMode.TWO_WHEELER
                && this.routeRequest.getRouteCount().intValue() > 0;
    }
}
