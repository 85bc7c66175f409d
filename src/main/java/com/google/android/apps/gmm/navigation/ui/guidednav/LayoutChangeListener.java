/*
 * Keeps the promo bubble attached to the menu button when the header is laid out again. When a
 * bubble exists and the header contains a visible menu button, it refills the shared
 * anchorLocation and moves the bubble. Otherwise the layout change is ignored.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.maps.R;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
	private final JourneySharingTutorial owner;
	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (owner.currentBubble != null) {
			View v = view.findViewById(R.id.navigation_menu_button);
			if (v != null && v.getVisibility() == 0) {
				v.getLocationOnScreen(owner.anchorLocation);
				JourneySharingTutorial tutorial = owner;
				BubblePopup aBubble = tutorial.currentBubble;
				if (aBubble == null) {
					throw new NullPointerException();
				}
				int[] location = owner.anchorLocation;
				int menuWidth = v.getWidth();
				// Uses the same anchor as tryShow, the button's horizontal center and top edge; a
				// button at x=600 with width 96 moves the bubble to x=648.
				aBubble.updatePosition(menuWidth / 2 + location[0], owner.anchorLocation[1]);
			}
		}
	}

	LayoutChangeListener(JourneySharingTutorial tutorial) {
		owner = tutorial;
	}
}
