package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * A model interface for a wrapper.
 */
public interface WrapperModel extends di {

	/**
	 * The inner model that we are wrapping
	 */
	PairModel getPairModel();
}
