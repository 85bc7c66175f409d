/*
 * Handles the loaded home and work places for a CommuteRoutesPresenter. Both places and their
 * coordinates must be present, and the two points are combined into bounds that become the
 * presenter's origin. The camera moves to that origin unless a real route row is already selected.
 * The places then become waypoints ordered by the presenter's isHomeToWork flag. If that gives no
 * endpoints, the presenter is marked as having no routes and its listener is told; otherwise route
 * fetching starts with the modes given at construction.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.content.Context;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.android.apps.gmm.directions.commute.places.CommuteWaypoints;
import com.google.android.apps.gmm.directions.commute.places.CommuteWaypointsImpl;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Callback2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.routing2.EntityType;

/** Loads the commute routes once the home and work places are known. */
final class LocationsSetListener implements ResultCallback {
    /**
     * Presenter this callback both reads (selection, direction flag, context, listener) and writes
     * (origin, prefetched routes, status flags).
     */
    private final CommuteRoutesPresenter presenter;
    /**
     * Passed unchanged to fetchRoutesForDays, and only used when there are endpoints to route
     * between.
     */
    private final gb modes;

    @Override
    public final void onLocationsSet(CommutePlacesResult commutePlacesData) {
        CommuteRoutesPresenter targetPresenter = presenter;
        gb targetModes = modes;
        ListItem homePlace = commutePlacesData.getHomePlace();
        // A missing home or work place, or a missing coordinate below, throws NullPointerException
        // before any presenter field is written.
        if (homePlace == null) {
            throw new NullPointerException();
        } else {
            ListItem workPlace = commutePlacesData.getWorkPlace();
            if (workPlace == null) {
                throw new NullPointerException();
            } else {
                // Bounds are fed exactly two points, home then work, so the origin always spans
                // both commute ends.
                LatLngBoundsBuilder originBuilder = (new LatLngBoundsBuilder());
                LatLng2 homeLatLng = homePlace.getLatLng();
                if (homeLatLng == null) {
                    throw new NullPointerException();
                } else {
                    originBuilder.extend(homeLatLng.latitude, homeLatLng.longitude);
                    LatLng2 workLatLng = workPlace.getLatLng();
                    if (workLatLng == null) {
                        throw new NullPointerException();
                    } else {
                        originBuilder.extend(workLatLng.latitude, workLatLng.longitude);
                        // The origin is replaced on every callback, whether or not the camera is
                        // moved next.
                        targetPresenter.origin = originBuilder.build();
                        // Reference comparisons: the camera moves when nothing is selected or the
                        // selection is the presenter's otherRoute or placeholderRoute row, so a
                        // real chosen route keeps the current view.
                        if (presenter.selectedRoute == null || presenter.selectedRoute == presenter.otherRoute || presenter.selectedRoute == presenter.placeholderRoute) {
                            presenter.moveCameraToOrigin();
                        }

                        en routeEndpoints;
                        Context context = presenter.context;
                        selectEndpoints:
                        {
                            // Read again from the result as PersonalPlace values; the checks above
                            // already guarantee both are non-null.
                            PersonalPlace homePersonalPlace = commutePlacesData.getHomePlace();
                            PersonalPlace workPersonalPlace = commutePlacesData.getWorkPlace();
                            // Each place becomes a waypoint tagged with the home or work entity
                            // type; the branches below treat a null from getHome or getWork as no
                            // usable pair.
                            CommuteWaypoints waypoints = new CommuteWaypointsImpl(
                                    CommuteWaypoints.toWaypoint(context, homePersonalPlace, EntityType.ENTITY_TYPE_HOME),
                                    CommuteWaypoints.toWaypoint(context, workPersonalPlace, EntityType.ENTITY_TYPE_WORK));
                            // isHomeToWork false gives the pair (work, home) and true gives (home,
                            // work); in both branches a missing waypoint leads to en.c() instead
                            // of a pair.
                            if (!presenter.isHomeToWork) {
                                Waypoint home = waypoints.getHome();
                                Waypoint work = waypoints.getWork();
                                if (home == null || work == null) {
                                    routeEndpoints = en.c();
                                    break selectEndpoints;
                                }

                                routeEndpoints = en.a(work, home);
                                break selectEndpoints;
                            } else {
                                Waypoint home = waypoints.getHome();
                                Waypoint work = waypoints.getWork();
                                // The non-short-circuit & evaluates both null tests, with the same
                                // result as &&.
                                routeEndpoints = !(home != null & work != null) ? en.c() : en.a(home, work);
                            }
                        }

                        // Stored on the presenter before the emptiness test, which reads it back
                        // from there.
                        presenter.prefetchedRoutes = routeEndpoints;
                        // No endpoints means nothing to route: noRoutes is set, fetchPending is
                        // cleared, CurvularViews.unbind is called on the presenter, and its
                        // listener, if any, gets onClick.
                        if (presenter.prefetchedRoutes.isEmpty()) {
                            presenter.noRoutes = true;
                            presenter.fetchPending = false;
                            CurvularViews.unbind(presenter);
                            Callback2 listener = presenter.listener;
                            if (listener != null) {
                                listener.onClick();
                            }
                        } else {
                            // Otherwise fetching is handed to the presenter with the modes
                            // captured at construction.
                            presenter.fetchRoutesForDays(targetModes);
                        }

                    }
                }
            }
        }
    }

    LocationsSetListener(CommuteRoutesPresenter presenter, gb modes) {
        this.presenter = presenter;
        this.modes = modes;
    }
}
