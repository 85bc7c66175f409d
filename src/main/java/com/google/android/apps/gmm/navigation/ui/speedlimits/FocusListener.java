/*
 * Passes a view's focus changes to the controller's panel, which is read again at each event;
 * while no panel is set, focus changes are dropped.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.view.View;

final class FocusListener implements View.OnFocusChangeListener {
	private final SpeedLimitController controller;

	FocusListener(SpeedLimitController controller) {
		this.controller = controller;
	}

	@Override
	public final void onFocusChange(View paramView, boolean focused) {
		SpeedLimitsListener panel = this.controller.panel;
		if (panel != null) {
			panel.onStateChanged(focused);
		}
	}
}
