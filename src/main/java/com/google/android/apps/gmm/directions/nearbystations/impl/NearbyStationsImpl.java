/*
 * Turns a loaded itinerary into the list of station-group cards for the nearby-stations screen.
 * Each leg of the response becomes one StationGroupImpl. The leg's route supplies a route type,
 * which picks the distance unit, and a raw distance. The leg's schedule details become the card's
 * contents. Shared collaborators come from the injected StationGroupFactory's providers. The list
 * is rebuilt on every getStationGroups call, so each call returns new group objects.
 */
package com.google.android.apps.gmm.directions.nearbystations.impl;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.NearbyStationsModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationGroupModel;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.au.proto.Itinerary;
import com.google.au.proto.Leg;
import com.google.au.proto.Route;
import com.google.au.proto.RouteType;
import com.google.common.c.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.TileDetails;
import com.google.maps.routing2.DistanceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** A view model for the nearby stations list. */
public final class NearbyStationsImpl implements NearbyStationsModel {

/**
 * Read on every getStationGroups call, so replacing it changes the groups the next call returns.
 */
public Itinerary response;
@Override
public Boolean isEmpty() {
    // True only when no response is held and nothing is loading, so a loaded response with zero
    // legs still reports false.
    return response == null && !this.loading;
}

@Override
public Boolean isLoading() {
    return this.loading;
}

public Boolean loading = false;
private final StationGroupFactory groupFactory;

    @Inject
    public NearbyStationsImpl(StationGroupFactory groupFactory) {
        this.groupFactory = groupFactory;
    }

    @Override
    public List<StationGroupModel> getStationGroups() {
        List<StationGroupModel> listlowFrequency;
        // A missing response or one with no legs yields an immutable empty list; groups are only
        // built when there is at least one leg.
        if (this.response == null || this.response.legs.size() == 0) {
            listlowFrequency = Collections.emptyList();
        } else {
            int size = this.response.legs.size();
            bf.a(size, "initialArraySize");
            listlowFrequency = new ArrayList<>(size);
            for (Leg leg : this.response.legs) {
                Route route;
                route = leg.route;

                // A leg without a route falls back to the default instance so the field reads
                // below never see null.
                if (route == null) {
                    route = Route.DEFAULT_INSTANCE;
                }
                StationGroupFactory factory = this.groupFactory;
                TileDetails details;
                details = leg.schedule;

                // A missing schedule is replaced the same way, so the group is built from default
                // details instead of failing.
                if (details == null) {
                    details = TileDetails.DEFAULT_INSTANCE;
                }
                // Route types are plain ints; zero means an unrecognized value.
                int routeType = RouteType.forNumber(route.endIndex);
                if (routeType == 0) {
                    routeType = RouteType.DEFAULT_VALUE;
                }
                // The route type is shifted down by one before the switch, so case 1 matches route
                // type 2 and case 2 matches route type 3.
                int typeIndex = routeType - 1;
                if (routeType == 0) {
                    throw null;
                }
                DistanceUnit distanceUnit;

                // For example, route type 2 gives index 1 and KILOMETERS, and type 3 gives index 2
                // and MILES. Any other type, including the default substituted above, gives
                // REGIONAL.
                switch (typeIndex) {
                    case 1:
                        distanceUnit = DistanceUnit.KILOMETERS;
                        break;
                    case 2:
                        distanceUnit = DistanceUnit.MILES;
                        break;
                    default:
                        distanceUnit = DistanceUnit.REGIONAL;
                        break;
                }
                // The route's startIndex is passed on as the raw distance, which the group rounds
                // and formats itself.
                int distance = route.startIndex;
                // These fixed codes become the logging codes for the group card, its more button
                // and each station row, in that order.
                aq groupEventCode = aq.Gw;
                aq groupMoreEventCode = aq.Gy;
                aq itemEventCode = aq.Gx;
                // Each factory input is null-checked with its argument index.
                AccountManager2 accountManager = StationGroupFactory.checkNotNull(factory.accountManagerProvider.get(), 1);
                DirectionsApi navigator = StationGroupFactory.checkNotNull(factory.navigatorProvider.get(), 2);
                DistanceFormatter distanceFormatter = StationGroupFactory.checkNotNull(factory.distanceFormatterProvider.get(), 3);
                StationGroupFactory.checkNotNull(factory.locationProvider.get(), 4);
                StationItemFactory stationFactory = StationGroupFactory.checkNotNull(factory.stationItemFactoryProvider.get(), 5);
                TileDetails checkedDetails = StationGroupFactory.checkNotNull(details, 6);
                DistanceUnit checkedUnit = StationGroupFactory.checkNotNull(distanceUnit, 7);
                aq checkedGroupCode = StationGroupFactory.checkNotNull(groupEventCode, 9);
                aq checkedMoreCode = StationGroupFactory.checkNotNull(groupMoreEventCode, 10);
                aq checkedItemCode = StationGroupFactory.checkNotNull(itemEventCode, 11);
                // Groups are appended in leg order, so the list mirrors the order of legs in the
                // response.
                listlowFrequency.add(new StationGroupImpl(accountManager, navigator, distanceFormatter, stationFactory,
                        checkedDetails, checkedUnit, distance, checkedGroupCode, checkedMoreCode, checkedItemCode));
            }
        }
        return listlowFrequency;
    }
}
