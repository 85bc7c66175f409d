/*
 * Presents one taxi product of a route as a list item. Its texts, badge, icon and flags come from
 * the route's taxi product message, or from RouteMessage.defaultInstance when that message is
 * null. The product shares state with its TaxiProviderViewModel: selectProduct writes the
 * provider's selectedIndex, while isSelected and hashCode read the provider's products list.
 * Selecting also hands a request key and the product message to the TaxiCalloutManager, which
 * requests a fare only when either differs from what it holds. getClickAction updates the
 * preferred and last-used provider settings, and getLocationFor adds the product's and provider's
 * positions to logging params.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ad.icons.AdsConfig;
import com.google.android.apps.gmm.ad.icons.loader.AdImageCallback;
import com.google.android.apps.gmm.ad.icons.loader.AdImageLoader;
import com.google.android.apps.gmm.ad.icons.loader.AdImageRequest;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.departure.TaxiFareFormatter;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.futures.ResponseCache;
import com.google.android.apps.gmm.directions.futures.StoredKeyProvider;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TaxiSessionManager;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ar;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.common.logging.proto.fn;
import com.google.common.logging.proto.fo;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.maps.model.entity.price.LatLng2;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.RouteMessage;

import java.util.Arrays;

final class TaxiProductViewModel implements DirectionsListItemModel {
    private static final at NEWLINE_JOINER = new at("\n").a();
    public final DefaultBase curvularContext;
    public final ViewBinder bindingContext;
    public final Route2 routeDetail;
    public final TaxiProviderViewModel providerItem;
    /**
     * Starts as the cached grey-black color. TaxiProductIconCallback replaces it with a delivered
     * color or with the provider's DEFAULT_TEXT_COLOR, and getTextColor returns whatever was
     * stored last.
     */
    public ColorValue2 defaultColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    private final Resources resources;
    private final AdImageLoader imageLoader;
    private final StoredKeyProvider taxiPreferences;
    private final TaxiCalloutManager taxiCalloutManager;
    private final AdsConfig svgUrlResolver;
    public final ResponseCache routeData;
    private final TaxiSessionManager taxiSessionManager;
    private final TaxiCarouselPresenter listPresenter;
    /**
     * Position of this product among its provider's products. It is logged by getLocationFor and
     * passed to TaxiSessionManager.selectItem on click.
     */
    private final int itemIndex;
    /**
     * Position of the owning provider, logged alongside itemIndex.
     */
    private final int groupIndex;

    TaxiProductViewModel(Activity activity, DefaultBase defaultBase, ViewBinder viewBinder, AdImageLoader adImageLoader, dagger.b_2<NavigationUiController> navigationProvider, StoredKeyProvider storedKeyProvider, TaxiCalloutManager taxiCalloutManager, AdsConfig adsConfig, ResponseCache responseCache, TaxiSessionManager taxiSessionManager, TaxiCarouselPresenter carouselPresenter, TaxiProviderViewModel taxiProviderViewModel, Route2 route2, int productIndex, int providerIndex) {
        this.curvularContext = defaultBase;
        this.bindingContext = viewBinder;
        this.imageLoader = adImageLoader;
        this.taxiPreferences = storedKeyProvider;
        this.taxiCalloutManager = taxiCalloutManager;
        // Only the activity's Resources are kept, not the activity itself.
        this.resources = activity.getResources();
        this.svgUrlResolver = adsConfig;
        this.routeData = responseCache;
        this.taxiSessionManager = taxiSessionManager;
        this.listPresenter = carouselPresenter;
        this.providerItem = taxiProviderViewModel;
        this.routeDetail = route2;
        this.itemIndex = productIndex;
        this.groupIndex = providerIndex;
    }

    @Override
    public final int hashCode() {
        // Mixes Object's identity hash with this product's index in the provider's list, so the
        // value changes if the product moves within that list. The index is -1 while the product
        // is absent. selectProduct uses this value as the fare request key for products without
        // bit 4096 set.
        return Arrays.hashCode(new Object[]{super.hashCode(),
                ii.a(this.providerItem.products, ar.INSTANCE).indexOf(this)});
    }

    @Override
    public final Boolean isHighlighted() {
        return false;
    }

    @Override
    public final Boolean isCollapsed() {
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        // Reads the title text of the route details, falling back to the default route details
        // when the route carries none.
        return bf.b(TransitStepUtil.getFirstStepHeadline((this.routeDetail.tripInfo.routeDetails != null ? this.routeDetail.tripInfo.routeDetails : RouteDetails.defaultInstance).titleText));
    }

    @Override
    public final CharSequence getSubtitle() {
        // Subtitle, description and details all pass the same product message (or its default
        // instance) and these resources to different TaxiFareFormatter methods.
        return TaxiFareFormatter.getTaxiAwayText(this.resources, this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance);
    }

    @Override
    public final CharSequence getDescription() {
        return TaxiFareFormatter.getTaxiWaitingText(this.resources, this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance);
    }

    @Override
    public final CharSequence getBadgeText() {
        return (this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).name;
    }

    @Override
    public final CharSequence getHint() {
        LatLng2 fare = (this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).fare;
        // A product with no fare reads formattedAmount from the default fare instance rather than
        // failing on null.
        return (fare != null ? fare : LatLng2.DEFAULT_INSTANCE).formattedAmount;
    }

    @Override
    public final CharSequence getDetails() {
        return TaxiFareFormatter.getTaxiFareEstimate(this.resources, this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance);
    }

    @Override
    public final CharSequence getLabel() {
        if (Boolean.valueOf(false).booleanValue()) {
            return this.resources.getString(DirectionsPlaceholder.DIRECTIONS_TAXI_ACCURATE_PRICE_PRODUCT_LOADING_CONTENT_DESCRIPTION);
        }
        // The product-name part of the label, taken from the product message's name.
        String str1 = bf.c((this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).name.toString());
        String str2;
        // A selected product has its title wrapped in the DIRECTIONS_TAXI_SELECTED_PRODUCT string;
        // other products use the bare title.
        if (isSelected().booleanValue()) {
            str2 = this.resources.getString(R.string.DIRECTIONS_TAXI_SELECTED_PRODUCT, new Object[]{getTitle()});
        } else {
            str2 = getTitle().toString();
        }
        String str;
        // A badge exists only when the surge multiplier yields a display name, and only then is
        // the fare wrapped in the multiplier-active string. For example, with no surge name the
        // fare part is just the formatted amount.
        if (getBadge() != null) {
            Object[] objArr = new Object[]{getHint().toString()};
            str = this.resources.getString(R.string.DIRECTIONS_TAXI_FARE_MULTIPLIER_ACTIVE, objArr);
        } else {
            str = getHint().toString();
        }
        // One line each for the product name, the title and the fare.
        return NEWLINE_JOINER.a(new StringBuilder(), new aw(new Object[]{str}, str1, str2).iterator()).toString();
    }

    @Override
    public final View.OnClickListener getClickListener() {
        // Each call creates a new listener that holds only this product.
        return new TaxiProductClickListener(this);
    }

    @Override
    @f.a.a_2
    public final IconConfig getBadge() {
        // Badge text is the first display name of the product's surge multiplier. No name means no
        // badge, which getLabel also relies on.
        String a = TransitStepUtil.getFirstDisplayName((this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).surgeMultiplier);
        if (a != null) {
            return new IconConfig(a);
        }
        return null;
    }

    @Override
    public final DrawableValue getIcon() {
        Leg leg = (this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).icon;
        // The product's icon message is resolved to an image URL, with the limo economy SVG path
        // given as fallback. A null result throws NullPointerException instead of loading nothing.
        String limoAdUrl = AdsConfig.getAdUrl(leg == null ? Leg.defaultInstance : leg, "//maps.gstatic.com/mapfiles/transit/iw2/svg/limo/economy.svg", null);
        if (limoAdUrl == null) {
            throw new NullPointerException();
        }
        // The image is requested square, sized to the intrinsic width of the bundled economy
        // drawable, so the loaded icon matches the fallback's size.
        int d = this.resources.getDrawable(R.drawable.economy).getIntrinsicWidth();
        AdImageLoader adImageLoader = this.imageLoader;
        Integer valueOf = Integer.valueOf(d);
        DefaultOptions build = DefaultOptions.builder().setOpaque().setAlphaMask(false).setWidth(valueOf).setHeight(valueOf).build();
        AdImageRequest adImageRequest = new AdImageRequest(limoAdUrl, this);
        DrawableValue loadImage;
        // If an equal request is already pending, its callback was registered earlier, so the
        // image is loaded without a new one. Otherwise the request is recorded first and an
        // AdImageCallback tied to this product is passed along.
        if (adImageLoader.pendingRequests.contains(adImageRequest)) {
            loadImage = adImageLoader.delegate.loadImage(limoAdUrl, build);
        } else {
            adImageLoader.pendingRequests.add(adImageRequest);
            loadImage = adImageLoader.delegate.loadImage(limoAdUrl, build, new AdImageCallback(adImageLoader, this));
        }
        // When the delegate returns no drawable, the bundled economy drawable is shown instead.
        return loadImage == null ? AndroidResource.cachedDrawable(R.drawable.economy) : loadImage;
    }

    @Override
    public final ColorValue2 getTextColor() {
        return this.defaultColor;
    }

    @Override
    public final Boolean isSelected() {
        TaxiProviderViewModel taxiProviderViewModel = this.providerItem;
        // Compares by identity with the product at the provider's selectedIndex. That index starts
        // at 0, so before any selection the first product counts as selected.
        return taxiProviderViewModel.products.get(taxiProviderViewModel.selectedIndex) == this;
    }

    @Override
    public final Boolean isDivided() {
        // Uses the route details' divided flag, or the default instance's flag when route details
        // are null.
        return this.routeDetail.tripInfo.routeDetails != null ? this.routeDetail.tripInfo.routeDetails.divided : RouteDetails.defaultInstance.divided;
    }

    /**
     * Called directly by TaxiProductClickListener on tap, and returns the shared
     * DefaultInstanceHolder.INSTANCE.
     */
    public final DefaultInstanceHolder selectProduct() {
        TaxiProviderViewModel taxiProviderViewModel = this.providerItem;
        // Precondition: the product must be in its provider's list. Otherwise selectedIndex could
        // not be set, so IllegalArgumentException is thrown.
        if (!taxiProviderViewModel.products.contains(this)) {
            throw new IllegalArgumentException();
        }
        taxiProviderViewModel.selectedIndex = taxiProviderViewModel.products.indexOf(this);
        TaxiCalloutManager taxiCalloutManager = this.taxiCalloutManager;
        String str2;
        // Key choice: when bit 4096 of the product flags is set, the productId is the key.
        // Otherwise the key is this object's hashCode as a decimal string; for example, a hash of
        // 12345 gives "12345".
        if (((this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).flags & 4096) != 4096) {
            str2 = Integer.toString(hashCode());
        } else {
            str2 = (this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance).productId;
        }
        RouteMessage routeMessage = this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance;
        // When both checks pass, the manager is left untouched, so re-selecting the same product
        // with the same key does not start a new fare request.
        if (!ba.a(str2, taxiCalloutManager.requestKey) || !ba.a(routeMessage, taxiCalloutManager.requestedProduct)) {
            // A fetch is cancelled only if a product was requested before; the first selection
            // just stores the pair and requests.
            if (taxiCalloutManager.requestedProduct != null) {
                taxiCalloutManager.fareFetcher.get().cancel();
            }
            // The key and product are stored before requestFare, which receives these stored
            // values together with the manager's fetch scope.
            taxiCalloutManager.requestKey = str2;
            taxiCalloutManager.requestedProduct = routeMessage;
            taxiCalloutManager.requestFare(taxiCalloutManager.fetchScope, taxiCalloutManager.requestKey, taxiCalloutManager.requestedProduct);
        }
        // Runs after selectedIndex and the request state are updated, handing the presenter to
        // CurvularViews.unbind before the provider.
        CurvularViews.unbind(this.listPresenter);
        CurvularViews.unbind(this.providerItem);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        StoredKeyProvider storedKeyProvider = this.taxiPreferences;
        RouteMessage routeMessage = this.routeDetail.tripInfo.taxiProduct != null ? this.routeDetail.tripInfo.taxiProduct : RouteMessage.defaultInstance;
        // Until taxiPreferredProviderReset is stored as true, a click first clears the preferred
        // and last-used providers and then sets that flag; after that, clicks skip this block.
        // Each write here and below happens only when its setting key is syncable.
        if (!storedKeyProvider.preferences.getBoolean(SettingKey.taxiPreferredProviderReset, false)) {
            PreferenceStore preferenceStore = storedKeyProvider.preferences;
            SettingKey settingKey = SettingKey.taxiPreferredProvider;
            if (settingKey.isSyncable()) {
                String str2 = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putString(str2, null).apply();
            }
            preferenceStore = storedKeyProvider.preferences;
            settingKey = SettingKey.taxiLastUsedProvider;
            if (settingKey.isSyncable()) {
                String str2 = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putString(str2, null).apply();
            }
            preferenceStore = storedKeyProvider.preferences;
            settingKey = SettingKey.taxiPreferredProviderReset;
            if (settingKey.isSyncable()) {
                String str2 = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putBoolean(str2, true).apply();
            }
        }
        // Provider id of the clicked product, first compared against the last-used provider and
        // then stored as it.
        String str3 = routeMessage.providerId;
        PreferenceStore preferenceStore2 = storedKeyProvider.preferences;
        SettingKey settingKey2 = SettingKey.taxiLastUsedProvider;
        // A non-syncable key reads as null, which never equals the id, so the preferred provider
        // is not written in that case.
        String string = settingKey2.isSyncable() ? preferenceStore2.getString(settingKey2.toString(), null) : null;
        // Choosing the same provider on two clicks in a row makes it preferred. For example, if
        // last-used is "A", a click on a product of "A" stores "A" as preferred, while a click on
        // "B" leaves the preferred provider alone.
        if (str3.equals(string)) {
            preferenceStore2 = storedKeyProvider.preferences;
            settingKey2 = SettingKey.taxiPreferredProvider;
            if (settingKey2.isSyncable()) {
                String str4 = settingKey2.toString();
                preferenceStore2.sharedPreferences.edit().putString(str4, str3).apply();
            }
        }
        // Last-used is written only after the comparison above; writing it first would make every
        // click match and overwrite the preferred provider.
        preferenceStore2 = storedKeyProvider.preferences;
        settingKey2 = SettingKey.taxiLastUsedProvider;
        if (settingKey2.isSyncable()) {
            String str4 = settingKey2.toString();
            preferenceStore2.sharedPreferences.edit().putString(str4, str3).apply();
        }
        TaxiSessionManager taxiSessionManager = this.taxiSessionManager;
        // Tells the session manager which product index was chosen, passing false as the second
        // argument.
        taxiSessionManager.selectItem(this.itemIndex, false);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLocationFor(aq eventCode) {
        // Starts from the route's own logging params, to which the position entry is then added.
        Ue3LoggingParams baseParams = TransitDisplays.createLoggingParams(this.routeDetail);
        // Records the positions of the product and of its provider.
        fo entryBuilder = (fo) fn.a.a(br.e, null);
        // Each value is set together with its own bit in the entry's bit field: 1 for the product
        // index, 2 for the provider index and 4 for the flag set to true.
        int i = this.itemIndex;
        entryBuilder.G();
        fn entry = (fn) entryBuilder.b_3;
        entry.b |= 1;
        entry.e = i;
        i = this.groupIndex;
        entryBuilder.G();
        fn entry2 = (fn) entryBuilder.b_3;
        entry2.b |= 2;
        entry2.d = i;
        entryBuilder.G();
        entry2 = (fn) entryBuilder.b_3;
        entry2.b |= 4;
        entry2.c = true;
        ParamsBuilder2 builder2 = Ue3LoggingParams.toBuilder(baseParams);
        // The built entry is attached to the log params with bit 256 set, and the event code
        // becomes the client leaf.
        fn builtEntry = (fn) entryBuilder.L();
        hm logParamsBuilder = builder2.logParams;
        logParamsBuilder.G();
        hl logParams = (hl) logParamsBuilder.b_3;
        if (builtEntry == null) {
            throw new NullPointerException();
        }
        logParams.l = builtEntry;
        logParams.e |= 256;
        builder2.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder2.build();
        // Because clientLeafVe was just set to eventCode, this error can only be reported when
        // eventCode is null and both server identifiers pass bf.a. The params are returned either
        // way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    /**
     * Scrolls horizontally by the amount the view sticks out. A negative screen x is passed
     * through unchanged; otherwise the overflow of the right edge past the recycler's measured
     * width is passed. For example, a view at x 900 with width 200 in a 1000-wide recycler gives
     * 1100 - 1000 = 100, so recyclerView.a(100, 0); a view at x -40 gives recyclerView.a(-40, 0).
     */
    static void scrollToVisible(RecyclerView recyclerView, View view) {
        int measuredWidth;
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int measuredWidth2;
        if (iArr[0] < 0) {
            measuredWidth = iArr[0];
            recyclerView.a(measuredWidth, 0);
            return;
        }
        measuredWidth2 = view.getMeasuredWidth() + iArr[0];
        measuredWidth = recyclerView.getMeasuredWidth();
        int i = measuredWidth2 - measuredWidth;
        // A view whose right edge is within the width (overflow 0 or less) is not scrolled.
        if (i > 0) {
            recyclerView.a(i, 0);
        }
    }
}
