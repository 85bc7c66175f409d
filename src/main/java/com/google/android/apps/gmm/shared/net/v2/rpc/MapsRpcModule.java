package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.Ping;
import com.google.maps.fuel.ResultListMessage;

/** Instantiates {@link MapsRpcService} for tactile location event batch requests. */
public
interface MapsRpcModule extends RequestFactory<ResultListMessage, Ping> {
    /**
     * Returns a service that sends with this factory's request configuration.
     */
    MapsRpcService createService();
}
