/*
 * Adds getRpc to the request factory, returning a typed service for Group requests and Signature
 * responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.Group;
import com.google.maps.fuel.Signature;

public interface LocalStreamDeleteMutedPlacesRpcProvider
    extends RequestFactory<Group, Signature> {

  LocalStreamDeleteMutedPlacesRpc getRpc();
}
