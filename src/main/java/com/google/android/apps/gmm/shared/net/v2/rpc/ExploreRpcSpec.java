package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.NavigationSession;
import com.google.maps.fuel.TripPlan;

/**
 * Specialization of the generic netv2 RequestFactory for this particular RPC.
 */
public interface ExploreRpcSpec extends RequestFactory<NavigationSession, TripPlan> {

	/**
	 * Typed counterpart of newService. ExploreRpcModule returns a fresh ExploreRpcClient from
	 * both.
	 */
	ExploreClientSpec newClient();
}
