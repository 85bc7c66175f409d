/*
 * Fixes the RpcService types to OriginPlace, which SatelliteEphemerisRpcImpl casts requests to,
 * and StyleGroup, whose parser the spec registers.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.OriginPlace;
import com.google.maps.fuel.StyleGroup;

public abstract interface SatelliteEphemerisRpc extends RpcService<OriginPlace, StyleGroup> {
}
