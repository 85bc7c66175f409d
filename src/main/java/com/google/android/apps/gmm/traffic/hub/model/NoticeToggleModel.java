package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface representing a view that toggles between a primary and a secondary view.
 *
 * @see NoticeCardModel
 */
public interface NoticeToggleModel extends ViewModel {

	/**
	 * Whether the secondary view is toggled on.
	 */
	Boolean isChecked();

	/**
	 * Gets the first part of this view.
	 */
	DefaultInstanceHolder getPrimaryView();

	/**
	 * Gets the second part of this view.
	 */
	DefaultInstanceHolder getSecondaryView();
}
