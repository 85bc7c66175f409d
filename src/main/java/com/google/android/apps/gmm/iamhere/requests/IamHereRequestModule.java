/*
 * Injectable class built from a place-details RPC; it keeps no fields and has no methods.
 */
package com.google.android.apps.gmm.iamhere.requests;

import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import javax.inject.Inject;

public class IamHereRequestModule {
  @Inject
  public IamHereRequestModule(TactilePlaceDetailsRpc tactilePlaceDetailsRpc) {
  }
}
