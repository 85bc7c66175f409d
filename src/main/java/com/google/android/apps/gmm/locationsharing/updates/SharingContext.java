/*
 * Holds the collaborators shared by the single-share callbacks: share actions, the RPC provider,
 * the share refresher, an executor and a clock. It also holds the pending collection of
 * TimedShareOperation records that RecordingRunnable appends to.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.RnRpcProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.c.cp;

public class SharingContext {
	public final LocationShareRefresher shareStore;
	public final RnRpcProvider requestFactory;
	public final SharingActions sharesManager;
	public final ExecutorProvider executor;
	public final com.google.android.libraries.d.a_2 clock;
	public final cp<TimedShareOperation> pending;

	@f.b.a_2
	public SharingContext(SharingActions sharesManager, RnRpcProvider requestFactory, LocationShareRefresher shareStore,
			ExecutorProvider executor, com.google.android.libraries.d.a_2 clock) {
		this.shareStore = shareStore;
		this.requestFactory = requestFactory;
		this.sharesManager = sharesManager;
		this.executor = executor;
		this.clock = clock;
		// Each context gets its own pending instance, built with the argument 10, so records are
		// not shared between contexts.
		pending = new cp<>(10);
	}
}
