/*
 * Turns a loaded route into the lists and card models a directions screen shows: step cards,
 * traffic rows, sorted incident rows, an elevation chart model and an optional hotels card. Each
 * method reads the route's protobuf trip info, uses DEFAULT_INSTANCE wherever a sub-message is
 * null, filters the entries and hands them to a row or card factory. The methods keep no per-call
 * state and share only the injected collaborators, so they can be called in any order and more
 * than once for the same route. The traffic and incident methods return unmodifiable lists.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.directions.menu.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.menu.avoidance.HotelsCard;
import com.google.android.apps.gmm.directions.menu.avoidance.HotelsCardFactory;
import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.directions.model.RouteLoadedListener;
import com.google.android.apps.gmm.directions.model.TransitStepModel;
import com.google.android.apps.gmm.directions.model.ViewportListener;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.ElevationRange;
import com.google.android.apps.gmm.map.routing.trip.LegUtils;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.proto.ElevationProfile;
import com.google.maps.routing.proto.HotelsProvider;
import com.google.maps.routing.proto.IncidentCategory;
import com.google.maps.routing.proto.IncidentDetails;
import com.google.maps.routing.proto.IncidentType;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing.proto.RouteIncidents;
import com.google.au.proto.ModeKind2;
import com.google.au.proto.RouteRequest4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DirectionsListBuilder {
    /**
     * Read only by getIncidentDetails, which uses its mode kind to decide whether a hotels card
     * may be built.
     */
    private final ServerParameters serverConfig;
    /**
     * Shared by every incident row and by the elevation model, so all of them format distances the
     * same way.
     */
    private final DistanceFormatter distanceFormatter;
    private final OverlayManager overlayManager;
    private final DirectionsCardFactory directionsCardFactory;
    public final PreferenceStore preferenceStore;
    public final AdsConfig adsConfig;
    private final HotelsCardFactory hotelsCardFactory;
    public final TactilePhotoService tactilePhotoService;
    public final PlateRestrictionAvoidanceFactory plateRestrictionAvoidanceFactory;
    public final RestrictionsViewFactory restrictionsViewFactory;

    /**
     * Dependency-injected constructor; it only stores the references and checks none of them for
     * null.
     */
    @Inject
    public DirectionsListBuilder(ServerParameters serverConfig, DistanceFormatter distanceFormatter,
            OverlayManager overlayManager, DirectionsCardFactory directionsCardFactory,
            PreferenceStore preferenceStore, AdsConfig adsConfig, HotelsCardFactory hotelsCardFactory,
            TactilePhotoService tactilePhotoService,
            PlateRestrictionAvoidanceFactory plateRestrictionAvoidanceFactory,
            RestrictionsViewFactory restrictionsViewFactory) {
        this.serverConfig = serverConfig;
        this.distanceFormatter = distanceFormatter;
        this.overlayManager = overlayManager;
        this.directionsCardFactory = directionsCardFactory;
        this.preferenceStore = preferenceStore;
        this.adsConfig = adsConfig;
        this.hotelsCardFactory = hotelsCardFactory;
        this.tactilePhotoService = tactilePhotoService;
        this.plateRestrictionAvoidanceFactory = plateRestrictionAvoidanceFactory;
        this.restrictionsViewFactory = restrictionsViewFactory;
    }

    /**
     * unusedFlag is never read. Building the cards is left to CardBuilder, and a StepClickFactory
     * is supplied so that tapping a step calls viewportListener.onStepSelected with that step.
     */
    public final List<SummarySection> getRouteItems(Context context, Route route, boolean unusedFlag,
            boolean isTablet, ViewportListener viewportListener) {
        DirectionsCardFactory factory = directionsCardFactory;
        ClickActionFactory clickFactory = new StepClickFactory(viewportListener);
        return CardBuilder.buildCards(context, factory, route, distanceFormatter, clickFactory,
                overlayManager, false, isTablet, false);
    }

    /**
     * Builds one row per coordinate entry in the route details. The rows get a null action, so
     * isEnabled is false and tapping them does nothing.
     */
    public final List<TransitStepModel> getTrafficItems(Context context, Route2 route2) {
        List<TransitStepModel> list = (List) new ArrayList();
        RouteDetails routeDetails = route2.tripInfo.routeDetails;
        // A null routeDetails becomes the default instance, which gives an empty list instead of a
        // crash.
        for (Coordinates c : (routeDetails == null ?
                RouteDetails.DEFAULT_INSTANCE : routeDetails).coordinates) {
            // Unrecognised type numbers become UNKNOWN and so stay in the list; only vehicle
            // licence restriction entries are left out.
            IncidentType type = IncidentType.forNumber(c.incidentType);
            if (type == null) {
                type = IncidentType.UNKNOWN;
            }
            if (type != IncidentType.VEHICLE_LICENSE_RESTRICTION) {
                list.add(new IncidentItem(context.getResources(), distanceFormatter, c, null,
                        overlayManager));
            }
        }
        // Rows keep the order of the source coordinates; unlike getIncidentItems, this list is not
        // sorted.
        return Collections.unmodifiableList(list);
    }

    /**
     * Builds incident rows sorted by IncidentItem.compareTo. Every row is clickable (zooms to the
     * incident) only when a listener is given.
     */
    public final List<TransitStepModel> getIncidentItems(Context context, Route route,
            @Nullable RouteLoadedListener routeLoadedListener) {
        List models = new ArrayList();
        Route2 route2 = route.fullRoute;
        // fullRoute is required here; when it is null an explicit NullPointerException is thrown
        // before any row is built.
        if (route2 == null) {
            throw new NullPointerException();
        }
        RouteIncidents incidents = route2.tripInfo.routeIncidents;
        RouteIncidents ri = incidents == null ? RouteIncidents.DEFAULT_INSTANCE : incidents;
        for (Coordinates incident : ri.incidents) {
            // When the details oneof holds a different case, the default IncidentDetails is used;
            // its hidden flag is false, so the incident is kept.
            IncidentDetails details = incident.detailsCase == 22
                    ? (IncidentDetails) incident.details : IncidentDetails.DEFAULT_INSTANCE;
            if (details.hidden) {
                continue;
            }
            // Unrecognised category numbers fall back to INCIDENT_OTHER and are kept; only
            // speed-camera incidents are dropped.
            IncidentCategory category = IncidentCategory.forNumber(incident.category);
            if (category == null) {
                category = IncidentCategory.INCIDENT_OTHER;
            }
            if (category == IncidentCategory.INCIDENT_SPEED_CAMERA) {
                continue;
            }
            // Without a listener the action is null, which turns the row's isEnabled to false.
            IncidentZoomRunnable zoomRunnable = routeLoadedListener != null
                    ? new IncidentZoomRunnable(incident, route, routeLoadedListener) : null;
            models.add(new IncidentItem(context.getResources(), distanceFormatter, incident,
                    zoomRunnable, overlayManager));
        }
        // Ascending by severity. For example, severities 500, -1 and Integer.MAX_VALUE end up as
        // seasonal closure (-1), traffic problem (500), then other types.
        Collections.sort(models);
        return Collections.unmodifiableList(models);
    }

    /**
     * Builds the elevation card. A real chart is built only when the trip info has flag bit 0x2000
     * set; otherwise the placeholder at the end is returned.
     */
    public final ElevationCardModel getElevationModel(Context context, Route2 route2) {
        if ((route2.tripInfo.bitField & 0x2000) == 0x2000) {
            Resources resources = context.getResources();
            DistanceFormatter formatter = distanceFormatter;
            ElevationProfile profile = route2.tripInfo.elevationProfile;
            if (profile == null) {
                profile = ElevationProfile.DEFAULT_INSTANCE;
            }
            // The array holds only this route, so the loop body runs once and the range comes from
            // this route alone.
            Route2[] routes = {route2};
            Integer minElevation = null;
            int maxDistance = 0;
            Integer maxElevation = null;
            for (int i = 0; i <= 0; i++) {
                Route2 entry = routes[i];
                if ((entry.tripInfo.bitField & 0x2000) == 0x2000) {
                    ElevationProfile profile2 = entry.tripInfo.elevationProfile;
                    if (profile2 == null) {
                        profile2 = ElevationProfile.DEFAULT_INSTANCE;
                    }
                    // Profiles that LegUtils does not report as complete add nothing; then both
                    // elevations stay null and no chart range is made.
                    if (LegUtils.isComplete(profile2)) {
                        ElevationProfile profile3 = entry.tripInfo.elevationProfile;
                        if (profile3 == null) {
                            profile3 = ElevationProfile.DEFAULT_INSTANCE;
                        }
                        // On the first and here only pass, the profile's min and max values are
                        // taken as they are.
                        if (minElevation == null) {
                            Origin origin = profile3.minElevation;
                            if (origin == null) {
                                origin = Origin.DEFAULT_INSTANCE;
                            }
                            minElevation = origin.value;
                        } else {
                            int minValue = minElevation;
                            Origin origin = profile3.minElevation;
                            if (origin == null) {
                                origin = Origin.DEFAULT_INSTANCE;
                            }
                            if (origin.value > minValue) {
                                Origin origin2 = profile3.minElevation;
                                if (origin2 == null) {
                                    origin2 = Origin.DEFAULT_INSTANCE;
                                }
                                minElevation = origin2.value;
                            }
                        }
                        if (maxElevation == null) {
                            Origin origin3 = profile3.maxElevation;
                            if (origin3 == null) {
                                origin3 = Origin.DEFAULT_INSTANCE;
                            }
                            maxElevation = origin3.value;
                        } else {
                            int maxValue = maxElevation;
                            Origin origin3 = profile3.maxElevation;
                            if (origin3 == null) {
                                origin3 = Origin.DEFAULT_INSTANCE;
                            }
                            if (origin3.value < maxValue) {
                                Origin origin4 = profile3.maxElevation;
                                if (origin4 == null) {
                                    origin4 = Origin.DEFAULT_INSTANCE;
                                }
                                maxElevation = origin4.value;
                            }
                        }
                        // The distance bound is the route details' origin value. It replaces the
                        // starting 0 only if it is larger, so a zero or negative value leaves the
                        // bound at 0.
                        RouteDetails details = entry.tripInfo.routeDetails;
                        if (details == null) {
                            details = RouteDetails.DEFAULT_INSTANCE;
                        }
                        Origin origin5 = details.origin;
                        if (origin5 == null) {
                            origin5 = Origin.DEFAULT_INSTANCE;
                        }
                        int maxDistanceC = origin5.value;
                        if (maxDistanceC > maxDistance) {
                            RouteDetails details2 = entry.tripInfo.routeDetails;
                            if (details2 == null) {
                                details2 = RouteDetails.DEFAULT_INSTANCE;
                            }
                            Origin origin6 = details2.origin;
                            if (origin6 == null) {
                                origin6 = Origin.DEFAULT_INSTANCE;
                            }
                            maxDistance = origin6.value;
                        }
                    }
                }
            }
            // A range is passed only when both elevations were found. Example: max 320 and min 110
            // over distance 5000 give ElevationRange(320, 110, 5000); otherwise null is passed,
            // and ElevationCardModel builds no chart drawable.
            return ElevationCardModel.create(resources, formatter, profile,
                    maxElevation == null ? null : minElevation != null
                            ? new ElevationRange(maxElevation, minElevation, maxDistance) : null,
                    LegUtils.cumulativeEtas(route2));
        }
        // Placeholder card: no drawable, zero height and max lines, collapsed, no texts or
        // listener, and enabled.
        return new ElevationCardModel(null, 0, 0, true, null, null, null, true);
    }

    /**
     * Returns a hotels card, or null when the mode, incidents flag or leg count rules it out.
     */
    @Nullable
    public final HotelsCard getIncidentDetails(Route route, Route2 route2, boolean flag) {
        int modeKind = ModeKind2.forNumber(
                serverConfig.getDirectionsPageParameters().modeKind);
        // A mode number of 0 is treated as TWO; only the FOUR mode goes on.
        if ((modeKind == 0 ? ModeKind2.TWO : modeKind) == ModeKind2.FOUR) {
            RouteIncidents routeIncidents = route2.tripInfo.routeIncidents;
            // Needs bit 8 of the route incidents' bitField; a null message falls back to the
            // default instance, which fails this test.
            if (((routeIncidents == null ?
                    RouteIncidents.DEFAULT_INSTANCE : routeIncidents).bitField & 8) == 8) {
                // Routes with more than two legs, for example three, get no card.
                if (route.legs.length > 2) {
                    return null;
                }
                RouteRequest4 routeRequest4_ = route.request;
                HotelsCardFactory factory = hotelsCardFactory;
                RouteIncidents routeIncidents_ = route2.tripInfo.routeIncidents;
                if (routeIncidents_ == null) {
                    routeIncidents_ = RouteIncidents.DEFAULT_INSTANCE;
                }
                // A missing hotels message is passed to the factory as the default instance,
                // together with the caller's flag.
                HotelsProvider hotelsProvider_ = routeIncidents_.hotels;
                if (hotelsProvider_ == null) {
                    hotelsProvider_ = HotelsProvider.DEFAULT_INSTANCE;
                }
                return factory.create(hotelsProvider_, flag);
            }
        }
        return null;
    }
}
