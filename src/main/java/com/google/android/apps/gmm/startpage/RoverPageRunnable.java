package com.google.android.apps.gmm.startpage;

import com.google.mapsprotos.client.api.TriggerPage;

/**
 * Records a ROVER_PAGE trigger with the happiness tracker, skipped if the fragment has become
 * inactive by the time this runs.
 */
final class RoverPageRunnable implements Runnable {
    private final StartPageFragment4 page;

    RoverPageRunnable(StartPageFragment4 page) {
        this.page = page;
    }

    @Override
    public final void run() {
        StartPageFragment4 fragment4 = this.page;
        if (fragment4.active) {
            // The tracker is fetched from its provider here on each run, and the second argument
            // is passed as null.
            fragment4.happinessTracker.get().record(TriggerPage.ROVER_PAGE, null);
        }
    }
}
