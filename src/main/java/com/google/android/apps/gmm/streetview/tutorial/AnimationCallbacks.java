/*
 * Adapter that gives empty bodies for both animator listener interfaces, so subclasses override
 * only update, start and end; cancel and repeat are final and stay empty.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import android.animation.Animator;
import android.animation.ValueAnimator;

class AnimationCallbacks implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {}

	@Override
	public void onAnimationStart(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {}

	@Override
	public final void onAnimationCancel(Animator animation) {}

	@Override
	public final void onAnimationRepeat(Animator animation) {}
}
