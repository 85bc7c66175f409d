/*
 * Declares the view model that both parking-location layouts read: a title, a subtitle and a click
 * action.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ParkingLocationCard extends ViewModel {
	CharSequence getSubtitle();

	CharSequence getTitle();

	DefaultInstanceHolder onClick();
}
