package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a pair. This defines two actionable elements, on the left and right.
 */
public interface PairModel extends di {

	/**
	 * The action for the left element.
	 */
	dk getLeftAction();

	/**
	 * The action for the right element.
	 */
	dk getRightAction();
}
