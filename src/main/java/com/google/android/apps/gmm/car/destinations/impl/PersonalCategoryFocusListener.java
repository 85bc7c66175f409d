/*
 * Forwards focus gains on a view to the owning item's callbacks through onFocusGained, reading the
 * callbacks at each event; losing focus does nothing.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.view.View;

final class PersonalCategoryFocusListener implements View.OnFocusChangeListener {

	private final PersonalCategoryItem owner;

	PersonalCategoryFocusListener(final PersonalCategoryItem owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(final View view, final boolean gainFocus) {
		if (gainFocus) {
			this.owner.callbacks.onFocusGained();
		}
	}
}
