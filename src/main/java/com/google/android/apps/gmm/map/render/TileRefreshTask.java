/*
 * Reapplies the owner's stored zoom with true as the second argument, whereas ReloadTask uses the
 * camera zoom and false.
 */
package com.google.android.apps.gmm.map.render;

final class TileRefreshTask
		implements Runnable {
	private final ClientLineOverlay owner;

	TileRefreshTask(ClientLineOverlay owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ClientLineOverlay overlay1 = owner;
		
		overlay1.setZoom(overlay1.zoom, true);
		
	}
}
