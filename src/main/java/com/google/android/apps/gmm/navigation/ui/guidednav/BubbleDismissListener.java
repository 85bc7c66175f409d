/*
 * Runs when the promo bubble's popup is dismissed and undoes what tryShow set up: it clears the
 * owner's current bubble, zeroes the map insets and calls setNavigating(false) on the overview
 * camera.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.widget.PopupWindow;

import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider;

final class BubbleDismissListener implements PopupWindow.OnDismissListener {
	private final JourneySharingTutorial owner;
	@Override
	public final void onDismiss() {
		JourneySharingTutorial tutorial = owner;
		// With this reference cleared, isEligible and dismissBubble treat the tutorial as having
		// no bubble.
		tutorial.currentBubble = null;

		InsetBoundsProvider insetsProvider = tutorial.mapInsetsProvider.get();
		insetsProvider.insets.set(0, 0, 0, 0);

		GuidedNavOverviewCamera guidedNavOverviewCamera = tutorial.mapStateProvider.get();
		guidedNavOverviewCamera.setNavigating(false);
	}
	BubbleDismissListener(JourneySharingTutorial tutorial) {
		owner = tutorial;
	}
}
