/*
 * Turns a saved personal-place entry into a CommuteTrip. The Route stored in the entry's edition
 * proto supplies the route. The providers held by TripPartFactory supply the request factory, leg
 * factory and id supplier.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequestFactory;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.schedule.IdSupplier;
import com.google.android.apps.gmm.directions.commute.data.schedule.LegFactory;
import com.google.android.apps.gmm.directions.commute.schedule.TripPartFactory;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.common.a.ao;
import com.google.maps.proto.EditBatch;
import com.google.maps.proto.Route;

final class CommuteStateFactory implements ao<ListEntryItem, CommuteTrip> {

    private final CommuteDependencies dependencies;

    CommuteStateFactory(CommuteDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CommuteTrip a(ListEntryItem item) {
        TripPartFactory tripPartFactory = dependencies.commuteStore;
        // Reads the Route from the item's EditBatch details, the same lookup PlaceTimeExtractor
        // uses to get the route key.
        Route route = (Route)
                item
                        .editionProto
                        .a((dp) EditBatch.defaultInstance.a(br.d, null), EditBatch.defaultInstance)
                        .details;
        // An entry with no stored Route still yields a trip, built on Route.DEFAULT_INSTANCE
        // rather than on null.
        if (route == null) {
            route = Route.DEFAULT_INSTANCE;
        }

        // Each provider value goes through TripPartFactory.checkNotNull with its own index, 1 to 4
        // here and 5 for the route, so a null input fails before the CommuteTrip is built.
        TripPartFactory.checkNotNull(tripPartFactory.firstArgumentProvider.a(), 1);
        CommuteRequestFactory factory = TripPartFactory.checkNotNull(tripPartFactory.requestFactoryProvider.a(), 2);
        LegFactory legFactory = TripPartFactory.checkNotNull(tripPartFactory.legFactoryProvider.a(), 3);
        IdSupplier idSupplier = TripPartFactory.checkNotNull(tripPartFactory.idSupplierProvider.a(), 4);
        Route fixedRoute = route;
        CommuteTrip trip =
                new CommuteTrip(
                        factory, legFactory, idSupplier, TripPartFactory.checkNotNull(fixedRoute, 5));
        return trip;
    }
}
