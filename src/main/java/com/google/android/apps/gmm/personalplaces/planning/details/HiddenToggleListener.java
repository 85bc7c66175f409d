/*
 * Stores the inverse of an asynchronous Boolean result in the controller's alreadyAdded flag.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class HiddenToggleListener implements ResultCallback {
    private final ShortlistBubbleController owner;
    HiddenToggleListener(ShortlistBubbleController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        // A true result sets alreadyAdded to false and a false result sets it to true; a null
        // result fails on unboxing, and a non-Boolean one throws ClassCastException.
        this.owner.alreadyAdded = !((Boolean) obj).booleanValue();
    }
}
