/*
 * Binds the generic RpcService to AddressRecord and CameraTarget, adding no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.AddressRecord;
import com.google.maps.fuel.CameraTarget;

public interface AddressRpcEndpoint extends RpcService<AddressRecord, CameraTarget> {
}
