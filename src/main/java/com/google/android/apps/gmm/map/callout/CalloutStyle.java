/*
 * Six fixed callout looks, each holding a background color, a text color, a 0 or 1 emphasis flag
 * and a text size, which CalloutStyles copies into its bubble and text render styles.
 */
package com.google.android.apps.gmm.map.callout;

enum CalloutStyle {
	SELECTED(-12417548, -1, 1, 16), ALTERNATE_DAY(-1, -1979711488, 0, 16), ALTERNATE_NIGHT(
			-14072990, -553648129, 0, 16), SELECTED_SUBTEXT(-12417548, -1, 0,
			14), ALTERNATE_DAY_SUBTEXT(-1, -1979711488, 0, 14), ALTERNATE_NIGHT_SUBTEXT(
			-14072990, -553648129, 0, 14);
	public final int backgroundColor;
	public final int textColor;
	/**
	 * Written into the TrafficInfo emphasis field; only SELECTED has 1.
	 */
	public final int isPrimary;
	public final int textSize;

	private CalloutStyle(int backgroundColor, int textColor, int isPrimary,
			int textSize) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.isPrimary = isPrimary;
		this.textSize = textSize;
	}
}
