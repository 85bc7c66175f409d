/*
 * A card section for upcoming reservations whose contents depend on whether the timeline is
 * enabled. getItems returns the parent's items only while TimelineState reports enabled.
 * getPrimaryItem builds a new ReservationsPrimaryItem carrying that same flag on every call. The
 * header is a GoogleHelpAction created once and reused. isLoading only reports the public loading
 * field, so whatever drives loading must set it.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ag.api.ActivityCategory;
import com.google.android.apps.gmm.ag.api.ActivityConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationsSection extends CardSection {
    /**
     * Holds a single id, that of the web and app activity category.
     */
    public static final int[] elementIds;

    static {
        elementIds = new int[]{ActivityCategory.WEB_AND_APP_ACTIVITY.id};
    }

    public boolean loading;
    public final ActivityConfig activityConfig;
    public final ItemFactory dependencies;
    /**
     * Stays null until getHeader first runs, then holds the one header instance.
     */
    @Nullable
    private PlaceHeader header = null;
    public final HelpContext helpConfig;
    private final EventLogger logger;
    private final TimelineState timelineState;

    @Inject
    public ReservationsSection(BaseFragmentActivity baseFragmentActivity, EventLogger logger2, HelpContext helpContext, ActivityConfig activityConfig, TimelineState timelineState, ItemFactory itemFactory) {
        super(baseFragmentActivity);
        this.logger = logger2;
        this.helpConfig = helpContext;
        this.activityConfig = activityConfig;
        this.timelineState = timelineState;
        this.dependencies = itemFactory;
    }

    @Override
    public final List<PlaceOverviewItem> getItems() {
        // When the timeline is off, the parent's list is not consulted at all.
        // GoogleHelpAction.isPrimary reads this method, so the header follows the same flag.
        return this.timelineState.isEnabled() ? super.getItems() : en.c();
    }

    @Override
    public final PlaceItem getPrimaryItem() {
        // A fresh item is built on each call, so it always sees the current timeline state.
        return new ReservationsPrimaryItem(this, this.timelineState.isEnabled());
    }

    @Override
    public final Boolean isLoading() {
        return Boolean.valueOf(this.loading);
    }

    @Override
    public final PlaceHeader getHeader() {
        if (this.header == null) {
            // The header gets this section as its container, so its isPrimary and help launch read
            // this section's items and helpConfig.
            this.header = new GoogleHelpAction(this, this.fragment, this.logger, this.fragment.getString(R.string.UPCOMING_RESERVATIONS_SUBHEADER_LINK_FORMAT_GMAIL_AND_CALENDAR), this.fragment.getString(R.string.LEARN_MORE), aq.aqr);
        }
        return this.header;
    }
}
