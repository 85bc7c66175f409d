/*
 * Announces a popup's title through accessibility once its opening animation ends; start and
 * repeat events are ignored.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.view.ViewGroup;
import android.view.animation.Animation;

final class AccessibilityAnnounceListener implements Animation.AnimationListener {
    
    private final CharSequence announcement;
    private final ViewGroup container;
    
    AccessibilityAnnounceListener(CharSequence announcement, ViewGroup container) {
        this.announcement = announcement;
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
        // The title comes from a nullable parameter; when it is null, the popup opens without an
        // announcement.
        if (this.announcement != null) {
            this.container.announceForAccessibility(this.announcement);
        }
    }
}
