/*
 * Reports the heights of the popup bar's slots, status bar, banner, total and safe areas, shows or
 * hides the bar, and requests relayout.
 */
package com.google.android.apps.gmm.base.transition.popup;

public interface PopupBarHost {
    
    int getSlotHeight(PopupSlot slot);
    
    public void show();
    
    public void hide();
    
    int getStatusBarHeight();
    
    int getBannerHeight();
    
    int getTotalHeight();
    
    int getSafeAreaTop();
    
    int getSafeAreaBottom();
    
    void requestLayout();
}
