package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.api.StartPageRequest;
import com.google.au.proto.api.StartPageResponse;

/**
 * A RequestFactory whose service is a {@link StartPageRpc}.
 */
public interface StartPageRpcComponent extends RequestFactory<StartPageRequest, StartPageResponse> {

  /**
   * Returns the {@link StartPageRpc} service for this factory.
   */
  StartPageRpc getStartPageService();

}
