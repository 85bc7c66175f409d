/*
 * Binds PlaceRequest2 requests to EntryList responses on the generic RpcService type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc.services;

import com.google.maps.fuel.EntryList;
import com.google.maps.fuel.PlaceRequest2;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface PlaceRequestRpcService extends RpcService<PlaceRequest2, EntryList> {}
