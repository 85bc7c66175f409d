/*
 * Tracks a camera move started from the carousel through the fragment's cameraMoving flag.
 * CameraMoveListener reads this flag to keep the selection during the move.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.listeners.AnimationCallback;

final class MapCameraListener implements AnimationCallback {
	private final MapPointPickerFragment2 fragment;
	MapCameraListener(MapPointPickerFragment2 fragment) { this.fragment = fragment; }
	@Override
	public final void onMoveReset() {
		// A reset also drops the selection, unlike a normal finish.
		this.fragment.selectedPlace = null;
		this.fragment.cameraMoving = false;
		return;
	}

	@Override
	public final void onMoveStarted() {
		this.fragment.cameraMoving = true;
		return;
	}

	@Override
	public final void onMoveFinished() {
		this.fragment.cameraMoving = false;
	}
}
