/*
 * StartupReadyListener schedules this runnable on the UI thread for the ON_STARTUP_FULLY_COMPLETE
 * event. When dependencies.analytics reports isInitialized(), it initializes 12 classes in order;
 * otherwise it does nothing.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.actionbar.api.ActionBarListener;
import com.google.android.apps.gmm.droppedpin.api.DroppedPinStateObserver;
import com.google.android.apps.gmm.experiences.sheet.VisibilityListener;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.offline.header.api.OfflineHeaderListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.traffic.api.TrafficController;

final class RegisterStartupListenersRunnable implements Runnable {
    private final StartupDependencies dependencies;

    RegisterStartupListenersRunnable(StartupDependencies startupDependencies) {
        this.dependencies = startupDependencies;
    }

    @Override
    public final void run() {
        // If an initialize call throws, the classes listed after it are skipped for this run.
        if (this.dependencies.analytics.isInitialized()) {
            this.dependencies.analytics.initialize(StartPageView.class);
            this.dependencies.analytics.initialize(PersonalPlacesStore.class);
            this.dependencies.analytics.initialize(HereManager.class);
            this.dependencies.analytics.initialize(ActionBarListener.class);
            this.dependencies.analytics.initialize(TrafficController.class);
            this.dependencies.analytics.initialize(DroppedPinStateObserver.class);
            this.dependencies.analytics.initialize(MapLoadController.class);
            this.dependencies.analytics.initialize(MajorEventActions.class);
            this.dependencies.analytics.initialize(VisibilityListener.class);
            this.dependencies.analytics.initialize(OfflineHeaderListener.class);
            this.dependencies.analytics.initialize(ActivityDependencies.class);
            // Two different VisibilityListener types are initialized here: the imported one from
            // experiences.sheet and this one from display.listeners. This one must stay fully
            // qualified to avoid the name clash.
            this.dependencies.analytics.initialize(com.google.android.apps.gmm.display.listeners.VisibilityListener.class);
        }
    }
}
