/*
 * Dispatches three kinds of events to the overview manager held in the subscriber's data, choosing
 * the branch by the handler id given at construction. Id 0 reacts to navigation-target changes by
 * deciding whether to rebuild cards; id 1 takes a completed personal-places sync; id 2 takes
 * location fixes. Ids 1 and 2 share one flow. Places synced before any location are parked in the
 * manager's personalPlaces until a fix arrives. They are then filtered by distance, time and flags
 * into place details and route-less cards, which are published once and used to start a route
 * session with a delayed refresh.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.ag.br;
import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.externalintent.LoggingSourceCodes;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.bk;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.maps.routing2.Tags;

import java.util.Calendar;
import java.util.Iterator;

public final class OverviewEventSubscriber<T> extends TypedEvent<T> {

    /**
     * Selects the branch in handleEvent; only 0, 1 and 2 are handled, and any other value throws
     * when an event arrives.
     */
    private final int handlerId;

    /**
     * The handler id picks the branch; cls, data and threadType go to the base event type, and
     * data must be an OverviewHolder for every handled id.
     */
    OverviewEventSubscriber(int i, java.lang.Class<?> cls, T data, ThreadType threadType) {
        super(cls, data, threadType);
        handlerId = i;
    }

    @Override
    public final void handleEvent(Object event) {
        CarOverviewManager carOverviewManager;
        en cards;
        CardFactory cardFactory;
        eh ePlaces;
        eh ePlaces2;
        Iterator it;
        PlaceDetails placeDetails;
        CoordinatePair coordinatePair;
        CoordinatePairBuilder builder2;
        switch (handlerId) {
            case 0:
                // The holder wraps the CarOverviewManager whose fields every branch reads and
                // writes.
                OverviewHolder overviewHolder = (OverviewHolder) data;
                NavigationTarget navigationTarget = (NavigationTarget) event;
                CarOverviewManager carOverviewManager2 = overviewHolder.overview;
                // The previous plan is kept so it can be compared with the new one before the
                // field is overwritten.
                ReroutePlan reroutePlan = carOverviewManager2.navigationState;
                // The event's plan replaces the manager's navigationState even when it is null.
                ReroutePlan reroutePlan2 = navigationTarget.reroutePlan;
                if (reroutePlan2 == null) {
                    reroutePlan2 = null;
                } else if (reroutePlan2 == null) {
                    throw new NullPointerException();
                }
                carOverviewManager2.navigationState = reroutePlan2;
                // Nothing to do when both the old and new plans are null.
                if (carOverviewManager2.navigationState != null || reroutePlan != null) {
                    long delayMillis;
                    // The minimum interval between rebuilds depends on whether the manager has
                    // started: REROUTE_DELAY_MILLIS once started, STALE_TIMEOUT_MILLIS before.
                    if (carOverviewManager2.started) {
                        delayMillis = CarOverviewManager.REROUTE_DELAY_MILLIS;
                    } else {
                        delayMillis = CarOverviewManager.STALE_TIMEOUT_MILLIS;
                    }
                    // A plan counts as having routes only when it is non-null and its route list
                    // is non-empty.
                    boolean hasRoutes = overviewHolder.overview.navigationState != null && !overviewHolder.overview.navigationState.routes.isEmpty();
                    boolean hadRoutes = false;
                    if (reroutePlan != null && !reroutePlan.routes.isEmpty()) {
                        hadRoutes = true;
                    }
                    // Skip when both plans have routes and the last update is younger than the
                    // delay, or when neither has routes. Rebuild when only one side has routes, or
                    // when both do and the delay has passed. For example, an old plan with routes
                    // and a new plan with an empty route list gives hasRoutes false and hadRoutes
                    // true, so cards are rebuilt at once.
                    if ((hasRoutes && hadRoutes && overviewHolder.overview.clock.elapsedRealtime() - overviewHolder.overview.lastUpdateTime < delayMillis) || (!hasRoutes && !hadRoutes)) {
                        return;
                    }
                    // Rebuilding is left to buildCards; this handler only decides whether a
                    // rebuild is due.
                    overviewHolder.overview.buildCards();
                    return;
                }
                return;
            case 1:
                OverviewHolder overviewHolder2 = (OverviewHolder) data;
                PersonalPlacesController personalPlacesController = (PersonalPlacesController) event;
                // Acts only on a finished sync whose result is true; a pending or false sync is
                // ignored.
                if (personalPlacesController.syncFuture.isDone() && ((Boolean) bk.a(personalPlacesController.syncFuture)).booleanValue()) {
                    carOverviewManager = overviewHolder2.overview;
                    // Without a known location the places cannot be range-checked, so the list is
                    // parked in personalPlaces and processed by the location handler when a fix
                    // arrives.
                    if (carOverviewManager.lastLocation != null) {
                        // The alias store's places take priority over the controller's own list
                        // when the store exists.
                        cards = personalPlacesController.aliasStore != null ? personalPlacesController.aliasStore.getPlaces() : personalPlacesController.places;
                        cards.size();
                        // Two builders are filled in step: ePlaces gets the cards and ePlaces2
                        // gets the matching place details.
                        ePlaces = en.g();
                        ePlaces2 = en.g();
                        it = cards.iterator();
                        // Counts included places only, so card indices run 0, 1, 2 without gaps
                        // even when places are skipped; with places [other, home] and only home
                        // included, home gets index 0.
                        int i = 0;
                        while (it.hasNext()) {
                            // Each place is tested by the labelled block: leaving the block
                            // normally or through break include keeps the place, while continue
                            // drops it.
                            PersonalPlace personalPlace = (PersonalPlace) it.next();
                            OptionTypes optionTypes = personalPlace.getAliasType();
                            // Home passes when in range; work only on weekday mornings when in range.
                            include: {
                                // Home qualifies only in compact mode and within range of the last
                                // fix; a home place that fails this falls through to the work
                                // test, which then rejects it.
                                if (carOverviewManager.compactMode && optionTypes == OptionTypes.HOME) {
                                    WorldPoint worldPoint = personalPlace.getWorldPoint();
                                    LocationFix lastLocation = carOverviewManager.lastLocation;
                                    if (lastLocation == null) {
                                        throw new NullPointerException();
                                    }
                                    // Range is judged between the place's world point and the last
                                    // fix.
                                    if (StaleLocationFilter.isWithinRange(worldPoint, lastLocation)) {
                                        break include;
                                    }
                                }
                                // Work places are considered only when debugEnabled is set; every
                                // other alias type is dropped here.
                                if (!carOverviewManager.debugEnabled || optionTypes != OptionTypes.WORK) {
                                    continue;
                                }
                                StaleLocationFilter staleLocationFilter = carOverviewManager.staleLocationFilter;
                                WorldPoint worldPoint = personalPlace.getWorldPoint();
                                LocationFix lastLocation = carOverviewManager.lastLocation;
                                if (lastLocation == null) {
                                    throw new NullPointerException();
                                }
                                // The current time is read from the filter's calendar source
                                // rather than the system clock directly.
                                Calendar calendar = staleLocationFilter.calendarSource.now();
                                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                                boolean weekdayMorning;
                                // A weekday morning means Monday to Friday with an hour of day
                                // from 4 up to 11. For example, Tuesday 11:59 qualifies, but
                                // Tuesday 12:00 and Saturday 9:00 do not.
                                if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                    weekdayMorning = hour >= 4 && hour < 12;
                                } else {
                                    weekdayMorning = false;
                                }
                                if (!(weekdayMorning && StaleLocationFilter.isWithinRange(worldPoint, lastLocation))) {
                                    continue;
                                }
                            }
                            // Builds the place details from a builder taken from the default
                            // instance; the presence bits set below are 2 for address, 1 for name,
                            // 64 for status and 4 for the coordinate pair.
                            PlaceDetailsBuilder builder3 = (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
                            // The place id string becomes the address and is required; a null id
                            // string throws NullPointerException.
                            String address = personalPlace.getId().asString();
                            builder3.G();
                            PlaceDetails details = (PlaceDetails) builder3.b_3;
                            if (address == null) {
                                throw new NullPointerException();
                            }
                            details.bitField0 |= 2;
                            details.address = address;
                            String name = personalPlace.getName();
                            // A null name leaves the name field and its bit unset.
                            if (name != null) {
                                builder3.G();
                                PlaceDetails placeDetails2 = (PlaceDetails) builder3.b_3;
                                if (name == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails2.bitField0 = 1 | placeDetails2.bitField0;
                                placeDetails2.formattedName = name;
                            }
                            // When the alias type maps to an entity type, that type is stored as
                            // the numeric status.
                            EntityType entityType = RouteTextFormatter.toEntityType(personalPlace.getAliasType());
                            if (entityType != null) {
                                builder3.G();
                                PlaceDetails placeDetails3 = (PlaceDetails) builder3.b_3;
                                if (entityType == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails3.bitField0 |= 64;
                                placeDetails3.status = entityType.value;
                            }
                            // Coordinates are optional; when present, both latitude and longitude
                            // are set and the built pair is stored in openingHours.
                            if (personalPlace.getLatLng() != null) {
                                builder2 = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                                double latitude = personalPlace.getLatLng().latitude;
                                builder2.G();
                                coordinatePair = (CoordinatePair) builder2.b_3;
                                coordinatePair.flags |= 1;
                                coordinatePair.latitude = latitude;
                                double longitude = personalPlace.getLatLng().longitude;
                                builder2.G();
                                CoordinatePair coordinatePair2 = (CoordinatePair) builder2.b_3;
                                coordinatePair2.flags |= 2;
                                coordinatePair2.longitude = longitude;
                                coordinatePair = (CoordinatePair) builder2.L();
                                builder3.G();
                                PlaceDetails placeDetails4 = (PlaceDetails) builder3.b_3;
                                if (coordinatePair == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails4.openingHours = coordinatePair;
                                placeDetails4.bitField0 |= 4;
                            }
                            placeDetails = (PlaceDetails) builder3.L();
                            // This details list runs parallel to the card list and later becomes
                            // pendingRoutes for the route session.
                            ePlaces2.b(placeDetails);
                            int nextIndex = i + 1;
                            cardFactory = carOverviewManager.overviewCardFactory;
                            String sourceCode = LoggingSourceCodes.toSourceCode(com.google.common.logging.a.b.m.CAR_OVERVIEW_OFFLINE);
                            // The marker starts from a waypoint made from the built details and is
                            // then given the alias's entity type when one exists.
                            PlaceMarkerBuilder markerBuilder = new PlaceMarkerBuilder(Waypoint.fromProto(placeDetails, cardFactory.context));
                            EntityType markerType = RouteTextFormatter.toEntityType(personalPlace.getAliasType());
                            if (markerType != null) {
                                markerBuilder.entityType = markerType;
                            }
                            // The card has no route data yet: duration -1, the no-data delay tag,
                            // an empty coordinate list and empty texts, logged with the offline
                            // source code.
                            ePlaces.b(cardFactory.createCard(new Waypoint(markerBuilder), -1, Tags.DELAY_NODATA, en.c(), "", sourceCode, i, "", ""));
                            i = nextIndex;
                        }
                        // After the loop, cards holds the new card list, and pendingRoutes always
                        // gets the new details list, even if nothing is published.
                        cards = (en) ePlaces.a();
                        carOverviewManager.pendingRoutes = (en) ePlaces2.a();
                        // Cards are published and a route session started only once; after
                        // routeReady is set, later events just replace pendingRoutes.
                        if (carOverviewManager.overviewCallback != null && !carOverviewManager.routeReady) {
                            carOverviewManager.publishCards(cards);
                            en<PlaceDetails> pendingRoutes = carOverviewManager.pendingRoutes;
                            if (pendingRoutes == null) {
                                throw new NullPointerException();
                            }
                            // The session routes to exactly the places that produced the published
                            // cards.
                            carOverviewManager.startRouteSession(pendingRoutes);
                            carOverviewManager.routeReady = true;
                            // The refresh task for these cards runs on the UI thread after
                            // UPDATE_INTERVAL_MILLIS and is kept in screenLock as a cancellable
                            // runnable.
                            carOverviewManager.screenLock = new CancellableRunnable(new OverviewRefreshTask(carOverviewManager, cards));
                            carOverviewManager.threadPolicy.executeDelayed(carOverviewManager.screenLock, ThreadType.UI_THREAD, CarOverviewManager.UPDATE_INTERVAL_MILLIS);
                            return;
                        }
                        return;
                    }
                    carOverviewManager = overviewHolder2.overview;
                    // Replaces any list parked by an earlier sync, so only the newest places are
                    // built when a location arrives.
                    carOverviewManager.personalPlaces = personalPlacesController.aliasStore != null ? personalPlacesController.aliasStore.getPlaces() : personalPlacesController.places;
                }
                return;
            case 2:
                OverviewHolder overviewHolder3 = (OverviewHolder) data;
                // The location event is read through its value holder, whose value is the new
                // location fix.
                ValueHolder valueHolder = (LocationEvent) event;
                // Fixes whose value is null are ignored and do not overwrite the last location.
                if (((LocationFix) valueHolder.getValue()) != null) {
                    // Stored first so that the range checks below use this fix.
                    overviewHolder3.overview.lastLocation = (LocationFix) valueHolder.getValue();
                    carOverviewManager = overviewHolder3.overview;
                    cards = carOverviewManager.personalPlaces;
                    // Runs only if a sync was parked before any location arrived; the filter and
                    // build below mirror the sync handler and must be changed together with it.
                    if (cards != null) {
                        if (cards == null) {
                            throw new NullPointerException();
                        }
                        cards.size();
                        ePlaces = en.g();
                        ePlaces2 = en.g();
                        it = cards.iterator();
                        int i2 = 0;
                        while (it.hasNext()) {
                            PersonalPlace personalPlace2 = (PersonalPlace) it.next();
                            OptionTypes optionTypes = personalPlace2.getAliasType();
                            // Home passes when in range; work only on weekday mornings when in range.
                            include: {
                                // Same inclusion rule as the sync handler: home in compact mode
                                // within range, otherwise work in debug mode on a weekday morning
                                // within range.
                                if (carOverviewManager.compactMode && optionTypes == OptionTypes.HOME) {
                                    WorldPoint worldPoint = personalPlace2.getWorldPoint();
                                    LocationFix lastLocation = carOverviewManager.lastLocation;
                                    if (lastLocation == null) {
                                        throw new NullPointerException();
                                    }
                                    if (StaleLocationFilter.isWithinRange(worldPoint, lastLocation)) {
                                        break include;
                                    }
                                }
                                if (!carOverviewManager.debugEnabled || optionTypes != OptionTypes.WORK) {
                                    continue;
                                }
                                StaleLocationFilter staleLocationFilter = carOverviewManager.staleLocationFilter;
                                WorldPoint worldPoint = personalPlace2.getWorldPoint();
                                LocationFix lastLocation = carOverviewManager.lastLocation;
                                if (lastLocation == null) {
                                    throw new NullPointerException();
                                }
                                Calendar calendar = staleLocationFilter.calendarSource.now();
                                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                                boolean weekdayMorning;
                                if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                    // Hour 4 passes and hour 12 fails, so the window is 04:00 to
                                    // 11:59.
                                    weekdayMorning = hour >= 4 && hour < 12;
                                } else {
                                    weekdayMorning = false;
                                }
                                if (!(weekdayMorning && StaleLocationFilter.isWithinRange(worldPoint, lastLocation))) {
                                    continue;
                                }
                            }
                            // Place details are built with the same fields and presence bits as in
                            // the sync handler.
                            PlaceDetailsBuilder builder4 = (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
                            String address = personalPlace2.getId().asString();
                            builder4.G();
                            PlaceDetails details = (PlaceDetails) builder4.b_3;
                            if (address == null) {
                                throw new NullPointerException();
                            }
                            details.bitField0 |= 2;
                            details.address = address;
                            String name = personalPlace2.getName();
                            if (name != null) {
                                builder4.G();
                                PlaceDetails placeDetails4 = (PlaceDetails) builder4.b_3;
                                if (name == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails4.bitField0 = 1 | placeDetails4.bitField0;
                                placeDetails4.formattedName = name;
                            }
                            EntityType entityType2 = RouteTextFormatter.toEntityType(personalPlace2.getAliasType());
                            if (entityType2 != null) {
                                builder4.G();
                                PlaceDetails placeDetails5 = (PlaceDetails) builder4.b_3;
                                if (entityType2 == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails5.bitField0 |= 64;
                                placeDetails5.status = entityType2.value;
                            }
                            if (personalPlace2.getLatLng() != null) {
                                builder2 = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                                double latitude = personalPlace2.getLatLng().latitude;
                                builder2.G();
                                coordinatePair = (CoordinatePair) builder2.b_3;
                                coordinatePair.flags |= 1;
                                coordinatePair.latitude = latitude;
                                double longitude = personalPlace2.getLatLng().longitude;
                                builder2.G();
                                CoordinatePair coordinatePair3 = (CoordinatePair) builder2.b_3;
                                coordinatePair3.flags |= 2;
                                coordinatePair3.longitude = longitude;
                                coordinatePair = (CoordinatePair) builder2.L();
                                builder4.G();
                                PlaceDetails placeDetails6 = (PlaceDetails) builder4.b_3;
                                if (coordinatePair == null) {
                                    throw new NullPointerException();
                                }
                                placeDetails6.openingHours = coordinatePair;
                                placeDetails6.bitField0 |= 4;
                            }
                            placeDetails = (PlaceDetails) builder4.L();
                            ePlaces2.b(placeDetails);
                            int nextIndex = i2 + 1;
                            cardFactory = carOverviewManager.overviewCardFactory;
                            String sourceCode = LoggingSourceCodes.toSourceCode(com.google.common.logging.a.b.m.CAR_OVERVIEW_OFFLINE);
                            PlaceMarkerBuilder markerBuilder = new PlaceMarkerBuilder(Waypoint.fromProto(placeDetails, cardFactory.context));
                            EntityType markerType = RouteTextFormatter.toEntityType(personalPlace2.getAliasType());
                            if (markerType != null) {
                                markerBuilder.entityType = markerType;
                            }
                            // Card index i2 counts included places only, matching the position of
                            // the details in pendingRoutes.
                            ePlaces.b(cardFactory.createCard(new Waypoint(markerBuilder), -1, Tags.DELAY_NODATA, en.c(), "", sourceCode, i2, "", ""));
                            i2 = nextIndex;
                        }
                        cards = (en) ePlaces.a();
                        carOverviewManager.pendingRoutes = (en) ePlaces2.a();
                        // If the sync handler already published cards, this fix only refreshes
                        // pendingRoutes.
                        if (carOverviewManager.overviewCallback != null && !carOverviewManager.routeReady) {
                            carOverviewManager.publishCards(cards);
                            en<PlaceDetails> pendingRoutes = carOverviewManager.pendingRoutes;
                            if (pendingRoutes == null) {
                                throw new NullPointerException();
                            }
                            // The session routes to pendingRoutes, which is non-null here because
                            // it was just assigned.
                            carOverviewManager.startRouteSession(pendingRoutes);
                            carOverviewManager.routeReady = true;
                            carOverviewManager.screenLock = new CancellableRunnable(new OverviewRefreshTask(carOverviewManager, cards));
                            carOverviewManager.threadPolicy.executeDelayed(carOverviewManager.screenLock, ThreadType.UI_THREAD, CarOverviewManager.UPDATE_INTERVAL_MILLIS);
                        }
                        // Cleared even when cards were already published, so later fixes only
                        // update lastLocation and do not rebuild.
                        overviewHolder3.overview.personalPlaces = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached only for a handler id other than 0, 1 or 2.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
