/*
 * Backs the visited-places action with the activity, used for string lookup, and an optional
 * TimelineViewModel that starts absent until something assigns the public visitedPlaces field.
 * Every query and the click go through that Optional: while it is absent, isVisited and isHidden
 * return false and onClick only returns DefaultInstanceHolder.INSTANCE. PlaceActionBarModel adds
 * the button only when isVisited is true and disables it unless isHidden is true.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.timeline.api.TimelineViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class VisitedPlacesController implements ExtendedItem {

    public final Activity activity;

    public Optional<TimelineViewModel> visitedPlaces;

    @Inject
    public VisitedPlacesController(Activity activity) {
        this.activity = activity;
        this.visitedPlaces = Optional.absent();
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        if (this.visitedPlaces.isPresent()) {
            this.visitedPlaces.get().addToVisitedPlaces();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final CharSequence getLabel() {
        return this.activity.getString(R.string.ADD_TO_VISITED_PLACES);
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams() {
        return Ue3LoggingParams.NONE;
    }

    /**
     * Short-circuit && means get is called only when the Optional is present; isHidden below
     * follows the same rule.
     */
    public final boolean isVisited() {
        return this.visitedPlaces.isPresent() && this.visitedPlaces.get().isVisited();
    }

    public final boolean isHidden() {
        return this.visitedPlaces.isPresent() && this.visitedPlaces.get().isHidden();
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getSecondaryIcon() {
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getContentDescription() {
        return null;
    }
}
