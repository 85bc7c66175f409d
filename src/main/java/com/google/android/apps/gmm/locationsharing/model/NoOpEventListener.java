/*
 * ActionCallback singleton that ignores the result code and calls LocationLog.flush() each time it
 * is invoked.
 */
package com.google.android.apps.gmm.locationsharing.model;

public final class NoOpEventListener implements ActionCallback {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final ActionCallback INSTANCE = new NoOpEventListener();

    private NoOpEventListener() {
    }

    @Override
    public final void onResult(int resultCode) {
        LocationLog.flush();
    }
}
