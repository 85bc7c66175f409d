package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.dk;

/** View model of the offline state of the outgoing shares page. */
public interface OutgoingShareModel extends CardViewModel {
    
    /**
     * Bound to the retry button.
     */
    public abstract dk performAction();

    /**
     * Bound by both containers of the offline layout.
     */
    public abstract Boolean isChecked();
}
