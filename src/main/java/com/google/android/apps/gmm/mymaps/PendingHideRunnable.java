/*
 * Runnable that turns editing off on a MyMapsLoader session, but only while that session is
 * interactive.
 */
package com.google.android.apps.gmm.mymaps;

final class PendingHideRunnable implements Runnable {

    private final MyMapsLoader session;

    PendingHideRunnable(MyMapsLoader session) {
        this.session = session;
    }

    @Override
    public final void run() {
        if (session.interactive) {
            session.setEditable(false);
        }
    }

}
