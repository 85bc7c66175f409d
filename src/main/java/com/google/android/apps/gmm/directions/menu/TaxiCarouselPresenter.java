/*
 * Backs the taxi provider carousel. cards holds one view model per provider tab and expandedStates
 * holds a matching flag, and both are read at the inherited selectedPosition. The banner title,
 * subtitle and content all describe the selected card, read from its selected product's trip
 * message. getAction marks the current card as expanded, which blanks its title from then on.
 * LineCountListener writes hasMultipleLines, and CardsSlidingTabListener reads cards when the tab
 * changes.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ad.config.AdStyle;
import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.directions.layout.DirectionsTaxiLaunchLayout;
import com.google.android.apps.gmm.directions.layout.SwipeRefreshListLayout;
import com.google.android.apps.gmm.directions.layout.TaxiErrorLayout;
import com.google.android.apps.gmm.directions.layout.TaxiErrorLayout2;
import com.google.android.apps.gmm.directions.layout.TaxiListLayout;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.SelectionTracker;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.bmo;
import com.google.common.a.ar;
import com.google.common.c.ii;
import com.google.maps.routing2.li;

import java.util.ArrayList;
import java.util.List;

public final class TaxiCarouselPresenter extends SlidingTabModelImpl implements DirectionsBannerModel, DirectionsTabsPageModel {
    private final TaxiCalloutManager routeState;
    private final SheetTranslationListener layoutChangeListener;
    public final az renderer;
    /**
     * Must stay index-aligned with expandedStates: every index selectedPosition can take needs an
     * entry in both lists, or get and set throw IndexOutOfBoundsException.
     */
    public final List<TaxiProviderViewModel> cards = new ArrayList<>();
    public final List<Boolean> expandedStates = new ArrayList<>();
    private final Resources resources;
    private final AdsConfig taxiConfig;
    /**
     * When true, getContent skips layout selection and always returns the launch layout.
     */
    public boolean isSingleCard;
    /**
     * Written by LineCountListener on each layout change; it is true once the watched text has two
     * or more lines.
     */
    public boolean hasMultipleLines;

    @f.b.a_2
    public TaxiCarouselPresenter(az renderer, Resources resources, SheetTranslationListener layoutChangeListener, AdsConfig taxiConfig, TaxiCalloutManager routeState) {
        new LineCountListener(this);
        this.renderer = renderer;
        this.resources = resources;
        this.layoutChangeListener = layoutChangeListener;
        this.taxiConfig = taxiConfig;
        this.routeState = routeState;
    }

    @Override
    public final List<DirectionsTabModel> getItems() {
        return ii.a(cards, ar.INSTANCE);
    }

    @Override
    public final CharSequence getTitle() {
        String title;
        // An expanded card shows no title, and getAction is what sets this flag.
        if (expandedStates.get(selectedPosition).booleanValue()) {
            title = "";
        } else {
            TaxiProviderViewModel carSelection = cards.get(selectedPosition);
            li taxiInfo = carSelection.products.get(carSelection.selectedIndex).routeDetail.tripInfo.u;
            if ((taxiInfo == null ? li.a : taxiInfo) != null) {
                TaxiProviderViewModel selected = cards.get(selectedPosition);
                li route = selected.products.get(selected.selectedIndex).routeDetail.tripInfo.u;
                // n may be null, so it is turned into an empty string; the title is never null.
                title = (route == null ? li.a : route).n;
                if (title == null) {
                    title = "";
                }
            } else {
                title = "";
            }
        }
        return title;
    }

    @Override
    public final dk getAction() {
        // The flag is set before ed.a(this) runs and is never cleared in this class, so the card's
        // title stays empty afterwards.
        expandedStates.set(selectedPosition, true);
        ed.a(this);
        return dk.a;
    }

    @Override
    public final View.OnLayoutChangeListener getLayoutChangeListener() {
        return layoutChangeListener;
    }

    @Override
    public final CharSequence getSubtitle() {
        li route = routeState.route;
        String paymentText;
        // Shows the not-available text unless routeState has a route with bit 8192 of c set; for
        // example a null route or c = 0 gives the formatted string, while c = 8192 gives an empty
        // one.
        if (route == null || (route.c & 8192) != 8192) {
            SelectionTracker selectionTracker = cards.get(selectedPosition).selectionTracker;
            Resources resources = this.resources;
            Object[] formatArgs = new Object[1];
            TaxiProviderViewModel fareInfo = cards.get(selectedPosition);
            li fareRoute = fareInfo.products.get(fareInfo.selectedIndex).routeDetail.tripInfo.u;
            // The format argument is k from the selected product's trip message, falling back to
            // li.a when u is null.
            formatArgs[0] = (fareRoute == null ? li.a : fareRoute).k;
            paymentText = resources.getString(R.string.DIRECTIONS_TAXI_NEARBY_CARS_NOT_AVAILABLE, formatArgs);
        } else {
            paymentText = "";
        }
        return paymentText;
    }

    @Override
    public final ca<?> getContent() {
        bs type;
        TaxiProviderViewModel provider = cards.get(selectedPosition);

        // A single-card carousel always gets the launch layout bound to the selected provider,
        // before any config is read.
        if (isSingleCard) {
            return v.a(new DirectionsTaxiLaunchLayout(), provider);
        }

        boolean hasInteractiveProducts = false;

        // The flag turns true as soon as the provider has one product; an empty products list
        // leaves it false, which selects one of the error layouts below.
        for (TaxiProductViewModel product : provider.products) {
            if (!Boolean.valueOf(false)) {
                hasInteractiveProducts = true;
                break;
            }
        }
        int parameterType = bmo.a(this.taxiConfig.settings.getTaxiParameters().i);
        // An unset parameter type is rejected.
        if ((parameterType == 0 ? bmo.a : parameterType) == 0) {
            throw null;
        }

        switch (AdStyle.CIRCLES.ordinal()) {
            default:
                type = hasInteractiveProducts ?
                        new TaxiListLayout():
                        new TaxiErrorLayout();
                break;
            case 2:
                type = hasInteractiveProducts ?
                        new SwipeRefreshListLayout():
                        new TaxiErrorLayout2();
                break;
        }
        // The chosen layout is bound to the selected provider, not to the carousel.
        return v.a(type, provider);
    }

    @Override
    public final DirectionsBannerModel getHeader() {
        return this;
    }
}
