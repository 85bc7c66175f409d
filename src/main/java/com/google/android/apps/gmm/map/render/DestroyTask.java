/*
 * Stops a TileOverlay on the render thread. Under the overlay's monitor it sets stopped, drops
 * queued runnables and stops the pending renderer. It then stops the active renderer outside the
 * monitor. A second run returns early because stopped is already set.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.renderer.FrameState;

final class DestroyTask implements Runnable {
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
			overlay.stopped = true;
			overlay.clearPending();
			OverlayBase h = overlay.pendingRenderer;
			if (h != null) {
				h.stop();
			}
		}
		OverlayBase i = overlay.activeRenderer;
		if (i != null) {
			i.stop();
		}
	}

	DestroyTask(TileOverlay tileOverlay) {
		this.tileOverlay = tileOverlay;
	}

}
