package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Journey2;
import com.google.au.proto.Trip;

/**
 * A definition of a call for maps engine features.
 */
public interface MapsEngineFeatureCall extends RpcService<Trip, Journey2> {
}
