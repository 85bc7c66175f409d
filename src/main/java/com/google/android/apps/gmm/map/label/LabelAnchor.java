package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.label.Label;

import javax.annotation.Nullable;

/**
 * Holds a label together with its horizontal and vertical offsets.
 */
public final class LabelAnchor {

	@Nullable
	public Label position;

	public float offsetX;

	public float offsetY;

	/**
	 * position stays null, and offsetX and offsetY keep their default of 0.
	 */
	public LabelAnchor() {
		position = null;
	}

	public LabelAnchor(Label position, float offsetX, float offsetY) {
		this.position = position;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

}
