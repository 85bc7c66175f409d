/*
 * Maps a personal-place entry to the routeKey of the Route stored in its EditBatch details,
 * falling back to the default Route when none is stored. The class keeps no state, so the single
 * shared INSTANCE serves every caller.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.common.a.ao;
import com.google.maps.proto.EditBatch;
import com.google.maps.proto.Route;

final class PlaceTimeExtractor implements ao<ListEntryItem, String> {

    public static final ao<ListEntryItem, String> INSTANCE = new PlaceTimeExtractor();

    private PlaceTimeExtractor() {}

    @Override
    public String a(ListEntryItem item) {
        Route route = item
                .editionProto
                .a((dp) EditBatch.defaultInstance.a(br.d, null), EditBatch.defaultInstance)
                .details;
        if (route == null) {
            route = Route.DEFAULT_INSTANCE;
        }
        return route.routeKey;
    }
}
