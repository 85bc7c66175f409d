/*
 * Callbacks for adding and removing popup views keyed by a bottom-sheet state, with removal
 * optionally animated, plus notices when a popup is shown or hidden.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

public interface PopupLifecycleListener {    
    
    void addPopupView(View popup, BottomSheetState popupType);
    
    void removePopup(BottomSheetState popupType);
    
    void removePopupAnimated(BottomSheetState expectedState, boolean animated);
    
    void onPopupShown(BottomSheetState state);
    
    void onPopupHidden(BottomSheetState state);
    
}
