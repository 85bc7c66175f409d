package com.google.android.apps.gmm.feedback;

import com.google.maps.proto.EntryPoint;

/**
 * A runnable to allow the user to report a missing road.
 */
final class MissingRoadRunnable implements Runnable {
    private final FeedbackFragment fragment;

    MissingRoadRunnable(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Uses the same shake-or-drawer source as adding a place, and passes null as the second
        // argument.
        fragment.reportMissingRoadProvider.get().onRoadRemoved(fragment.isShake ?
                EntryPoint.PHONE_SHAKE :
                EntryPoint.DRAWER_MENU, null);
    }
}
