package com.google.android.apps.gmm.shared.net.v2.rpc.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.PlaceDetails3;
import com.google.maps.fuel.PlaceSummary;

/** Interface providing access to the location sharing share update RPC. */
public interface ShareUpdateRpcProvider extends RequestFactory<PlaceSummary, PlaceDetails3> {

  /** Creates the RPC call. */
  ShareUpdateRpcCall getCall();
}
