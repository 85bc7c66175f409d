/*
 * Copies the owner's paused flag into the visible flag of each line group's renderer and of the
 * pick renderer when one exists. Before writing to a renderer that is already initialized, it
 * checks that the frame is in the UPDATE phase.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlRenderer;

final class SyncFlagsTask
		implements Runnable {
	private final ClientLineOverlay owner;

	SyncFlagsTask(ClientLineOverlay owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GlRenderer pickRenderer;
		boolean flags;
		// The flag is read once under stateLock, so every renderer gets the same value.
		synchronized (owner.stateLock) {
			 flags = owner.paused;
		}
		
		for (LineSet group : owner.lineGroups) {
			GlRenderer renderer = group.viewContext;
			if (renderer.initialized) {
				FrameState.checkPhase(FrameState.UPDATE);
			}
			renderer.visible = flags;
		}
		pickRenderer = owner.pickGeometry;
		if (pickRenderer != null) {
			if (pickRenderer.initialized) {
				FrameState.checkPhase(FrameState.UPDATE);
			}
			pickRenderer.visible = flags;
		}
		return;
		}
	

}
