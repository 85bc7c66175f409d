/*
 * Wraps a ContributionController call so that running it sets the stored LocationDetails as the
 * contribution; BadgesSectionModel gives one to the current badge's view model.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.au.proto.LocationDetails;

final class ShareRunnable implements Runnable {
    private final ContributionController contributionsManager;
    private final LocationDetails request;

    ShareRunnable(ContributionController contributionController, LocationDetails locationDetails) {
        this.contributionsManager = contributionController;
        this.request = locationDetails;
    }

    @Override
    public final void run() {
        this.contributionsManager.setContribution(this.request);
    }
}
