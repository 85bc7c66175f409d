/*
 * Builds the list of earned badges for a scene. When the lowest bit of scene.version is set, the
 * scene's own layer becomes the current badge, built with a ShareRunnable. getDefaultBadge exposes
 * it, and it can also head the list. Each layer in scene.layers follows, and layers whose
 * pointCount is not positive are dropped unless includeLocked is set. Example: bit set,
 * includeCurrent true, includeLocked false and layer pointCounts 0 and 2 give the current badge
 * then the second layer.
 */
package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;

import com.google.android.apps.gmm.badges.model.BadgeBundle;
import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.au.proto.LocationDetails;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.gmm.scene.Path2;
import com.google.maps.gmm.scene.Scene;
import com.google.maps.proto.ServerDetails;

import java.util.List;

import javax.annotation.Nullable;

public final class BadgesSectionModel implements BadgeBundle {
    private final Resources resources;
    private final Optional<BadgeDetail> optionalCurrent;
    public final en<BadgeDetail> items;

    public BadgesSectionModel(Resources resources, BadgeViewFactory badgeViewFactory, ContributionController contributionController, ServerDetails serverDetails, Scene scene, boolean includeCurrent, boolean includeLocked, LocationDetails locationDetails) {
        Optional current;
        this.resources = resources;
        if ((scene.version & 1) != 0) {
            BadgeViewModel create = badgeViewFactory.create(scene.layer == null ? Layer.defaultInstance : scene.layer, serverDetails, new ShareRunnable(contributionController, locationDetails));
            // A null view model throws here, so optionalCurrent is present exactly when the
            // version bit is set.
            if (create == null) {
                throw new NullPointerException();
            }
            current = Optional.of(create);
        } else {
            // With the bit clear, getDefaultBadge returns null.
            current = Optional.absent();
        }
        this.optionalCurrent = current;
        Optional<BadgeDetail> currentBadge = this.optionalCurrent;
        eh builder = en.g();
        if (includeCurrent && (scene.version & 1) != 0) {
            // get cannot fail here because the same bit test guarantees the optional is present.
            builder.b(currentBadge.get());
        }
        for (Layer layer : scene.layers) {
            // Badges without a reached level are left out unless requested.
            if (!includeLocked && (layer.shape == null ? Path2.defaultInstance : layer.shape).pointCount <= 0) {
                continue;
            }
            builder.b(badgeViewFactory.create(layer, serverDetails, null));
        }
        this.items = (en) builder.a();
    }

    @Override
    public final CharSequence getTitle() {
        return this.resources.getString(R.string.BADGES_EARNED_TITLE);
    }

    @Override
    public final List<BadgeDetail> getBadges() {
        return this.items;
    }

    @Override
    @Nullable
    public final BadgeDetail getDefaultBadge() {
        return this.optionalCurrent.orNull();
    }
}
