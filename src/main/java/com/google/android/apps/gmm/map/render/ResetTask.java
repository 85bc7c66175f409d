/*
 * Removes the owner's attach task from its layer manager, then asks the layer manager to sync.
 */
package com.google.android.apps.gmm.map.render;

final class ResetTask implements Runnable {
	private final ClientLineOverlay owner;

	ResetTask(ClientLineOverlay overlay) {
		owner = overlay;
	}

	@Override
	public final void run() {
		ClientLineOverlay owner = this.owner;
		owner.layerManager.remove(owner.attachTask);
		owner = this.owner;
		owner.layerManager.sync();
		return;
	}
}
