package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.Event;
import com.google.au.proto.Status;

/**
 * Creates {@link ReviewRpc} RPCs.
 */
public interface ReviewRpcFactory extends RequestFactory<Event, Status> {

  /**
   * Creates a new instance of the RPC.
   */
  ReviewRpc createRpcImpl();
}
