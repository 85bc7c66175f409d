package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationList;
import com.google.au.proto.StringList;

/**
 * Transit trip details RPC that sends StringList and yields LocationList.
 */
public interface TransitTripDetailsCall extends RpcService<StringList, LocationList> {}
