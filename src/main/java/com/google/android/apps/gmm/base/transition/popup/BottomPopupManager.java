/*
 * Shows one view at a time in the bottom popup container. On the first show the container grows
 * from zero to the view's measured height, and on hide it shrinks back to zero. The shown flag
 * records whether the container is open. While it stays open, a BottomPopupLayoutListener on the
 * current view keeps the container height matched to that view, and HidePopupListener empties and
 * hides the container once the closing animation ends.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import com.google.android.apps.maps.R;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Handles the display of popups in the bottom popup container view.
 */
public final class BottomPopupManager {
    
    /**
     * One instance is reused, so it can be detached from the old view before a new view replaces
     * it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean shown;
    public final Activity activity;
    
    @Inject
    public BottomPopupManager(Activity activity) {
        this.layoutListener = new BottomPopupLayoutListener(this);
        this.activity = activity;
    }
    
    /**
     * Returns false only when the container is missing or contents is null. If a popup is already
     * open, the new view replaces the old one without animation and the layout listener adjusts
     * the height.
     */
    public boolean show(View contents, @Nullable CharSequence title) {
        boolean result = false;
        ViewGroup container = (ViewGroup) this.activity.findViewById(R.id.bottom_popup_container);
        
        if (container != null && contents != null) {
            if (container.getChildCount() > 0) {
                container.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
            
            container.removeAllViews();
            container.addView(contents);
            
            if (this.shown) {
                contents.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                result = true;
            } else {
                this.shown = true;
                container.getLayoutParams().height = 0;
                container.setVisibility(View.VISIBLE);
                container.requestLayout();
                
                ViewGroup.LayoutParams layoutParams = contents.getLayoutParams();
                ViewParent parent = container.getParent();
                // Width is at most the parent's width (Integer.MIN_VALUE is MeasureSpec.AT_MOST),
                // or unspecified without a View parent. Height is unspecified, so the view reports
                // its natural height as the animation target.
                contents.measure(ViewGroup.getChildMeasureSpec(parent instanceof View ? View.MeasureSpec.makeMeasureSpec(((View) parent).getWidth(), Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(0, 0), 0, layoutParams.width), ViewGroup.getChildMeasureSpec(0, 0, layoutParams.height));
                Animation animation = new HeightAnimation(container, 0, contents.getMeasuredHeight());
                animation.setAnimationListener(new AccessibilityAnnounceListener(title, container));
                container.startAnimation(animation);
                
                contents.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                result = true;
            }
        }
        
        return result;
    }
    
    /**
     * Returns false when the container is missing, nothing is shown, or the container has no
     * child; in that last case shown stays true.
     */
    public boolean hide() {
        boolean result = false;
        ViewGroup container = (ViewGroup) this.activity.findViewById(R.id.bottom_popup_container);
        if (container != null && this.shown) {
            if (container.getChildCount() > 0) {
                container.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                this.shown = false;
                Animation animation = new HeightAnimation(container, container.getHeight(), 0);
                animation.setAnimationListener(new HidePopupListener(container));
                container.startAnimation(animation);
                result = true;
            }
        }
        
        return result;
    }
}
