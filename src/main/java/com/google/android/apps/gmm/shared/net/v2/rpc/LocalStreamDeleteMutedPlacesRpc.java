/*
 * Types the service as taking Group requests and returning Signature responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Group;
import com.google.maps.fuel.Signature;

public interface LocalStreamDeleteMutedPlacesRpc
    extends RpcService<Group, Signature> {}
