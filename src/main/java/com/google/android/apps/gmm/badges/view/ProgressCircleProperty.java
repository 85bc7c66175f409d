package com.google.android.apps.gmm.badges.view;

import com.google.android.libraries.curvular.ViewToken;

/** The properties that can be bound to a {@link ProgressCircleView}. */
public enum ProgressCircleProperty implements ViewToken {
	/** The percent of completion, between 0 and 1 */
	PROGRESS_RATIO,

	/** The width of the progress ring, a {@link Dimension} */
	ARC_WIDTH,

	/** The color of the progress ring, a {@link ColorValue} */
	ARC_COLOR,

	/** The color of the background/trailing ring, a {@link ColorValue} */
	ARC_BACKGROUND_COLOR,

	/** The color of the middle of the circle, a {@link ColorValue} */
	CENTER_COLOR;
}
