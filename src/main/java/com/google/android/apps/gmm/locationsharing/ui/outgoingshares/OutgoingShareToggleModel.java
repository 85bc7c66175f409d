/*
 * Backs the outgoing shares offline card with a mutable checked flag and forwards each
 * performAction() call to the callback it was built with.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.libraries.curvular.dk;

public final class OutgoingShareToggleModel implements OutgoingShareModel {
    /**
     * Public and writable from outside; isChecked() reads its current value on every call.
     */
    public boolean checked;

    private final OutgoingShareCallback callback;

    public OutgoingShareToggleModel(OutgoingShareCallback callback, boolean defaultChecked) {
        this.callback = callback;
        this.checked = defaultChecked;
    }

    @Override
    public final Boolean isChecked() {
        return Boolean.valueOf(checked);
    }

    @Override
    public final dk performAction() {
        callback.retry();
        return dk.a;
    }
}
