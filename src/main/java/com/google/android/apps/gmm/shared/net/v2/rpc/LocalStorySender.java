package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.Envelope;
import com.google.maps.fuel.Holder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/**
 * Typed endpoint that sends Envelope requests and yields Holder results.
 */
public interface LocalStorySender extends RpcService<Envelope, Holder> {
}
