package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationInfo;
import com.google.au.proto.PlaceRef2;

/**
 * Service for user preference read requests.
 */
public interface UserPrefsReadRequestService
        extends RpcService<LocationInfo, PlaceRef2> {}
