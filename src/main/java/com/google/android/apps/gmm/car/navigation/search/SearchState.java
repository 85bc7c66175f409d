/*
 * Holds the navigation view controller and event bus for one car search push. It also holds the
 * active step index and the step array, which NavStateListener writes and SearchSessionCallbacks
 * reads. holder is the object registered on the event bus for this state.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.shared.events.EventBus;

/** Navigation state kept for a {@link CarSearchSession}. */
public final class SearchState {
	/**
	 * Constructed with this object, so the holder's owner always points back to the state that
	 * created it.
	 */
	public final SearchStateHolder holder = new SearchStateHolder(this);
	public final NavigationViewController navUiManager;
	public final EventBus eventBus;
	/**
	 * Stays 0 and steps stays null until a NavigationTarget event arrives. NavStateListener writes
	 * -1 when no unfinished reroute is present.
	 */
	public int activeStepIndex;
	public NavigationStep[] steps;

	public SearchState(NavigationViewController navUiManager, EventBus eventBus) {
		if (navUiManager == null) throw new NullPointerException();
		this.navUiManager = navUiManager;
		if (eventBus == null) throw new NullPointerException();
		this.eventBus = eventBus;
	}
}
