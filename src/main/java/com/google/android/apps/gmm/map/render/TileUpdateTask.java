/*
 * Adopts expected as the owner's featureSource only if it is still the owner's
 * currentFeatureSource, checked under the owner's monitor, and then schedules a TileRefreshTask on
 * the render thread. A stale source is dropped without a refresh.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.render.overlay.FeatureSource;

final class TileUpdateTask
		implements Runnable {
	private final ClientLineOverlay owner;
	private final FeatureSource expected;

	@Override
	public final void run() {
		ClientLineOverlay overlay = owner;
		FeatureSource expected = this.expected;
		synchronized (overlay) {
			if (overlay.currentFeatureSource == expected) {
				overlay.featureSource = expected;
			} else {
				return;
			}
		}
		overlay.runOnRenderThread(new TileRefreshTask(overlay));
	}

	TileUpdateTask(ClientLineOverlay owner, FeatureSource expected) {
		this.owner = owner;
		this.expected = expected;
	}

}
