/*
 * Starts directions when run, using the activity, nav fragment and flags held in the fragment's
 * promptState.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.ui.common.DirectionsStarter;

final class PromptUpdateTask implements Runnable {

    private final FreeNavFragment fragment;

    PromptUpdateTask(FreeNavFragment freeNavFragment) {
        this.fragment = freeNavFragment;
    }

    @Override
    public final void run() {
        FreeNavDirectionsParams directionsParams = this.fragment.promptState;
        // The values are read from promptState when the task runs, not when it is posted.
        DirectionsStarter.startDirections(directionsParams.activity, directionsParams.navFragment, directionsParams.canStartFreeNav, false, false, directionsParams.onlineAvailable, 0);
    }
}
