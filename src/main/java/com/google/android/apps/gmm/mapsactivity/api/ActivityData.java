/*
 * Read-only view of one activity: its Variant proto plus optional route and place details.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.ActionResponse;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.Variant;

public interface ActivityData {
    Variant getActivityProto();

    com.google.common.base.Optional<ActionResponse> getRouteTimes();

    com.google.common.base.Optional<RouteDetails> getPlaceTimes();
}
