/*
 * Turns each Request3 into a TaskEntry, pairing it with the Update and the RouteDetails stored
 * under its header's url; TaskUtils.indexTasks builds both maps and passes every request through
 * this function.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.ugc.tasks.model.TaskEntry;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.Request3;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.Update;
import com.google.common.a.ao;

import java.util.Map;

final class TaskEntryFunction implements ao {
    private final Map detailsByKey;
    private final Map attributesByKey;

    @Override
    public final Object a(Object input) {
        Map detailsByKey = this.detailsByKey;
        Map attributesByKey = this.attributesByKey;
        Request3 request = (Request3) input;

        PlaceIconConfig header = request.header;
        // A missing header falls back to the default config's url. A url absent from either map
        // yields that message's default instance, so neither looked-up part of the entry is null.
        String url = (header == null ? PlaceIconConfig.DEFAULT_INSTANCE : header).url;
        Update update = (Update) detailsByKey.get(url);

        Update update1 = update == null ? Update.DEFAULT_INSTANCE : update;
        RouteDetails routeDetails = (RouteDetails) attributesByKey.get(url);
        return new TaskEntry(request, update1, routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails);
    }

    TaskEntryFunction(Map detailsByKey, Map attributesByKey) {
        this.detailsByKey = detailsByKey;
        this.attributesByKey = attributesByKey;
    }
}
