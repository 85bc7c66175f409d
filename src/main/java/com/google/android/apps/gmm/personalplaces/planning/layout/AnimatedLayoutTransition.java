/*
 * Supplies the LayoutTransition for vote button containers: 150ms for size changes and appearing
 * views, and 50ms for disappearing views.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.animation.LayoutTransition;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

final class AnimatedLayoutTransition extends LayoutTransitionSpec {
	AnimatedLayoutTransition(Object... keys) {
		super(keys);
	}

	@Override
	public final LayoutTransition createLayoutTransition() {
		LayoutTransition transition = new LayoutTransition();
		// LayoutTransition turns CHANGING off by default, so without this line size changes inside
		// the container would not animate.
		transition.enableTransitionType(LayoutTransition.CHANGING);
		transition.setDuration(LayoutTransition.CHANGING, 150L);
		transition.setDuration(LayoutTransition.APPEARING, 150L);
		transition.setDuration(LayoutTransition.DISAPPEARING, 50L);
		// Neighbours wait for the 50ms disappear to finish before shifting.
		transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 50L);
		return transition;
	}
}
