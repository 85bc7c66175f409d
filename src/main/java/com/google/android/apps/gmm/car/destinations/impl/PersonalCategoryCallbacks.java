package com.google.android.apps.gmm.car.destinations.impl;

/**
 * Interface to notify listeners of selection / focus changes for personal categories.
 */
public interface PersonalCategoryCallbacks {

	/**
	 * Notify listeners that a personal category item is selected.
	 */
	void onCategorySelected(PersonalCategory category);

	/**
	 * Notify listeners that a personal category item has gained focus.
	 */
	void onFocusGained();
}
