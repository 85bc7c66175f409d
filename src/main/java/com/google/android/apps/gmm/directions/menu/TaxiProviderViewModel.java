/*
 * Models one taxi provider as both a tab and a list of its products. The TaxiProductViewModel
 * instances in products share this object's selectedIndex: a product's selectProduct writes it,
 * and isSelected and getSelectedProduct read it. Whether the provider counts as enabled depends on
 * the carousel presenter's selected card and provider count, and that decides the wording of
 * getDescription. Clicking the provider resets the callout manager and hands the carousel
 * presenter to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.model.DirectionsActionRowModel;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabModel;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TaxiSessionManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.ar;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.common.util.a.cc;
import com.google.maps.model.entity.price.LatLng2;
import com.google.maps.model.routing.TaxiProvider;

import java.util.ArrayList;
import java.util.List;

class TaxiProviderViewModel implements DirectionsTabModel, DirectionsListModel {
    /**
     * Fallback text color, used by TaxiProductIconCallback when it is handed a Throwable instead
     * of a color.
     */
    public static final ColorValue2 DEFAULT_TEXT_COLOR = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    public final int providerIndex;
    public final List<TaxiProductViewModel> products = new ArrayList<>();
    @f.a.a_2
    public cc<ColorValue2> textColor;
    @f.a.a_2
    public IconConfig badge;
    @f.a.a_2
    public DirectionsActionRowModel footer;
    private final Activity activity;
    public final DirectionsActivityDeps activityDeps;
    /**
     * Index into products, starting at 0, so it points at the first product until one is selected.
     * Reading it while products is empty throws IndexOutOfBoundsException.
     */
    public int selectedIndex = 0;
    public final TaxiProductViewModelFactory productFactory;
    public final TaxiCarouselPresenter carouselPresenter;
    private final TaxiCalloutManager calloutManager;
    public final TaxiSessionManager sessionManager;
    private final TaxiProvider provider;

    TaxiProviderViewModel(Activity activity, DefaultBase defaultBase, ViewBinder viewBinder, TaxiCalloutManager taxiCalloutManager, DirectionsActivityDeps directionsActivityDeps, TaxiProductViewModelFactory taxiProductViewModelFactory, TaxiSectionFactory taxiSectionFactory, TaxiSessionManager taxiSessionManager, TaxiCarouselPresenter taxiCarouselPresenter, TaxiProvider taxiProvider, int providerIndex) {
        this.activity = activity;
        this.calloutManager = taxiCalloutManager;
        this.activityDeps = directionsActivityDeps;
        this.productFactory = taxiProductViewModelFactory;
        this.sessionManager = taxiSessionManager;
        this.carouselPresenter = taxiCarouselPresenter;
        this.provider = taxiProvider;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Boolean isEnabled() {
        // Enabled only when this is the provider of the presenter's selected card and more than
        // one provider exists, so a lone provider is never enabled.
        return Boolean.valueOf(this.carouselPresenter.getSelectedCard().getSelectedProvider() == this
                && ii.a(this.carouselPresenter.providers, ar.INSTANCE).size() > 1);
    }

    @Override
    public final CharSequence getTitle() {
        return this.provider.displayName;
    }

    @Override
    public final CharSequence getSubtitle() {
        String string = "";
        // Bit 4 of the provider flags turns on the lowest-price subtitle; without it the subtitle
        // is empty.
        if ((this.provider.flags & 4) == 4) {
            // The amount found among the products is formatted into
            // DIRECTIONS_TAXI_PROVIDER_LOWEST_PRICE. When none is found, the provider's
            // description is shown instead.
            LatLng2 earliest = RouteSelector.selectEarliestRoute(this.products);
            if (earliest == null) {
                return this.provider.description;
            }
            String string2 = this.activity.getResources().getString(DirectionsPlaceholder.DIRECTIONS_TAXI_PROVIDER_LOWEST_PRICE, new Object[]{earliest.formattedAmount});
            return string2;
        }
        return string;
    }

    @Override
    public final CharSequence getDescription() {
        // An enabled provider's name is wrapped in DIRECTIONS_TAXI_SELECTED_PROVIDER; otherwise
        // the bare display name is returned, the same as getTitle.
        if (isEnabled().booleanValue()) {
            Activity activity = this.activity;
            Object[] objArr = new Object[1];
            objArr[0] = this.provider.displayName;
            return activity.getString(R.string.DIRECTIONS_TAXI_SELECTED_PROVIDER, objArr);
        }
        return this.provider.displayName;
    }

    @Override
    @f.a.a_2
    public final IconConfig getBadge() {
        return this.badge;
    }

    @Override
    public final List<DirectionsListItemModel> getItems() {
        return ii.a(this.products, ar.INSTANCE);
    }

    @Override
    @f.a.a_2
    public final DirectionsActionRowModel getFooter() {
        return null;
    }

    @Override
    public final Ue3LoggingParams getLoggingLocation(aq eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        // The server ved is copied only when bit 1 of the provider flags is set. The error below
        // fires only if eventCode is null and both server identifiers pass bf.a.
        if ((this.provider.flags & 1) != 0) {
            builder.serverVed = this.provider.ved;
        }
        Ue3LoggingParams build = builder.build();
        boolean z = (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) ? false : true;
        if (!z) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // The callout manager is reset before the presenter is passed to CurvularViews.unbind.
        this.calloutManager.reset();
        CurvularViews.unbind(this.carouselPresenter);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getKey() {
        // The display name doubles as the key, so two providers with the same display name share a
        // key.
        return this.provider.displayName;
    }

    @Override
    public final DirectionsListItemModel getSelectedProduct() {
        // Returns the same product whose isSelected reports true.
        return this.products.get(this.selectedIndex);
    }
}
