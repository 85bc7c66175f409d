package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.RouteList4;
import com.google.au.proto.StopSet;

/**
 * Sender interface for TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST.
 */
public interface CancelJourneySpec extends RpcService<StopSet, RouteList4> {}
