/*
 * Describes the TRAFFIC_TO_PLACE tutorial for returning visits as a pending fragment that is
 * neither forced nor eligible, visible only while TrafficNotificationSettings reports it enabled.
 * It supplies no fragment: getFragment always throws IllegalStateException.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationSettings;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import javax.inject.Inject;

public final class TrafficToPlaceCardProvider implements PendingFragment {
    private final TrafficNotificationSettings trafficSettings;

    @Inject
    public TrafficToPlaceCardProvider(ServerParameters serverParameters, AccountManager2 navigationService, TrafficNotificationSettings trafficSettings) {
        this.trafficSettings = trafficSettings;
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Any visibility except REPRESSED, NONE included, allows the show attempt.
        return tutorialVisibility != TutorialVisibility.REPRESSED;
    }

    @Override
    public final FragmentHost getFragment() {
        // No fragment is ever built here; a caller reaching this method gets
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.TRAFFIC_TO_PLACE;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // The setting is read on each call, so a change takes effect the next time visibility is
        // asked.
        return this.trafficSettings.isEnabled() ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    @Override
    public final boolean isEligible() {
        // Returns false unconditionally, whatever the settings say.
        return false;
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_RETURNING;
    }
}
