/*
 * Bundles the place repository, trip part factory, model holder and clock that commute setup needs
 * into one injected value, so CommuteSetupData and CommuteStateFactory take a single argument. The
 * fields are public and final, so each is fixed once the object is constructed.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.ModelHolder;
import com.google.android.apps.gmm.directions.commute.schedule.TripPartFactory;
import com.google.android.apps.gmm.personalplaces.api.PlaceRepository;
import com.google.android.libraries.time.Clock;

public final class CommuteDependencies {

    public final PlaceRepository placesStore;
    public final TripPartFactory commuteStore;
    public final ModelHolder routes;
    public final Clock clock;

    @f.b.a_2
    public CommuteDependencies(PlaceRepository placesStore,
                               TripPartFactory commuteStore,
                               ModelHolder routes,
                               Clock clock) {
        this.placesStore = placesStore;
        this.commuteStore = commuteStore;
        this.routes = routes;
        this.clock = clock;
    }
}
