/*
 * Starts a start page fetch and, when the fetch is accepted and caching is enabled, replays stored
 * cards to the listener at once. loadPage hands the request to StartPageRequestManager together
 * with a StartPageLoadCallback, which later delivers the network result. It then reads the stored
 * StartPageCard and records the map viewport, indoor floor, zoom and last location in the
 * CardCache state. Each stored card is kept or dropped by testing its display options against that
 * state, and the kept cards are grouped per UI type. StartPageNotifier delivers the results on the
 * UI thread. The public fields are read by StartPageLoadCallback and the event handlers.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Application;
import android.location.Location;

import com.google.ag.ca;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.indoor.render.RenderableIndoorFloorList;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageResultBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.startpage.proto.StartPageCard;
import com.google.android.libraries.time.Clock;
import com.google.proto.records.CountRecord;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.Size;
import com.google.protos.startpage.api.AreaRatioCondition;
import com.google.protos.startpage.api.AreaType;
import com.google.protos.startpage.api.CardItem;
import com.google.protos.startpage.api.CardTypeConfig;
import com.google.protos.startpage.api.CardUiType;
import com.google.ah.messages.MapUiConfig;
import com.google.ah.messages.MarkerLayer;
import com.google.ah.messages.MyLocationButtonValues;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportDetails;
import com.google.protos.startpage.api.ZoomCondition;
import com.google.ah.messages.ZoomRange;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loading helper, used to fetch start page data.
 */
public class StartPageLoader {
    public final Lazy<MapController> mapProvider;
    public final EventBus eventBus;
    public final Clock clock;
    public final Lazy<LocationProvider> locationProvider;
    public final ExecutorProvider executor;
    /**
     * Refresher created in the constructor. StartPageLoadCallback sets its state, and the event
     * handlers schedule refreshes on it.
     */
    public final StartPageRefresher pageState;
    public final StartPageRequestManager fetcher;
    public final StartPageStore pageStore;
    private final PreferenceStore settings;
    /**
     * Lazy providers are resolved with get only where used: the map and location in loadPage, the
     * overlay and account manager in StartPageLoadCallback.
     */
    public final Lazy<OverlayManager> directionsProvider;
    public final Lazy<AccountManager2> loginProvider;
    @f.a.a_2
    public CardCache cache;

    @f.b.a_2
    public StartPageLoader(
            Application application,
            Lazy<MapController> mapProvider,
            EventBus eventBus,
            Clock clock,
            Lazy<LocationProvider> locationProvider,
            ExecutorProvider executor,
            PreferenceStore settings,
            StartPageStore pageStore,
            Lazy<OverlayManager> directionsProvider,
            Lazy<AccountManager2> loginProvider,
            StartPageRequestManager fetcher,
            StartPageRefresherFactory pageStateFactory) {
        this.mapProvider = mapProvider;
        this.eventBus = eventBus;
        this.clock = clock;
        this.locationProvider = locationProvider;
        this.executor = executor;
        this.settings = settings;
        this.pageStore = pageStore;
        this.directionsProvider = directionsProvider;
        this.loginProvider = loginProvider;
        this.fetcher = fetcher;
        // The refresher receives this loader itself and is constructed after all other fields have
        // been assigned.
        this.pageState = new StartPageRefresher(
                StartPageRefresherFactory.checkNotNull(pageStateFactory.contextProvider.get(), 1),
                StartPageRefresherFactory.checkNotNull(pageStateFactory.eventBusProvider.get(), 2),
                StartPageRefresherFactory.checkNotNull(pageStateFactory.clockProvider.get(), 3),
                StartPageRefresherFactory.checkNotNull(pageStateFactory.executorProvider.get(), 4),
                StartPageRefresherFactory.checkNotNull(pageStateFactory.settingsProvider.get(), 5),
                StartPageRefresherFactory.checkNotNull(fetcher, 6),
                StartPageRefresherFactory.checkNotNull(this, 7));
    }

    /**
     * The cached replay runs only when fetch returns true, START_PAGE_USE_CACHE is on (true is
     * passed as its default) and a listener is given. The callback is passed to fetch in every
     * case.
     */
    public final void loadPage(final StartPageRequest request, @f.a.a_2 final StartPageListener listener) {
        if (fetcher.fetch(request, new StartPageLoadCallback(this, request, listener))
                && settings.getBoolean(SettingKey.START_PAGE_USE_CACHE, true) && listener != null) {
            StartPageCard entry;
            // The lookup holds the request's monitor, so other code that locks the same request is
            // excluded while it runs.
            synchronized (request) {
                entry = pageStore.getEntry(request);
            }
            // Without a stored entry nothing is replayed, and the listener hears only from the
            // network callback.
            if (entry != null) {
                CardCache currentCache = this.cache;
                if (currentCache == null) {
                    throw new NullPointerException();
                }

                // The Lazy map and location providers are first obtained here, only on the replay
                // path.
                LocationProvider locations = locationProvider.get();
                MapController map = mapProvider.get();
                EditableLocation location = locations.getLastLocation();
                // The location stays null when there is no last fix, and options with distance
                // layers then fail to match.
                Config myLocation = null;
                if (location != null) {
                    myLocation = location.toProto();
                }
                if (map == null || map.mapRendererProvider.get().getCamera() == null
                        || map.mapRendererProvider.get().getSurface().isPaused()) {
                    // Without a usable map view the previous viewport is kept.
                    ChartState previous = currentCache.state;
                    // The time and location are still refreshed; the indoor feature and zoom are
                    // carried over with the viewport.
                    currentCache.setState(new ChartState(clock.currentTimeMillis(), previous.viewport, previous.indoorFeature, previous.zoom, myLocation));
                } else {
                    // Otherwise the state is rebuilt from the live camera: visible bounds, the
                    // indoor state's origin (null without an indoor state) and the camera zoom.
                    LatLngBounds2 viewport = CameraUtils.getVisibleBounds(map);
                    RenderableIndoorFloorList indoorState = map.indoorStateProvider.get();
                    FeatureId indoorFloor = indoorState != null ? indoorState.origin : null;
                    float zoom = map.mapRendererProvider.get().getCamera().position.zoom;
                    currentCache.setState(new ChartState(clock.currentTimeMillis(), viewport, indoorFloor, zoom, myLocation));
                }
                StartPageResultBuilder builder = new StartPageResultBuilder().forRequest(request);
                // Replayed results are flagged allowStale and hasMore, and fromCache takes the
                // entry's isDismissed flag.
                builder.allowStale = true;
                builder.hasMore = true;
                // A missing card batch falls back to the default instance instead of failing.
                builder.cardLayout = entry.cardData != null ? entry.cardData : ReportBatch.DEFAULT_INSTANCE;
                builder.fromCache = entry.isDismissed;
                // Collects one result per UI type. The builder is reused across iterations, and
                // the results are delivered together after the loop.
                List results = new ArrayList();
                ReportDetails details =
                        request.request.quaternaryRef != null
                                ? request.request.quaternaryRef
                                : ReportDetails.DEFAULT_INSTANCE;
                CardTypeConfig uiConfig = details.cardConfig != null ? details.cardConfig : CardTypeConfig.DEFAULT_INSTANCE;
                // UI types come from the request's card config, the same source the network
                // callback uses, so cached and network results cover the same UI types.
                for (CardUiType uiType : new ca<>(uiConfig.uiTypes, CardTypeConfig.UI_TYPE_CONVERTER)) {
                    List<CardItem> cardList = StartPageCardUtil.cardsFor(
                            entry.cardData != null ? entry.cardData : ReportBatch.DEFAULT_INSTANCE,
                            StartPageCardUtil.matcherFor(uiType, request));
                    long entryExpiration = entry.expirationMillis;
                    List<CardItem> cards = new ArrayList<>();
                    for (CardItem card : cardList) {
                        // enabled becomes true only when the matching option's mode is not
                        // COMPASS_TRACKING. Running out of options yields COMPASS_TRACKING, so a
                        // card with no matching option, or with no options at all, is dropped.
                        boolean enabled = false;
                        Iterator<MapUiConfig> optionIterator = card.options.iterator();
                        // The first option whose conditions all match decides the card's mode.
                        while (true) {
                            int mode;
                            if (optionIterator.hasNext()) {
                                MapUiConfig option = optionIterator.next();
                                long age = currentCache.state.timeMillis;
                                List zoomRanges = option.zoomRanges;
                                // Age in seconds is the state time in seconds minus the entry's
                                // expiration value; for example, 90,000 ms and an expiration of 60
                                // give cardsAge 30.
                                int cardsAge = (int) (age / 1000L - entryExpiration);
                                boolean match = true;
                                // An empty zoomRanges list imposes no condition; otherwise at
                                // least one range must accept cardsAge.
                                if (!zoomRanges.isEmpty()) {
                                    match = false;
                                    Iterator rangeIterator = zoomRanges.iterator();
                                    while (true) {
                                        if (rangeIterator.hasNext()) {
                                            ZoomRange zoomRange = (ZoomRange) rangeIterator.next();
                                            boolean ok = true;
                                            // Mask 1 of minZoom requires cardsAge of at least
                                            // step, and mask 2 requires at most maxZoom. With both
                                            // set, step 10 and maxZoom 40, a cardsAge of 30 passes
                                            // and 45 fails.
                                            if ((zoomRange.minZoom & 1) == 1 && zoomRange.step > cardsAge) {
                                                ok = false;
                                            }
                                            if ((zoomRange.minZoom & 2) == 2 && cardsAge > zoomRange.maxZoom) {
                                                ok = false;
                                            }
                                            if (ok) {
                                                match = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                List markers = option.markers;
                                LatLngBounds2 viewport = currentCache.state.viewport;
                                boolean bBox = true;
                                // A non-empty area list needs a viewport and at least one
                                // condition whose ratio is in bounds; with a null viewport the
                                // option never matches.
                                if (!markers.isEmpty()) {
                                    bBox = false;
                                    if (viewport != null) {
                                        Iterator markerIterator = markers.iterator();
                                        while (true) {
                                            if (markerIterator.hasNext()) {
                                                AreaRatioCondition marker = (AreaRatioCondition) markerIterator.next();
                                                boolean ok2 = true;
                                                AreaType alignmentAnchor = AreaType.forNumber(marker.numeratorArea);
                                                if (alignmentAnchor == null) {
                                                    alignmentAnchor = AreaType.VIEWPORT;
                                                }
                                                // Both areas are computed from the viewport and the
                                                // condition's reference area, with unknown area
                                                // types treated as VIEWPORT; the ratio becomes a
                                                // percentage, so areas 25 and 100 give 25.0.
                                                double numerator =
                                                        CardCache.computeArea(alignmentAnchor, marker.referenceArea, viewport);
                                                AreaType alignmentAnchor2 = AreaType.forNumber(marker.denominatorArea);
                                                if (alignmentAnchor2 == null) {
                                                    alignmentAnchor2 = AreaType.VIEWPORT;
                                                }
                                                double denominator =
                                                        CardCache.computeArea(alignmentAnchor2, marker.referenceArea, viewport);
                                                double percent = numerator / denominator * 100.0;
                                                // A NaN ratio, as from 0/0, rejects the condition
                                                // and logs both area types and values.
                                                if (Double.isNaN(percent)) {
                                                    AreaType alignmentAnchor3 = AreaType.forNumber(marker.numeratorArea);
                                                    if (alignmentAnchor3 == null) {
                                                        alignmentAnchor3 = AreaType.VIEWPORT;
                                                    }
                                                    AreaType alignmentAnchor4 = AreaType.forNumber(marker.denominatorArea);
                                                    if (alignmentAnchor4 == null) {
                                                        alignmentAnchor4 = AreaType.VIEWPORT;
                                                    }
                                                    Logger.warn("Cache cannot be used because value is NaN, numeratorArea=%s, denominatorArea=%s, , numerator=%f, denominator=%f",
                                                            alignmentAnchor3, alignmentAnchor4, numerator, denominator);
                                                    ok2 = false;
                                                } else if ((marker.bitField0 & 4) == 4 && percent < marker.minPercent) {
                                                    ok2 = false;
                                                } else if ((marker.bitField0 & 8) == 8 && percent > marker.maxPercent) {
                                                    ok2 = false;
                                                }
                                                if (ok2) {
                                                    bBox = true;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                }
                                List flags = option.flags;
                                FeatureId uniqueRef = currentCache.state.indoorFeature;
                                boolean fast = true;
                                // Flags hold indoor feature ids. With an indoor feature, its low
                                // id must be listed; without one, the list must contain 0.
                                if (!flags.isEmpty()) {
                                    if (uniqueRef != null) {
                                        fast = false;
                                        if (flags.contains(Long.valueOf(uniqueRef.low))) {
                                            fast = true;
                                        }
                                    } else if (flags.contains(Long.valueOf(0L))) {
                                        fast = true;
                                    } else {
                                        fast = false;
                                    }
                                }
                                List features = option.features;
                                float zoom = currentCache.state.zoom;
                                boolean zoom2 = true;
                                // Mask 1 gives an inclusive minZoom and mask 2 an inclusive
                                // maxZoom, and one passing condition is enough. Bounds 12 and 16
                                // accept zoom 14.5 and reject 17.
                                if (!features.isEmpty()) {
                                    zoom2 = false;
                                    Iterator featureIterator = features.iterator();
                                    while (true) {
                                        if (featureIterator.hasNext()) {
                                            ZoomCondition feature = (ZoomCondition) featureIterator.next();
                                            boolean ok3 = true;
                                            if ((feature.bitField0 & 1) != 1 || feature.minZoom <= zoom) {
                                                if ((feature.bitField0 & 2) == 2 && !(zoom <= feature.maxZoom)) {
                                                    ok3 = false;
                                                }
                                                if (ok3) {
                                                    zoom2 = true;
                                                    break;
                                                }
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                List layers = option.layers;
                                Config config = currentCache.state.location;
                                boolean distance = true;
                                // Distance layers need a last location with mask 16 set and a
                                // point that converts; without them the option fails.
                                if (!layers.isEmpty()) {
                                    distance = false;
                                    if (config != null && (config.bitField0 & 16) == 16) {
                                        LatLng2 referenceVector =
                                                LatLng2.fromProto(config.point != null ? config.point : Size.DEFAULT_INSTANCE);
                                        if (referenceVector != null) {
                                            // The stored accuracy is divided by 1000 before
                                            // comparison, so 5000 becomes 5.0.
                                            double accuracy = config.accuracy / 1000.0F;
                                            Iterator layerIterator = layers.iterator();
                                            while (true) {
                                                if (layerIterator.hasNext()) {
                                                    MarkerLayer layer = (MarkerLayer) layerIterator.next();
                                                    boolean embed = true;
                                                    LatLng2 layerVector =
                                                            LatLng2.fromGeoProto(layer.location != null ? layer.location : CountRecord.defaultInstance);
                                                    // A layer counts only when mask 1 is set and its
                                                    // location converts. Masks 2 and 4 bound the
                                                    // distance in meters from Location.distanceBetween,
                                                    // and masks 8 and 16 bound the scaled accuracy, all
                                                    // inclusively.
                                                    if ((layer.bitField0 & 1) == 1 && layerVector != null) {
                                                        float[] distanceResults = new float[1];
                                                        Location.distanceBetween(referenceVector.latitude, referenceVector.longitude,
                                                                layerVector.latitude, layerVector.longitude, distanceResults);
                                                        float dtc = distanceResults[0];
                                                        if ((layer.bitField0 & 2) == 2 && !(layer.minDistance <= dtc)) {
                                                            embed = false;
                                                        }
                                                        if ((layer.bitField0 & 4) == 4 && !(dtc <= layer.maxDistance)) {
                                                            embed = false;
                                                        }
                                                        if ((layer.bitField0 & 8) == 8 && !(layer.minAccuracy <= accuracy)) {
                                                            embed = false;
                                                        }
                                                        if ((layer.bitField0 & 16) == 16 && !(accuracy <= layer.maxAccuracy)) {
                                                            embed = false;
                                                        }
                                                        if (embed) {
                                                            distance = true;
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // A failure in any condition group moves on to the next option.
                                if (!(match && bBox && fast && zoom2 && distance)) {
                                    continue;
                                }
                                int mode2 = MyLocationButtonValues.valueForNumber(option.mode);
                                // A mode number that valueForNumber maps to 0 becomes IDLE, which
                                // keeps the card.
                                mode = mode2 != 0 ? mode2 : MyLocationButtonValues.IDLE;
                            } else {
                                mode = MyLocationButtonValues.COMPASS_TRACKING;
                            }
                            if (mode != MyLocationButtonValues.COMPASS_TRACKING) {
                                enabled = true;
                            }
                            break;
                        }
                        if (enabled) {
                            cards.add(card);
                        }
                    }
                    builder.uiType = uiType;
                    builder.cards = cards;
                    results.add(builder.build());
                }

                // All results go out in one runnable, inline on the UI thread or posted to it, so
                // the listener receives them in UI type order.
                Runnable callback = new StartPageNotifier(results, listener);
                if (ThreadType.UI_THREAD.isCurrentThread()) {
                    callback.run();
                } else {
                    executor.execute(callback, ThreadType.UI_THREAD);
                }
            }
        }
    }
}
