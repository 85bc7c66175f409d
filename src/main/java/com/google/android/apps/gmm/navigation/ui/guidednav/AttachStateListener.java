/*
 * Dismisses the journey-sharing promo bubble when the watched view leaves the window; attaching
 * does nothing. JourneySharingTutorial registers it on the guided-nav header.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
	private final JourneySharingTutorial owner;
	@Override
	public final void onViewAttachedToWindow(View v) {
	}
	@Override
	public final void onViewDetachedFromWindow(View v) {
		owner.dismissBubble();
	}
	AttachStateListener(JourneySharingTutorial tutorial) {
		owner = tutorial;
	}
}
