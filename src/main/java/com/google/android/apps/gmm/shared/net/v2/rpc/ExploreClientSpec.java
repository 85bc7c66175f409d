package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationSession;
import com.google.maps.fuel.TripPlan;

/**
 * Specialization of the generic netv2 RpcService for this particular RPC.
 */
public interface ExploreClientSpec extends RpcService<NavigationSession, TripPlan> {}
