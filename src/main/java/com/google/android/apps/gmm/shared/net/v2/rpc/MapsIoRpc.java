/*
 * Fixes the RpcService types to ContentToken, the type MapsIoRpcImpl casts requests to, and
 * ExperimentRecord.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ContentToken;
import com.google.maps.fuel.ExperimentRecord;

public abstract interface MapsIoRpc extends RpcService<ContentToken, ExperimentRecord> {
}
