/*
 * Once dependencies.analytics reports isInitialized(), asks it to initialize 22 classes one after
 * another in a fixed order. When isInitialized() is false, the run does nothing and nothing here
 * schedules a retry. It uses the same StartupDependencies as RegisterStartupListenersRunnable and
 * StartupReadyListener, which initialize a different set of classes. Moving a class between these
 * lists changes when it is initialized relative to the others.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.action.UsageInfoListener;
import com.google.android.apps.gmm.backup.api.BackupHook;
import com.google.android.apps.gmm.base.overlay.MapOverlayListener;
import com.google.android.apps.gmm.cloudmessage.model.GunsHook;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.ae.events.Marker;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.location.storage.api.LifecycleAware;
import com.google.android.apps.gmm.login.api.LoginObserver;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.offline.backend.OfflineProvider;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.promotion.api.PromotionMarker;
import com.google.android.apps.gmm.transit.go.api.listener.TransitGoListener;
import com.google.android.apps.gmm.tutorial.contract.TutorialHook;
import com.google.android.apps.gmm.ugc.clientnotification.api.NotificationHandler;

final class RegisterLateListenersRunnable implements Runnable {
    private final StartupDependencies dependencies;

    RegisterLateListenersRunnable(StartupDependencies startupDependencies) {
        this.dependencies = startupDependencies;
    }

    @Override
    public final void run() {
        // The guard is checked once per run. If it becomes true later, these classes are
        // initialized only if this runnable is run again.
        if (this.dependencies.analytics.isInitialized()) {
            // Calls are made one at a time on the calling thread. If one initialize call throws,
            // none of the classes after it is reached, so keep any class that others rely on ahead
            // of them. A new class belongs inside this guard; outside it, the class would be
            // initialized even when isInitialized() is false.
            this.dependencies.analytics.initialize(Marker.class);
            this.dependencies.analytics.initialize(TutorialHook.class);
            this.dependencies.analytics.initialize(UsageInfoListener.class);
            this.dependencies.analytics.initialize(LoginObserver.class);
            this.dependencies.analytics.initialize(PersonalPlacesStore4.class);
            this.dependencies.analytics.initialize(PlanningItemsView.class);
            this.dependencies.analytics.initialize(FeedbackManager.class);
            this.dependencies.analytics.initialize(ReservationComponent.class);
            this.dependencies.analytics.initialize(OfflineProvider.class);
            this.dependencies.analytics.initialize(GunsHook.class);
            this.dependencies.analytics.initialize(DirectionsListener.class);
            this.dependencies.analytics.initialize(ParkingLocationSource.class);
            this.dependencies.analytics.initialize(NfcProviderRegistry.class);
            this.dependencies.analytics.initialize(PromotionMarker.class);
            this.dependencies.analytics.initialize(DirectionsManager.class);
            this.dependencies.analytics.initialize(TransitGoListener.class);
            this.dependencies.analytics.initialize(NotificationHandler.class);
            this.dependencies.analytics.initialize(LifecycleAware.class);
            this.dependencies.analytics.initialize(BackupHook.class);
            this.dependencies.analytics.initialize(TriggerListener.class);
            this.dependencies.analytics.initialize(LocalStreamModel.class);
            this.dependencies.analytics.initialize(MapOverlayListener.class);
        }
    }
}
