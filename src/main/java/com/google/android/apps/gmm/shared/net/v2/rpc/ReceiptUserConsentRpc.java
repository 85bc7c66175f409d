package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationStep2;
import com.google.maps.fuel.OptInEnvelope;

/**
 * Requests are NavigationStep2 messages; callbacks receive OptInEnvelope responses.
 */
public interface ReceiptUserConsentRpc extends RpcService<NavigationStep2, OptInEnvelope> {
}
