/*
 * Keeps the open bottom popup container as tall as its first child on every global layout pass.
 * Content that changes size after the show animation therefore still fits.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.google.android.apps.maps.R;

final class BottomPopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    private final BottomPopupManager manager;
    
    BottomPopupLayoutListener(BottomPopupManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onGlobalLayout() {
        ViewGroup container = (ViewGroup) this.manager.activity.findViewById(R.id.bottom_popup_container);
        // Does nothing while the manager reports the popup closed or the container is missing.
        if (container != null && this.manager.shown) {
            if (container.getChildCount() > 0) {
                View child0 = container.getChildAt(0);
                ViewGroup.LayoutParams layoutParams = child0.getLayoutParams();
                ViewParent parent = container.getParent();
                // Re-measures the child the same way BottomPopupManager.show does, so both compute
                // the same height for unchanged content.
                child0.measure(ViewGroup.getChildMeasureSpec(parent instanceof View ? View.MeasureSpec.makeMeasureSpec(((View) parent).getWidth(), Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(0, 0), 0, layoutParams.width), ViewGroup.getChildMeasureSpec(0, 0, layoutParams.height));
                
                // The height is written, and a layout requested, only when it differs. Requesting
                // a layout on every pass would start another global layout and so another
                // callback.
                if (container.getLayoutParams().height != child0.getMeasuredHeight()) {
                    container.getLayoutParams().height = child0.getMeasuredHeight();
                    container.requestLayout();
                }
            }
        }
    }
}
