/*
 * Presents a place as a compact card. It inherits most behavior from the base place-card presenter
 * but holds its own action bar model, hero image and item list, each created with compact-card
 * event codes. The constructor configures that action bar from the category code, or from code 8
 * when the place has EV port items. Later place results reach both the base and the compact action
 * bar through updatePlace, with the base class running first. The public extraOffset shifts all
 * three vertical dimensions, and isReady combines a per-category server flag with an estimate of
 * whether the card fits the screen height.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.placecard.PlaceListItems;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardToggle;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.SearchCategory;
import com.google.maps.proto.DirectionsResponse;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

public final class CompactPlaceCardPresenter extends PlaceCardPresenter {
    /**
     * Added to each of the three dimension getters below, which read it on every call, so a new
     * value takes effect the next time a dimension is requested; starts at 0.
     */
    public int extraOffset;
    private final Activity activity11;
    private final ServerParameters clientConfig2;
    /**
     * Returned by getPlaceCardModel in place of the base class's action bar model, while
     * updatePlace keeps both configured.
     */
    private final PlaceCardViewModelImpl actionBarModel2;
    private final HeroImageWithListener heroImage2;
    /**
     * Source for isLoading and getExtraItems in this class, in place of the base class's item
     * list.
     */
    private final PlaceListItems priceModel2;
    private final ActionButtonsFlagSupplier actionButtons;
    private final boolean showPrices;
    private final int baseMargin;
    private final int maxMargin;
    private final boolean hideOffers;

    /**
     * Returns true when an estimated card height, 150 scaled by the font scale plus 102, takes up
     * less than maxSizePortion of the screen height. Example: font scale 1.0 and height 800 give
     * 252 / 800 = 0.315, true for a portion of 0.5; font scale 2.0 and height 500 give 402 / 500 =
     * 0.804, false. A height of 0 makes the float quotient positive infinity, so the result is
     * false.
     */
    public static boolean isOverflowing(float fontScale, int screenHeight, float maxSizePortion) {
        return (150.0f * fontScale + 102.0f) / screenHeight < maxSizePortion;
    }

    /**
     * Returns true only when the category's ordinal is 2, 5, 7 or 8 and the matching compact-card
     * flag in the search parameters is off; ordinals 7 and 8 share one flag. A null category and
     * every other ordinal give false, so isReady is false for them.
     */
    public static boolean isCategoryDisabled(@Nullable SearchCategory placeType, ServerParameters clientConfig) {
        boolean hasWater = false;
        if (placeType == null) {
            return hasWater;
        }
        switch (placeType.ordinal()) {
            case 2:
                return !clientConfig.getSearchParameters().compactLodgingCards;
            case 5:
                return !clientConfig.getSearchParameters().compactDiningCards;
            case 7:
            case 8:
                return !clientConfig.getSearchParameters().compactFuelCards;
            default:
                return false;
        }
    }

    public CompactPlaceCardPresenter(Activity activity, ServerParameters clientConfig,
                                     ActionButtonsFactory placeFactory, PlaceCardItemFactory navigationFactory,
                                     ActionButtonsHolder loaderFactory, PlaceHeaderPresenterFactory headerFactory,
                                     AdsPlaceCardItemFactory sectionFactory, BikeHeaderModelFactory headerBindingFactory,
                                     LocationProvider locationFactory, PlaceSheetEntryFactory placeSettingsFactory,
                                     HeroImageFactory heroImageFactory, PlaceCardFactory2 actionListFactory,
                                     Lazy<SearchService> searchProviderFactory, DefaultBase base,
                                     PlacePagePresenterFactory placeXFactory, Runnable expandActionFactory,
                                     @Nullable ViewAttachCallback<ViewModel> viewFactory, @Nullable SearchCategory categoryType,
                                     boolean showBooking, boolean hideOffers, boolean showPrices,
                                     int margin, int maxMargin) {
        // The base constructor already runs applyActions on its own action bar model, and that
        // call dispatches to this class's shouldShowAction and shouldShowDirectionsAction while
        // clientConfig2 is still null, so those overrides fall back to the base rules then. Null
        // is passed for the base class's actions factory.
        super(activity, placeFactory, navigationFactory, loaderFactory, headerFactory, sectionFactory, headerBindingFactory,
                locationFactory, placeSettingsFactory, null, heroImageFactory, actionListFactory,
                searchProviderFactory, clientConfig, placeXFactory, expandActionFactory, viewFactory,
                categoryType, showBooking, showPrices);
        this.extraOffset = 0;
        this.activity11 = activity;
        this.clientConfig2 = clientConfig;
        // Built with a newly created presenter from placeXFactory rather than the base class's
        // placeData, and tagged with compact-card event codes except for the prices button, which
        // keeps the hotel prices code.
        this.actionBarModel2 = placeFactory
                .create(placeXFactory.createPresenter(), null, ActionButtonVeTypes.builder()
                        .setCallButtonVe(EventCode.COMPACT_CARD_CALL_BUTTON)
                        .setDirectionsButtonVe(EventCode.COMPACT_CARD_DIRECTIONS_BUTTON)
                        .setSaveButtonVe(EventCode.COMPACT_CARD_SAVE_BUTTON)
                        .setShareButtonVe(EventCode.COMPACT_CARD_SHARE_BUTTON)
                        .setWebsiteButtonVe(EventCode.COMPACT_CARD_WEBSITE_BUTTON)
                        .setPricesButtonVe(EventCode.HOTEL_PRICES_BUTTON)
                        .build(), expandActionFactory);
        this.heroImage2 = heroImageFactory.create(EventCode.COMPACT_CARD_HERO_IMAGE);
        PlacePagePresenterFactory placePagePresenterFactory2 = placeXFactory;
        PlaceSheetModel model = placePagePresenterFactory2.createPresenter();
        Place place = model.place;
        boolean closed = model.isClosed();
        // Reads the route details extension from the place's details proto; a null directions
        // field falls back to the default instance so the extras check below always has an object
        // to read.
        DirectionsResponse directionsResponse = model.place.detailsProto.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a
                (br.d, null), RouteDetails.DEFAULT_INSTANCE).directions;
        if (directionsResponse == null) {
            directionsResponse = DirectionsResponse.DEFAULT_INSTANCE;
        }
        boolean isMinimal = model.isMinimal;
        // Whether the directions carry any extras is passed on as a flag to the item list.
        this.priceModel2 = placeSettingsFactory.create(place, true, closed, !directionsResponse.extras.isEmpty(), showBooking, false, isMinimal,
                Boolean.valueOf(model.isOffline));
        // isHotelBookingVisible(2) is true only when the booking module resolves to footer prices,
        // so the controller gets false in that case and true otherwise.
        this.actionButtons = new ActionButtonsFlagSupplier(!isHotelBookingVisible(2));
        this.showPrices = showPrices;
        this.baseMargin = margin;
        this.maxMargin = maxMargin;
        // A place with EV port items configures its actions as code 8 whatever its category;
        // otherwise the category's own code is used.
        if (model.evPortItems == null || model.evPortItems.isEmpty()) {
            applyActions(this.actionBarModel2, (getCategoryCode(categoryType)).intValue());
        } else {
            applyActions(this.actionBarModel2, 8);
        }
        this.hideOffers = hideOffers;
    }

    @Override
    final boolean shouldShowAction(int i) {
        // When the server sets alwaysShowCallAction, call shows for every code except 2;
        // otherwise, including during the base constructor while clientConfig2 is null, the base
        // rule decides.
        if ((this.clientConfig2 != null && this.clientConfig2.getCategoricalSearchParameters().alwaysShowCallAction) && getCategoryCode(getPlaceType()).intValue() != 2) {
            return true;
        }
        return super.shouldShowAction(i);
    }

    @Override
    final boolean shouldShowDirectionsAction(int i) {
        // Same pattern for directions, driven by alwaysShowDirectionsAction.
        if ((this.clientConfig2 != null && this.clientConfig2.getCategoricalSearchParameters().alwaysShowDirectionsAction) && getCategoryCode(getPlaceType()).intValue() != 2) {
            return true;
        }
        return super.shouldShowDirectionsAction(i);
    }

    @Override
    public final PlaceCardViewModel getPlaceCardModel() {
        return this.actionBarModel2;
    }

    @Override
    public final Boolean isFooterVisible() {
        // Shown when the compact footer flag is on and the code is not 2; the booking module,
        // which decides the base class's footer, plays no part here.
        return Boolean.valueOf(this.clientConfig2.getCategoricalSearchParameters().showCompactFooter && getCategoryCode(getPlaceType()).intValue() != 2);
    }

    @Override
    public final Boolean isHeaderVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public final HeroImageWithListener getHeroImage() {
        HeroImageWithListener heroImageWithListener = this.heroImage2;
        // Pushes the current place into the hero image on every call, so the image follows
        // whatever placeData holds when it is requested.
        if (heroImageWithListener instanceof PlaceHeroImage) {
            ((PlaceHeroImage) heroImageWithListener).setPlace(this.placeData.place);
        }
        return this.heroImage2;
    }

    @Override
    public final void updatePlace(ResultCallback<Place> data) {
        // The base call stores the new source in placeSource first; applyActions reads it to build
        // the prices action, so reversing these steps would configure the compact bar against the
        // previous source.
        super.updatePlace(data);
        this.actionBarModel2.setPlaceSource(data);
        applyActions(this.actionBarModel2, getPlaceCardState().intValue());
    }

    @Override
    protected final boolean isHeroImageLoaded() {
        return true;
    }

    @Override
    public final Boolean isLoading() {
        // Reports loading only when offers are not hidden and the item list would show its save
        // button.
        return !this.hideOffers && this.priceModel2.shouldShowSaveButton();
    }

    @Override
    public final List<ActionModel> getExtraItems() {
        return this.priceModel2.getItems();
    }

    @Override
    public final Boolean isError() {
        return true;
    }

    // Whole values are packed directly; fractional ones are packed in 1/128 steps.
    @Override
    public final Sizeable getBackgroundColor() {
        // With extraOffset at 0 the value is 102, a whole number, packed as (102 << 8) | 1 =
        // 26113.
        double value = this.extraOffset + 102;
        return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 1);
    }

    @Override
    public final Sizeable getTopLayout() {
        // Example: a base margin of 16 and an extraOffset of 4 give 20, packed as (20 << 8) | 1 =
        // 5121.
        double value = this.baseMargin + this.extraOffset;
        return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 1);
    }

    @Override
    public final Sizeable getBottomLayout() {
        // Same packing applied to maxMargin plus extraOffset.
        double value = this.maxMargin + this.extraOffset;
        return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 1);
    }

    @Override
    public final Integer getDefaultSpacing() {
        return Integer.valueOf(1);
    }

    @Override
    public final Boolean isReady() {
        // Ready only when the category's compact flag is off and the estimated card height fits
        // under maxCardHeightRatio of the screen; a null category is never ready.
        return Boolean.valueOf(isCategoryDisabled(getPlaceType(), this.clientConfig2) && isTallScreen());
    }

    @Override
    protected final boolean isTallScreen() {
        // Reads the font scale and screen height in dp from the activity's current configuration
        // on each call, so a changed font scale or height is picked up at the next check.
        return isOverflowing(this.activity11.getResources().getConfiguration().fontScale,
                this.activity11.getResources().getConfiguration().screenHeightDp,
                this.clientConfig2.getSearchParameters().maxCardHeightRatio);
    }

    @Override
    public final Ue3LoggingParams getAnnotation() {
        ParamsBuilder2 fromVeType = Ue3LoggingParams.fromVeType(this.placeData.place.getVeType());
        // The leaf VE records whether this card was built with showPrices set.
        fromVeType.clientLeafVe = this.showPrices ? EventCode.EXPANDED_COMPACT_CARD : EventCode.COMPACT_CARD;
        Ue3LoggingParams build = fromVeType.build();
        // Invalid params are only logged; the built value is returned either way.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final PlaceCardToggle getActionController() {
        return this.actionButtons;
    }
}
