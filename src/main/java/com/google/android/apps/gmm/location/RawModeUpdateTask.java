package com.google.android.apps.gmm.location;

import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationListener;

/**
 * {@link Runnable} that updates the {@link LocationSensorManager} priority.
 */
final class RawModeUpdateTask implements Runnable {
	 /**
	   * Controller to update.
	   */
	  private final LocationSensorManager controller;

	  /**
	   * Mode to set the priority to.
	   */
	  private final int mode;

	/**
	 * mode is stored as given; this task does not check its range.
	 */
	RawModeUpdateTask(LocationSensorManager controller, int mode) {
		this.controller = controller;
		this.mode = mode;
	}

	@Override
	public final void run() {
		// The priority is kept on the controller even when no raw source is active. Only the
		// currently active source is updated.
		this.controller.priority = this.mode;
	    RawLocationListener rawSource = this.controller.activeRawLocationSource;
	    if (rawSource != null) {
	      rawSource.setPriority(this.controller.priority);
	    }
	}

}
