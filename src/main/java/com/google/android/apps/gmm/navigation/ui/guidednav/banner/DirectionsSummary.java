/*
 * Holds the route-summary state for the banner. The constructor takes dependencies that must be
 * non-null, and the public fields for waypoints, transit status, items and label can be changed
 * afterwards. It starts with status DELAY_NODATA and items from en.c(). It also creates a
 * SummaryStepListener that reads this object's steps and event bus at the time each page loads.
 * Both label getters read only the second item.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;

import com.google.android.apps.gmm.directions.model.PageLoadListener;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.common.c.en;
import com.google.maps.routing2.Tags;

public final class DirectionsSummary implements RouteSectionModel {
    public final Context context;
    public final EventBus eventBus;
    public final Resources resources;
    public final SpannableHelper settings;
    public final SpanStyles config;
    public final PageLoadListener listener;
    @f.a.a_2
    public Waypoint[] steps;
    public Tags status;
    public en<SpannedTextModel> items;
    @f.a.a_2
    public CharSequence label;

    public DirectionsSummary(Context context, EventBus eventbus,
                      Resources resources, SpannableHelper settings,
                      SpanStyles config) {
        // The arguments are checked in order, so the first null one throws before any later field
        // is assigned.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;

        if (eventbus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventbus;

        if (resources == null) {
            throw new NullPointerException();
        }
        this.resources = resources;

        if (settings == null) {
            throw new NullPointerException();
        }
        this.settings = settings;

        if (config == null) {
            throw new NullPointerException();
        }
        this.config = config;

        // Passing this lets the listener read the current steps and eventBus at each page load
        // rather than copying them now.
        this.listener = new SummaryStepListener(this);
        this.status = Tags.DELAY_NODATA;
        this.items = en.c();
    }

    @Override
    @f.a.a_2
    public final Spanned getSpannedLabel() {
        // Only index 1 supplies the label. With zero or one item, for example a size of 1, the
        // result is null and there is no fallback to item 0.
        if (this.items.size() >= 2) {
            return this.items.get(1).getSpanned();
        }
        return null;
    }

    @Override
    @f.a.a_2
    public final String getLabel() {
        // Uses the same size rule as getSpannedLabel, so the two label getters agree on when they
        // return null.
        if (this.items.size() >= 2) {
            return this.items.get(1).getLabel();
        }
        return null;
    }

    @Override
    public final Tags getTransitHeader() {
        return this.status;
    }

    @Override
    public final en<SpannedTextModel> getItems() {
        return this.items;
    }
}
