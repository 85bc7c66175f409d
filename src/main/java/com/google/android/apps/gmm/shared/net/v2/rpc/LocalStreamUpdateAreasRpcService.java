package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ListBytesMessage;
import com.google.maps.fuel.PlaceListMessage;

/**
 * An {@link RpcService} for Local Stream update-areas requests.
 */
public interface LocalStreamUpdateAreasRpcService extends
    RpcService<PlaceListMessage, ListBytesMessage> {}
