/*
 * Binds the RPC service contract to FlagsMessage requests and MultiEntryMessage responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.FlagsMessage;
import com.google.maps.fuel.MultiEntryMessage;

public interface OrCall extends RpcService<FlagsMessage, MultiEntryMessage> {

}
