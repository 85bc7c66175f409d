/*
 * Overrides FadeItemAnimator's hooks with sideways and upward motion. setAlphaZero makes the item
 * transparent and offsets it sideways, fadeIn animates it back to alpha 1 and zero X, fadeOut
 * fades it while moving it up by its own height, and e(fg) resets alpha and both translations.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideFadeItemAnimator extends com.google.android.apps.gmm.base.animation2.FadeItemAnimator {

	@Override
	protected final void setAlphaZero(fg fg) {
		View itemView = fg.c;
		itemView.setAlpha(0.0f);
		itemView.setTranslationY(0.0f);
		// Uses fg.n unless it is -1, in which case fg.m. A nonzero value starts the view three
		// widths right (300 for a 100 px view); zero starts it one width left (-100).
		if ((fg.n == -1 ? fg.m : fg.n) != 0) {
			itemView.setTranslationX((itemView.getWidth() * 3));
		} else {
			itemView.setTranslationX(-itemView.getWidth());
		}
	}

	@Override
	protected final ViewPropertyAnimator fadeIn(fg fg) {
		return fg.c.animate().alpha(1.0f).translationX(0.0f);
	}

	@Override
	protected final ViewPropertyAnimator fadeOut(fg fg) {
		return fg.c.animate().alpha(0.0f).translationY(-fg.c.getHeight());
	}

	@Override
	public final void e(fg fg) {
		fg.c.setTranslationY(0.0f);
		fg.c.setTranslationX(0.0f);
		fg.c.setAlpha(1.0f);
	}

}
