/*
 * Reapplies the owner's current camera zoom with false as the second argument, then removes the
 * owner's attach task from its layer manager.
 */
package com.google.android.apps.gmm.map.render;

final class ReloadTask implements Runnable {
	private final ClientLineOverlay owner;

	ReloadTask(ClientLineOverlay owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ClientLineOverlay overlay1 = owner;
		overlay1.setZoom(overlay1.camera.state.zoom, false);
		overlay1 = owner;
		overlay1.layerManager.remove(overlay1.attachTask);
		return;
	}
}
