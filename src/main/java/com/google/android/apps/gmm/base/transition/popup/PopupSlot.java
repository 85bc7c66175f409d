/*
 * The two top popup positions; TopPopupManager adds their views in this declaration order.
 */
package com.google.android.apps.gmm.base.transition.popup;

public enum PopupSlot {
    
    STATUS_BAR,
    BANNER;
    
    private PopupSlot() {
    }
}
