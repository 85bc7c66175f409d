/*
 * Fixes the generic RpcService to Event requests answered with Capabilities.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.mobilemaps.proto.Capabilities;
import com.google.mobilemaps.proto.Event;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface EventCapabilitiesRpcService extends RpcService<Event, Capabilities> {
}
