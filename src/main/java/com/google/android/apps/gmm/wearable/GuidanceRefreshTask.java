/*
 * Task that keeps rescheduling itself and, while navigationSource.navigating is true, sends the
 * guidance built by NavigationSync to the /navigation_guidance path.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class GuidanceRefreshTask implements Runnable {
    public final NavigationSync navigationSource;
    /**
     * Setting this to true ends the chain at the next run, because a stopped run neither sends nor
     * reschedules.
     */
    public boolean stopped;

    GuidanceRefreshTask(NavigationSync navigationSync) {
        this.navigationSource = navigationSync;
    }

    @Override
    public final void run() {
        if (!this.stopped) {
            if (this.navigationSource.navigating) {
                ThreadType.WEARABLE_DATA.checkIsCurrentThread(true);
                this.navigationSource.messageSender.send("/navigation_guidance", this.navigationSource.buildGuidance());
            }
            // Runs again in one minute until stopped.
            this.navigationSource.uiExecutor.executeDelayed(this, ThreadType.WEARABLE_DATA, 60000L);
        }
    }
}
