/*
 * Binds RpcService to AddressRecordMessage as the request type and EventMessage as the response
 * type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;

public interface AddressRecordRpc extends RpcService<AddressRecordMessage, EventMessage> {
}
