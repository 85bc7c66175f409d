/*
 * Shows a TileOverlay on the render thread by setting visible and force-refreshing the active
 * renderer. It does nothing when the overlay is stopped or already visible. Like the other overlay
 * tasks, it throws IllegalStateException when FrameState reports no current frame.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.PolylineRenderer;
import com.google.android.apps.gmm.renderer.FrameState;

final class ShowTilesTask
		implements Runnable {
	private final TileOverlay tileOverlay;

	@Override
	public final void run() {
		TileOverlay overlay = tileOverlay;
		boolean check = false;
		if (FrameState.current.get() != FrameState.INVALID) {
			check = true;
		}
		if (!check) {
			throw new IllegalStateException("Not on render thread");
		}
		synchronized (overlay) {
			if (overlay.stopped) {
				return;
			}
		}
		if (!overlay.visible) {
			overlay.visible = true;
			PolylineRenderer h = overlay.activeRenderer;
			if (h != null) {
				h.forceRefresh();
			}
		}
	}

	ShowTilesTask(TileOverlay tileOverlay) {
		this.tileOverlay = tileOverlay;
	}

}
