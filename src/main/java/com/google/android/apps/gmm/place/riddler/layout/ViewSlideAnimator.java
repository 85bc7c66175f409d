/*
 * Slides a view vertically on each state change: shown views move to topOffset, hidden ones to
 * height plus topOffset, over 500 ms.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.view.View;

import com.google.android.apps.gmm.place.riddler.viewmodel.OnItemStateListener;

final class ViewSlideAnimator implements OnItemStateListener {

	@Override
	public final void onStateChanged(View view, boolean visible, int topOffset) {
		float destination = visible ? topOffset : view.getHeight() + topOffset;
		if (Float.compare(destination, view.getTranslationY()) != 0) {
			// Jumps to the opposite end first; with height 100 and offset 20, visible starts at
			// 120 and animates to 20.
			float finalDestination = visible ? (float) (view.getHeight() + topOffset) : topOffset;
			view.setTranslationY(finalDestination);
			view.animate().setDuration(500L).translationY(destination).start();
		}
	}
}
