/*
 * Promotes a TileOverlay's pending renderer to active on the render thread. When the overlay is
 * visible, the old active renderer is flushed and the new one is force-refreshed before the swap.
 * The flushed flag is set under the monitor. Its previous value decides whether queued runnables
 * are drained: only on the first swap since applyTiles cleared it, and only when showNow is true.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.PolylineRenderer;
import com.google.android.apps.gmm.renderer.FrameState;

final class RenderSwapTask
		implements Runnable {
	private final TileOverlay tileOverlay;
	private final boolean showNow;

	@Override
	public final void run() {
		TileOverlay overlay = tileOverlay;
		boolean show = showNow;
		boolean check = false;
		if (FrameState.current.get() != FrameState.INVALID) {
			check = true;
		}
		if (!check) {
			throw new IllegalStateException("Not on render thread");
		}
		boolean update = false;
		synchronized (overlay) {
			if (overlay.stopped) {
				return;
			}
			PolylineRenderer h = overlay.pendingRenderer;
			if (h == null) {
				return;
			}
			if (overlay.visible) {
				PolylineRenderer i = overlay.activeRenderer;
				if (i != null) {
					i.flush();
				}
				h.forceRefresh();
			}
			overlay.activeRenderer = h;
			overlay.pendingRenderer = null;
			update = overlay.flushed;
			overlay.flushed = true;
		}
		if ((show) && (!update)) {
			overlay.flushPending();
		}
	}

	RenderSwapTask(TileOverlay tileOverlay, boolean showNow) {
		this.tileOverlay = tileOverlay;
		this.showNow = showNow;
	}

}
