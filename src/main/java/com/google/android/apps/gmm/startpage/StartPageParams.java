package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.startpage.cache.UniqueId;
import com.google.au.proto.Place4;
import com.google.au.proto.RouteResponse;

/**
 * Holds a place, a unique id and a route response as immutable final fields.
 */
public final class StartPageParams {
    public final Place4 info;
    public final UniqueId model;
    public final RouteResponse proto;

    public StartPageParams(Place4 info, UniqueId model, RouteResponse proto) {
        this.info = info;
        this.model = model;
        this.proto = proto;
    }
}
