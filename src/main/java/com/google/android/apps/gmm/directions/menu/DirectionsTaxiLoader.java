/*
 * Builds the taxi consent model for a directions result. It loads every trip of the route data and
 * checks whether any trip has flag bit 0x8000 set. If one does, each trip group becomes a provider
 * card holding one product per referenced trip, and the group's first product starts an
 * asynchronous icon load whose color future all of that card's products share. Once cards exist,
 * the injected callout manager gets its destination from the route polyline and its origin from
 * the first waypoint or a new location request. A TaxiConsentModel then wraps the carousel; null
 * inputs, no flagged trip or a bad trip group yield null.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.fares.chips.FareChips;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.directions.layout.TaxiPanelLayout;
import com.google.android.apps.gmm.directions.routing.LocationFetchCallback;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TaxiNavigator;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.request.LocationManager;
import com.google.android.apps.gmm.location.request.LocationRequest;
import com.google.android.apps.gmm.map.core.geometry.LatLng;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ImageStyleBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.model.common.travel.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.model.routes.TripGroup;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DirectionsTaxiLoader {
    private final Activity activity;
    private final AdsConfig adsConfig;
    private final TaxiCardsFactory cardsFactory;
    /**
     * Passed unchanged to every TaxiConsentModel built here, which installs its own listener on
     * it.
     */
    private final LazyFlag consentFlag;
    private final Executor executor;
    private final HelpContext helpContext;
    private final DefaultBase viewFactory;
    private final ViewBinder viewContext;
    private final EventLogger eventLogger;
    private final TaxiCalloutManager taxiCalloutManager;

    /**
     * Collaborators are only stored here and later handed to each TaxiConsentModel this loader
     * creates.
     */
    @Inject
    public DirectionsTaxiLoader(Activity activity, Executor executor, DefaultBase viewFactory, ViewBinder viewContext, HelpContext helpContext, EventLogger eventLogger, TaxiCardsFactory cardsFactory, TaxiCalloutManager taxiCalloutManager, AdsConfig adsConfig, LazyFlag consentFlag) {
        this.activity = activity;
        this.executor = executor;
        this.viewFactory = viewFactory;
        this.viewContext = viewContext;
        this.helpContext = helpContext;
        this.eventLogger = eventLogger;
        this.cardsFactory = cardsFactory;
        this.taxiCalloutManager = taxiCalloutManager;
        this.adsConfig = adsConfig;
        this.consentFlag = consentFlag;
    }

    @Nullable
    public final TaxiConsentModel createConsentModel(@Nullable RouteData routeData, @Nullable Route route, TaxiNavigator taxiNavigator) {
        if (routeData != null) {
            if (route != null) {
                TaxiCardsFactory taxiCardsFactory = this.cardsFactory;
                TaxiCarouselPresenter taxiCarouselPresenter = taxiCardsFactory.carouselProvider.get();
                // Every trip is loaded first because the scan below reads routes entries directly
                // without loading them.
                for (int i = 0; i < routeData.routes.length; i++) {
                    routeData.ensureLoaded(i);
                }
                Trip[] trips = routeData.routes;
                int length = trips.length;
                boolean hasTwoWheeler = false;
                boolean hasTaxiTrip = false;
                // The scan stops at the first flagged trip, so a two-wheeler trip after it is
                // never seen: for trips [two-wheeler, flagged] both booleans end true, but for
                // [flagged, two-wheeler] only hasTaxiTrip does.
                for (int i2 = 0; i2 < length; i2++) {
                    Trip trip = trips[i2];
                    RouteDetails routeDetails = trip.proto.routeDetails;
                    if (routeDetails == null) {
                        routeDetails = RouteDetails.DEFAULT_INSTANCE;
                    }
                    // An unknown travel-mode number is treated as driving, which never sets
                    // hasTwoWheeler.
                    TravelMode forNumber = TravelMode.forNumber(routeDetails.travelModeValue);
                    if (forNumber == null) {
                        forNumber = TravelMode.DRIVE;
                    }
                    if (forNumber == TravelMode.TWO_WHEELER) {
                        hasTwoWheeler = true;
                    }
                    // Masking with 0x8000 and comparing to 32768, the same value, tests that
                    // single bit.
                    if ((trip.proto.flags & 0x8000) == 32768) {
                        hasTaxiTrip = true;
                        break;
                    }
                }
                // Leaving this block with a null presenter discards every card built so far, so
                // one bad group makes the whole result null.
                buildCards: {
                    if (hasTaxiTrip) {
                        // Each trip group becomes one provider card, and its loop index is passed
                        // in as the provider index.
                        for (int i3 = 0; i3 < routeData.route.tripGroups.size(); i3++) {
                            TripGroup tripGroup = routeData.route.tripGroups.get(i3);
                            TaxiProviderViewModelFactory taxiProviderViewModelFactory = taxiCardsFactory.cardFactory;
                            // Every injected dependency is fetched fresh from its provider and
                            // null-checked together with its argument position, 1 through 10.
                            TaxiProviderViewModel taxiProviderViewModel = new TaxiProviderViewModel(TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.activityProvider.get(), 1), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.curvularProvider.get(), 2), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.bindingProvider.get(), 3), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.taxiStateProvider.get(), 4), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.productFactoryProvider.get(), 5), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.itemFactoryProvider.get(), 6), TaxiProviderViewModelFactory.checkNotNullArgument(taxiProviderViewModelFactory.sectionFactoryProvider.get(), 7), TaxiProviderViewModelFactory.checkNotNullArgument(taxiNavigator, 8), TaxiProviderViewModelFactory.checkNotNullArgument(taxiCarouselPresenter, 9), TaxiProviderViewModelFactory.checkNotNullArgument(tripGroup, 10), i3);
                            if (tripGroup.tripRefs.size() == 0) {
                                Logger.w("Encountered trip group with no trips");
                                taxiCarouselPresenter = null;
                                break buildCards;
                            }
                            for (int i4 = 0; i4 < tripGroup.tripRefs.size(); i4++) {
                                int tripIndex = tripGroup.tripRefs.get(i4).tripIndex;
                                // A reference is valid when 0 <= index < route.trips.size(); with
                                // 3 trips, index 3 aborts all cards.
                                if (tripIndex < 0 || tripIndex >= routeData.route.trips.size()) {
                                    Logger.w("Encountered out of bounds trip reference");
                                    taxiCarouselPresenter = null;
                                    break buildCards;
                                }
                                Trip trip;
                                // The trip is read from the loaded routes array, giving null when
                                // the index lies past that array's end.
                                if (tripIndex >= 0) {
                                    if (routeData.routes.length > tripIndex) {
                                        routeData.ensureLoaded(tripIndex);
                                        trip = routeData.routes[tripIndex];
                                    } else {
                                        trip = null;
                                    }
                                } else {
                                    trip = null;
                                }
                                // Only the group's first product sets the badge and starts the
                                // color load; later products reuse pendingIconFuture.
                                if (taxiProviderViewModel.badge == null) {
                                    taxiProviderViewModel.badge = FareChips.createTaxiFareChip(trip);
                                    DirectionsActivityDeps directionsActivityDeps = taxiProviderViewModel.activityDeps;
                                    PaletteBitmapFactory paletteBitmapFactory = PaletteBitmapFactories.FACTORY;
                                    // IconPaletteCallback fills this with the icon's color, or it
                                    // is failed below when no leg yields an icon string.
                                    com.google.common.util.a.cx<ColorValue> colorFuture = new com.google.common.util.a.cx<>();
                                    RouteDetails routeDetails = trip.proto.routeDetails;
                                    if (routeDetails == null) {
                                        routeDetails = RouteDetails.DEFAULT_INSTANCE;
                                    }
                                    Iterator<Leg> it = routeDetails.legs.iterator();
                                    // Loads the first leg icon that has a URL and extracts its color.
                                    while (true) {
                                        if (it.hasNext()) {
                                            // Legs whose formatted string is empty are skipped,
                                            // while a null string throws.
                                            String formatLeg = AdsConfig.formatLeg(it.next(), "", null);
                                            if (formatLeg == null) {
                                                throw new NullPointerException();
                                            }
                                            if (Strings.isNullOrEmpty(formatLeg)) {
                                                continue;
                                            }
                                            // The icon is requested as a square whose side is the
                                            // large panel padding converted to pixels for this
                                            // activity.
                                            int paddingPx = TaxiPanelLayout.paddingLarge.getPaddingPx(directionsActivityDeps.activity);
                                            com.google.common.util.a.cx iconFuture = new com.google.common.util.a.cx<>();
                                            OverlayManager overlayManager = directionsActivityDeps.dataStore;
                                            ImageStyleBuilder styleBuilder = DefaultOptions.builder().withDefaults().setAlphaMask(false);
                                            Integer size = paddingPx;
                                            DefaultOptions options = styleBuilder.setWidth(size).setHeight(size).build();
                                            // The overlay manager may hand back the drawable at
                                            // once, which completes the future right here;
                                            // otherwise its callback completes the future later.
                                            DrawableValue viewWithCallback = overlayManager.getViewWithCallback(formatLeg, options, iconFuture::b);
                                            if (viewWithCallback != null) {
                                                iconFuture.b(viewWithCallback);
                                            }
                                            TimeUnit unit = TimeUnit.MILLISECONDS;
                                            ScheduledExecutorService scheduler = directionsActivityDeps.listeningExecutor;
                                            com.google.common.util.a.d_2 timedFuture;
                                            // A pending load gets a task scheduled 30000 ms (30 s)
                                            // ahead. The same task is also added as a listener on
                                            // the icon future, so it runs on whichever event comes
                                            // first.
                                            if (!iconFuture.isDone()) {
                                                com.google.common.util.a.dm timeoutFuture = new com.google.common.util.a.dm<>(iconFuture);
                                                timedFuture = timeoutFuture;
                                                com.google.common.util.a.dn timeoutTask = new com.google.common.util.a.dn<>(timeoutFuture);
                                                timeoutFuture.b = scheduler.schedule(timeoutTask, 30000L, unit);
                                                iconFuture.addListener(timeoutTask, com.google.common.util.a.ax.INSTANCE);
                                            } else {
                                                timedFuture = iconFuture;
                                            }
                                            IconPaletteCallback paletteCallback = new IconPaletteCallback(directionsActivityDeps, colorFuture, paletteBitmapFactory);
                                            com.google.common.util.a.cg listeningExecutor = directionsActivityDeps.listeningExecutor;
                                            // Once the icon or its timeout settles, the palette
                                            // callback runs on the listening executor and fills
                                            // colorFuture.
                                            timedFuture.addListener(new com.google.common.util.a.bl<>(timedFuture, paletteCallback), listeningExecutor);
                                        } else if (!colorFuture.b(new IllegalArgumentException("Could not get image to extract color from."))) {
                                            throw new IllegalStateException();
                                        }
                                        // Stored on the provider so every product of this group
                                        // attaches to the same color result.
                                        taxiProviderViewModel.pendingIconFuture = colorFuture;
                                        break;
                                    }
                                }
                                TaxiProductViewModelFactory taxiProductViewModelFactory = taxiProviderViewModel.itemFactory;
                                TaxiNavigator providerNavigator = taxiProviderViewModel.taxiNavigator;
                                TaxiCarouselPresenter listPresenter = taxiProviderViewModel.listPresenter;
                                int providerIndex = taxiProviderViewModel.providerIndex;
                                // Each product receives its trip, that trip's index in the route,
                                // and the index of the provider that owns it.
                                TaxiProductViewModel taxiProductViewModel = new TaxiProductViewModel(TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.activityProvider.get(), 1), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.curvularProvider.get(), 2), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.bindingProvider.get(), 3), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.imageLoaderProvider.get(), 4), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.navigationProvider.get(), 5), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.preferencesProvider.get(), 6), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.taxiStateProvider.get(), 7), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.imageUrlProvider.get(), 8), TaxiProductViewModelFactory.checkNotNullArgument(taxiProductViewModelFactory.routeDataProvider.get(), 9), TaxiProductViewModelFactory.checkNotNullArgument(providerNavigator, 10), TaxiProductViewModelFactory.checkNotNullArgument(listPresenter, 11), TaxiProductViewModelFactory.checkNotNullArgument(taxiProviderViewModel, 12), TaxiProductViewModelFactory.checkNotNullArgument(trip, 13), tripIndex, providerIndex);
                                ListenableFuture resultFuture = taxiProviderViewModel.pendingIconFuture;
                                if (resultFuture == null) {
                                    throw new NullPointerException();
                                }
                                TaxiProductIconCallback iconCallback = new TaxiProductIconCallback(taxiProductViewModel);
                                // Every product listens on the shared color future, so all
                                // products of a group update once the single icon load finishes.
                                resultFuture.addListener(new com.google.common.util.a.bl<>(resultFuture, iconCallback), com.google.common.util.a.ax.INSTANCE);
                                taxiProviderViewModel.products.add(taxiProductViewModel);
                            }
                            // cards and expandedStates grow in step, keeping one collapsed flag
                            // per card at the same index.
                            taxiCarouselPresenter.cards.add(taxiProviderViewModel);
                            taxiCarouselPresenter.expandedStates.add(Boolean.valueOf(false));
                        }
                        // hasTwoWheeler drives single-card mode both here and in the tab listener.
                        taxiCarouselPresenter.isSingleCard = hasTwoWheeler;
                        TaxiProviderViewModel selectedProvider = taxiCarouselPresenter.cards.get(taxiCarouselPresenter.selectedIndex);
                        // Selects the chosen product of the card at the carousel's selected index.
                        selectedProvider.products.get(selectedProvider.selectedIndex).select();
                        taxiCarouselPresenter.tabSelectionListener = new CardsSlidingTabListener(taxiCardsFactory, hasTwoWheeler, taxiCarouselPresenter);
                    } else {
                        taxiCarouselPresenter = null;
                    }
                }
                if (taxiCarouselPresenter != null) {
                    TaxiCalloutManager taxiCalloutManager = this.taxiCalloutManager;
                    // The origin comes from the first waypoint and the destination from the first
                    // polyline vertex; coords holds x,y pairs, so indices 0 and 1 are that vertex.
                    Waypoint waypoint = route.waypoints[0];
                    Polyline polyline = route.polyline;
                    int[] coordinates = polyline.coords;
                    WorldPoint worldPoint = new WorldPoint(coordinates[0], coordinates[1], 0);
                    // Converts the Mercator y of the first polyline point to a latitude in degrees.
                    double angle = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09));
                    // 57.29577951308232 is degrees per radian and converts the radian result;
                    // longitude is taken straight from x.
                    taxiCalloutManager.destination = new LatLng((angle + -0.7853981633974483 + angle) * 57.29577951308232, WorldPoint.xToLongitude(worldPoint.x));
                    LatLng location = waypoint.location;
                    // A waypoint that has a location, or that is not the user's own location,
                    // cancels any pending location request. A my-location waypoint without
                    // coordinates starts a request only when none is pending, and otherwise keeps
                    // the pending one.
                    if (location != null || waypoint.entityType != EntityType.ENTITY_TYPE_MY_LOCATION) {
                        ListenableFuture<LocationFix> geocodeFuture = taxiCalloutManager.geocodeFuture;
                        if (geocodeFuture != null) {
                            geocodeFuture.cancel(true);
                            taxiCalloutManager.geocodeFuture = null;
                        }
                        if (location != null) {
                            taxiCalloutManager.origin = location;
                            taxiCalloutManager.showCallout(taxiCalloutManager.origin, taxiCalloutManager.placeName, taxiCalloutManager.route);
                        } else {
                            // The stored origin is left as it was and no callout is shown.
                            Logger.w("Received unresolvable waypoint without location");
                        }
                    } else if (taxiCalloutManager.geocodeFuture == null) {
                        LocationManager locationManager = taxiCalloutManager.locationProvider.locationManager;
                        LocationRequest locationRequest = new LocationRequest();
                        // The request is stored in geocodeFuture, so later calls see it as pending
                        // and do not subscribe again; LocationFetchCallback receives the fix.
                        locationRequest.subscription = locationManager.subscribe(locationRequest);
                        locationRequest.subscription.start();
                        taxiCalloutManager.geocodeFuture = locationRequest;
                        LocationFetchCallback fetchCallback = new LocationFetchCallback(taxiCalloutManager);
                        locationRequest.addListener(new com.google.common.util.a.bl<>(locationRequest, fetchCallback), com.google.common.util.a.ax.INSTANCE);
                    }
                    // Called once both endpoints have been handled, on whichever branch ran.
                    this.taxiCalloutManager.onMapChanged();
                    return new TaxiConsentModel(this.activity, this.executor, this.viewFactory, this.viewContext, this.helpContext, this.eventLogger, this.consentFlag, taxiCarouselPresenter, this.taxiCalloutManager, this.adsConfig);
                }
                return null;
            }
        }
        return null;
    }
}
