/*
 * Hides a TileOverlay on the render thread by clearing visible and flushing the active renderer.
 * It does nothing when the overlay is stopped or already hidden, and it throws
 * IllegalStateException when FrameState reports no current frame.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.PolylineRenderer;
import com.google.android.apps.gmm.renderer.FrameState;

final class HideTilesTask implements Runnable {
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
		if (overlay.visible) {
			overlay.visible = false;
			PolylineRenderer h = overlay.activeRenderer;
			if (h != null) {
				h.flush();
			}
		}
	}

	HideTilesTask(TileOverlay tileOverlay) {
		this.tileOverlay = tileOverlay;
	}

}
