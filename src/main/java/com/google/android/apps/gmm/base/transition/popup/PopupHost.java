/*
 * Contract for a host that shows and hides popups keyed by bottom-sheet state, can be enabled, and
 * clears or restores them. getActivePopup may return null.
 */
package com.google.android.apps.gmm.base.transition.popup;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

import javax.annotation.Nullable;

public interface PopupHost {
    
    void showPopup(BottomSheetState state);
    
    void setEnabled(boolean enabled);
    
    boolean isShowing();
    
    @Nullable
    BottomSheetState getActivePopup();
    
    void hidePopup(BottomSheetState state);
    
    void clearPopups();
    
    void restorePopups();
    
    boolean hasPopups();
}
