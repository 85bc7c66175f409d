/*
 * Contract for pushing MapViewOptions onto the screen, either as a partial pass or a full pass
 * that includes window settings.
 */
package com.google.android.apps.gmm.base.transition.popup;

import com.google.android.apps.gmm.base.animation.MapViewOptions;

public interface PopupStateApplier {
    
    void applyState(MapViewOptions toOptions);
    
    void applyStateAndWindow(MapViewOptions toOptions, boolean fromActivity);
}
