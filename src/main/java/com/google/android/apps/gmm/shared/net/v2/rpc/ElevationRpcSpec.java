package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.StopListMessage;
import com.google.maps.fuel.TokenMessage;

/**
 * Specialization of the generic netv2 RequestFactory for this particular RPC.
 */
public interface ElevationRpcSpec extends RequestFactory<StopListMessage, TokenMessage> {
}
