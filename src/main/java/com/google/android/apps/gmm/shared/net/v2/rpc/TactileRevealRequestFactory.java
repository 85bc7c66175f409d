/*
 * A request factory for TactileRevealRequest messages that adds a method returning the service
 * typed as TactileRevealRpcService.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.TactileRevealRequest;
import com.google.au.proto.TactileRevealResponse;

public interface TactileRevealRequestFactory
    extends RequestFactory<TactileRevealRequest, TactileRevealResponse> {

  TactileRevealRpcService createTactileRevealService();
}
