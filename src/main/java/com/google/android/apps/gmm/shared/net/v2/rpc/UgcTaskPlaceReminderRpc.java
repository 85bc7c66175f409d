/*
 * Binds TaggedPayload requests to PayloadMessage responses as the RpcService contract for this
 * reminder RPC.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PayloadMessage;
import com.google.maps.fuel.TaggedPayload;

public interface UgcTaskPlaceReminderRpc extends RpcService<TaggedPayload, PayloadMessage> {
}
