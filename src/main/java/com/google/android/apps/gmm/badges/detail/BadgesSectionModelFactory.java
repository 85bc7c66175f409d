package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.au.proto.LocationDetails;
import com.google.maps.gmm.scene.Scene;
import com.google.maps.proto.ServerDetails;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates BadgesSectionModel instances, fetching resources, the badge view factory and the
 * contribution controller from their providers on each call. Each provider and each non-boolean
 * argument is checked for null and tagged with its 1-based position.
 */
public final class BadgesSectionModelFactory {
    private final Provider<ContributionController> contributionsProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<BadgeViewFactory> badgesProvider;

    @Inject
    public BadgesSectionModelFactory(Provider<Resources> provider, Provider<BadgeViewFactory> provider2, Provider<ContributionController> provider3) {
        this.resourcesProvider = checkNotNull(provider, 1);
        this.badgesProvider = checkNotNull(provider2, 2);
        this.contributionsProvider = checkNotNull(provider3, 3);
    }

    public final BadgesSectionModel createSection(ServerDetails serverDetails, Scene scene, boolean includeCurrent, boolean includeLocked, LocationDetails locationDetails) {
        // The two booleans sit at positions 6 and 7 and are not checked, which is why
        // locationDetails is reported as index 8.
        return new BadgesSectionModel(checkNotNull(this.resourcesProvider.get(), 1), checkNotNull(this.badgesProvider.get(), 2), checkNotNull(this.contributionsProvider.get(), 3), checkNotNull(serverDetails, 4), checkNotNull(scene, 5), includeCurrent, includeLocked, checkNotNull(locationDetails, 8));
    }

    /**
     * Returns content when it is non-null; otherwise throws NullPointerException ending in the
     * index, for example "Argument index: 5" for a null scene.
     */
    private static <T> T checkNotNull(T content, int index) {
        if (content != null) {
            return content;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
