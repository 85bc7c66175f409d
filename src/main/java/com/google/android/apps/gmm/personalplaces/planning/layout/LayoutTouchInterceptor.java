/*
 * Routes touches on the reactions row to ReactionsLayout.isTouchAllowed through one shared,
 * stateless callback.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class LayoutTouchInterceptor implements TouchCallback {

	public static final TouchCallback INSTANCE = new LayoutTouchInterceptor();

	private LayoutTouchInterceptor() {}

	@Override
	public final boolean onTouch(ViewModel action, MotionEvent event) {
		// isTouchAllowed returns a constant true, so every event gets true.
		return ReactionsLayout.isTouchAllowed();
	}
}
