/*
 * Typed RPC service contract that takes a Directions request and yields a LocationDescriptor
 * response.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.LocationDescriptor;

public abstract interface DirectionsLocationRpc extends RpcService<Directions, LocationDescriptor> {}
