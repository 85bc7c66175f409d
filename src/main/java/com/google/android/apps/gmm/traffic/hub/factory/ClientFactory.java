package com.google.android.apps.gmm.traffic.hub.factory;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

/**
 * Injectable class; the server parameters it receives are not kept.
 */
public final class ClientFactory {
	/**
	 * The injector needs this constructor. The parameters argument is neither stored nor read.
	 */
	@Inject
	public ClientFactory(ServerParameters parameters) {
	}
}
