/*
 * Read-only view model for the navigation stats card: text getters for trip, distance, average
 * speed and time figures, a details-visibility flag, and the action the card binds to clicks.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;

public interface NavStatsCardModel extends CardViewModel {
	CharSequence getTripText();

	CharSequence getDistanceText();

	String getAverageSpeedText();

	String getTimeInTrafficText();

	String getTotalTimeText();

	Boolean isDetailsVisible();

	dk getMoreStatsAction();
}
