/*
 * Finishes closing the bottom popup: when the shrink animation ends, it removes the container's
 * views and sets the container to GONE.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class HidePopupListener implements Animation.AnimationListener {
    
    private final ViewGroup container;
    
    HidePopupListener(ViewGroup container) {
        this.container = container;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // This happens only at the end, so the content stays visible while the container shrinks.
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
    }
}
