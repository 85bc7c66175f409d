/*
 * Runs as a renderer post-update task that sizes a list of markers in pixels from the camera zoom.
 * Each run takes half of the overlay scale for the current zoom. Only when that value differs from
 * the last one applied does it write it into every marker's pose. The list belongs to the caller,
 * so markers added to it later are resized at the next change.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.model.camera.Marker;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.polyline2.PolylineOverlayBase;

import java.util.List;

/**
 * Resizes the endpoint markers in pixels whenever the scale derived from the camera zoom changes.
 */
final class PolylineWidthUpdater implements Runnable {

	/**
	 * Held by reference, not copied: the controller keeps adding to and clearing this same list.
	 */
	private final List<Marker> polylines;

	private final MapCamera camera;

	/**
	 * Last scale applied; starting at 1.0 means the first run rewrites every pose unless the
	 * derived value is exactly 1.0.
	 */
	private float scale = 1.0f;

	public PolylineWidthUpdater(List<Marker> polylines, MapCamera camera) {
		this.polylines = polylines;
		this.camera = camera;
	}

	@Override
	public final void run() {
		float nextValue = PolylineOverlayBase.computeScale(this.camera.position.zoom,
				true) / 2.0f;
		if (nextValue != this.scale) {
			for (Marker polyline : polylines) {
				CameraPose pose = polyline.getPose();
				Vector2 size = pose.scale;
				size.x = nextValue;
				size.y = nextValue;
				pose.scaleType = ScaleType.PIXEL;
				polyline.setPose(pose);
			}
			this.scale = nextValue;
		}
	}
}
