/*
 * Presents a place as a full place card. It builds the card's action bar model, hero image,
 * overflow menu controller, item list and hotel footer item, and decides which action buttons show
 * for a given code. The code passed around as i is the category code from getCategoryCode, 8 when
 * the place has EV port items, or the state from getPlaceCardState after an update. Most decisions
 * first resolve the server's hotel booking module variant, replacing 0 with the default module,
 * and read the configured primary action button, treating an unknown value as save. updatePlace
 * stores the new place source and reconfigures the action bar so the prices action can be bound to
 * the now known place.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.af.hours.HoursStatus;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModelImpl;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.placecard.PlaceListItems;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.CategoricalListActionButton;
import com.google.maps.fuel.SearchCategory;
import com.google.maps.proto.DirectionsResponse;
import com.google.au.proto.ContactMethod;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

public class PlaceCardPresenter extends BasePlaceCard implements PlaceCardDetailModel {
    /**
     * Null until updatePlace runs; applyActions and getDefaultLoggingParams treat null as no place
     * yet.
     */
    @Nullable
    public ResultCallback<Place> placeSource;
    private final PlaceCardViewModelImpl actionBarModel;
    @Nullable
    public final PlaceCardFactory actionListener;
    public final PlacePagePresenterFactory placeModel;
    private final HeroImageWithListener heroImage;
    /**
     * Overflow menu controller whose menu state receives each new place source and whose view
     * getOverlay returns.
     */
    private final OverflowMenuController headerModel;
    public final Runnable expandAction;
    @Nullable
    public final ViewAttachCallback<ViewModel> viewFactory;
    @Nullable
    public final SearchCategory categoryType;
    public final boolean showBooking;
    private final Lazy<SearchService> searchProvider;
    private final ServerParameters clientConfig;
    public final boolean expanded;
    private final PlaceListItems priceModel;
    /**
     * Hotel footer item returned by getPlaceCardActions; updatePlace replaces its place whenever a
     * result is available.
     */
    private final HotelPlaceCardItem footerPresenter;

    public PlaceCardPresenter(Activity activity, ActionButtonsFactory placeFactory,
                              PlaceCardItemFactory navigationFactory, ActionButtonsHolder loaderFactory,
                              PlaceHeaderPresenterFactory headerFactory, AdsPlaceCardItemFactory sectionFactory,
                              BikeHeaderModelFactory headerBindingFactory, LocationProvider locationFactory,
                              PlaceSheetEntryFactory placeSettingsFactory, @Nullable PlaceCardFactory actionsFactory,
                              HeroImageFactory heroImageFactory, PlaceCardFactory2 viewModelFactory,
                              Lazy<SearchService> searchProviderFactory, ServerParameters configFactory,
                              PlacePagePresenterFactory placeXFactory, Runnable expandActionFactory,
                              @Nullable ViewAttachCallback<ViewModel> viewFactory, @Nullable SearchCategory categoryType,
                              boolean showBooking, boolean expanded) {
        // The logging event code is fixed at construction: ad places get the ad card code,
        // otherwise expanded picks between the expanded and plain card codes.
        super(activity, navigationFactory, headerFactory, sectionFactory.create(expandActionFactory), headerBindingFactory,
                locationFactory, placeXFactory, null, expandActionFactory, viewFactory,
                placeXFactory.createPresenter().place.isAd() ? EventCode.AD_PLACE_CARD :
                        expanded ? EventCode.EXPANDED_PLACE_CARD
                                : EventCode.PLACE_CARD, null, true);
        // Bound to the placeData set up by the base constructor and tagged with place-card event
        // codes.
        this.actionBarModel = placeFactory
                .create(this.placeData, null, ActionButtonVeTypes.builder()
                        .setCallButtonVe(EventCode.PLACE_CARD_CALL_BUTTON)
                        .setDirectionsButtonVe(EventCode.PLACE_CARD_DIRECTIONS_BUTTON)
                        .setSaveButtonVe(EventCode.PLACE_CARD_SAVE_BUTTON)
                        .setShareButtonVe(EventCode.PLACE_CARD_SHARE_BUTTON)
                        .setWebsiteButtonVe(EventCode.PLACE_CARD_WEBSITE_BUTTON)
                        .setPricesButtonVe(EventCode.HOTEL_PRICES_BUTTON)
                        .build(), expandActionFactory);
        this.actionListener = actionsFactory;
        this.placeModel = placeXFactory;
        this.heroImage = heroImageFactory.create(EventCode.PLACE_CARD_HERO_IMAGE);
        this.headerModel = new OverflowMenuController(PlaceCardFactory2.checkNotNull(viewModelFactory.presenterProvider.get(), 1),
                PlaceCardFactory2.checkNotNull(viewModelFactory.connectionProvider.get(), 2),
                PlaceCardFactory2.checkNotNull(viewModelFactory.fragmentStateProvider.get(), 3),
                PlaceCardFactory2.checkNotNull(this.placeData, 4), PlaceCardFactory2.checkNotNull(expandActionFactory, 5));
        this.expandAction = expandActionFactory;
        this.viewFactory = viewFactory;
        this.categoryType = categoryType;
        this.showBooking = showBooking;
        this.searchProvider = searchProviderFactory;
        this.clientConfig = configFactory;
        this.expanded = expanded;
        PlacePagePresenterFactory placePagePresenterFactory = placeXFactory;
        PlaceSheetModel model = placePagePresenterFactory.createPresenter();
        Place place = model.place;
        boolean closed = model.isClosed();
        // A missing directions field falls back to the default instance, so the extras check reads
        // an empty object instead of dereferencing null.
        DirectionsResponse directionsResponse = place.detailsProto.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a
                (br.d, null), RouteDetails.DEFAULT_INSTANCE).directions;
        if (directionsResponse == null) {
            directionsResponse = DirectionsResponse.DEFAULT_INSTANCE;
        }
        boolean isMinimal = model.isMinimal;
        this.priceModel = placeSettingsFactory.create(place, false, closed, !directionsResponse.extras.isEmpty(), showBooking, false, isMinimal,
                Boolean.valueOf(model.isOffline));
        Place placeFactory2 = model.place;
        HotelPlaceCardItem placeSettingsFactory2;
        PlaceCardItemFactory itemFactory = navigationFactory;
        // A resolved value of 0 is replaced by the default module; every method below that reads
        // the variant repeats this step.
        int numberOfAvailableBookingServices = ContactMethod.forNumber(configFactory.getHotelBookingModuleParameters().moduleVariant);
        if (numberOfAvailableBookingServices == 0) {
            numberOfAvailableBookingServices = ContactMethod.DEFAULT_MODULE;
        }
        // With the details-prices module the footer opens the prices tab for the place known at
        // construction; with any other module it runs the expand action and logs under loggingId.
        if (numberOfAvailableBookingServices == ContactMethod.DETAILS_PRICES) {
            placeSettingsFactory2 = itemFactory.create(placeFactory2, new ShowPricesRunnable(searchProviderFactory, placeFactory2),
                    EventCode.HOTEL_PRICES_BUTTON, 1);
        } else {
            placeSettingsFactory2 = itemFactory.create(placeFactory2, expandActionFactory, this.loggingId, 0);
        }
        this.footerPresenter = placeSettingsFactory2;
        List<EvInfoViewModelImpl> model2 = model.evPortItems;
        // A place with EV port items configures its actions as code 8 whatever its category.
        if (model2 == null || model2.isEmpty()) {
            applyActions(this.actionBarModel, (getCategoryCode(categoryType)).intValue());
        } else {
            applyActions(this.actionBarModel, 8);
        }
    }

    /**
     * Rebuilds the whole action button config for code i and replaces viewModel's config with it.
     * Prices show only for code 2, inline or in the footer depending on the booking module, and
     * footer prices swap the action row for the hotel footer. Save shows only for code 0 when the
     * primary button is save, share only for code 0 when it is share, and extra actions only for
     * code 9. Example: code 2 under the footer-prices module turns on showPrices and the hotel
     * footer and turns off the action row.
     */
    final void applyActions(PlaceCardViewModelImpl viewModel, int i) {
        boolean showInlinePrices;
        boolean showFooterPrices = false;
        boolean showShare = true;
        int numberOfAvailableBookingServices = ContactMethod.forNumber(this.clientConfig.getHotelBookingModuleParameters().moduleVariant);
        if (numberOfAvailableBookingServices == 0) {
            numberOfAvailableBookingServices = ContactMethod.DEFAULT_MODULE;
        }
        boolean inlinePricesModule = numberOfAvailableBookingServices == ContactMethod.INLINE_PRICES;
        if (inlinePricesModule) {
            showInlinePrices = i == 2;
        } else {
            showInlinePrices = false;
        }
        int numberOfAvailableBookingServices2 = ContactMethod.forNumber(this.clientConfig.getHotelBookingModuleParameters().moduleVariant);
        if (numberOfAvailableBookingServices2 == 0) {
            numberOfAvailableBookingServices2 = ContactMethod.DEFAULT_MODULE;
        }
        boolean footerPricesModule = numberOfAvailableBookingServices2 == ContactMethod.FOOTER_PRICES;
        if (footerPricesModule) {
            showFooterPrices = i == 2;
        }
        // The prices action is only available once the place itself is known.
        ShowPricesRunnable showPricesRunnable = null;
        // Even with prices shown, the action stays null when no source is set or the source has no
        // place yet; updatePlace calls this method again once a result arrives.
        if ((showInlinePrices || showFooterPrices) && this.placeSource != null) {
            Place place = this.placeSource.get();
            if (place != null) {
                showPricesRunnable = new ShowPricesRunnable(this.searchProvider, place);
            }
        }
        ActionButtonConfigBuilder builder = ActionButtonConfig.builder()
                .setShowPrices(showInlinePrices ? true : showFooterPrices)
                .setPricesAction(showPricesRunnable)
                .setShowCall(shouldShowAction(i))
                .setShowDirections(shouldShowDirectionsAction(i))
                .setShowExtraActions(i == 9);
        CategoricalListActionButton forNumber = CategoricalListActionButton
                .forNumber(this.clientConfig.getCategoricalSearchParameters().primaryActionButton);
        PlaceCardViewModelImpl viewModel2 = viewModel;
        // An unknown primary button counts as save, so by default save shows for code 0.
        ActionButtonConfigBuilder saveBuilder = builder.setShowSave(!(forNumber == null ? CategoricalListActionButton.SAVE_ACTION : forNumber)
                .equals
                        (CategoricalListActionButton.SAVE_ACTION) ? false : i == 0);
        CategoricalListActionButton forNumber2 = CategoricalListActionButton
                .forNumber
                        (this.clientConfig.getCategoricalSearchParameters().primaryActionButton);
        // Share uses the same save fallback, so an unknown primary button always hides share.
        if (!(forNumber2 == null ? CategoricalListActionButton.SAVE_ACTION : forNumber2)
                .equals(CategoricalListActionButton
                        .SHARE_ACTION) || i != 0) {
            showShare = false;
        }
        viewModel2.actionButtonConfig = saveBuilder.setShowShare(showShare).setShowHotelFooter(showFooterPrices)
                .setShowActionRow(!showFooterPrices)
                .build();
    }

    /**
     * Call shows for codes outside 0, 2, 8 and 9, for code 0 when call is the primary button, and
     * for code 2 under the footer-prices module; every other case hides it. Example: code 5 shows
     * call, code 9 hides it, and code 2 shows it only with footer prices. The compact subclass
     * places its alwaysShow flag in front of this rule.
     */
    boolean shouldShowAction(int i) {
        CategoricalListActionButton forNumber = CategoricalListActionButton
                .forNumber(this.clientConfig.getCategoricalSearchParameters().primaryActionButton);
        if ((!(forNumber == null ? CategoricalListActionButton.SAVE_ACTION : forNumber)
                .equals(CategoricalListActionButton.CALL_ACTION) || i != 0) &&
                (i == 2 || i == 9 || i == 8 || i == 0)) {
            int numberOfAvailableBookingServices = ContactMethod.forNumber(this.clientConfig.getHotelBookingModuleParameters().moduleVariant);
            if (numberOfAvailableBookingServices == 0) {
                numberOfAvailableBookingServices = ContactMethod.DEFAULT_MODULE;
            }
            if (numberOfAvailableBookingServices != ContactMethod.FOOTER_PRICES || i != 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for directions, but only codes 0 and 2 are restricted: code 0 shows it when
     * directions is the primary button, code 2 only under footer prices, and all other codes, 8
     * and 9 included, show it.
     */
    boolean shouldShowDirectionsAction(int i) {
        CategoricalListActionButton forNumber = CategoricalListActionButton
                .forNumber(this.clientConfig.getCategoricalSearchParameters().primaryActionButton);
        if ((!(forNumber == null ? CategoricalListActionButton.SAVE_ACTION : forNumber)
                .equals(CategoricalListActionButton.DIRECTIONS_ACTION) || i != 0) && (i == 2 || i == 0)) {
            int numberOfAvailableBookingServices = ContactMethod.forNumber(this.clientConfig.getHotelBookingModuleParameters().moduleVariant);
            if (numberOfAvailableBookingServices == 0) {
                numberOfAvailableBookingServices = ContactMethod.DEFAULT_MODULE;
            }
            if (numberOfAvailableBookingServices != ContactMethod.FOOTER_PRICES || i != 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PlaceCardViewModel getPlaceCardModel() {
        return this.actionBarModel;
    }

    @Override
    public HeroImageWithListener getHeroImage() {
        // Refreshes the hero image's place on every call when the image is a PlaceHeroImage.
        HeroImageWithListener heroImageWithListener = this.heroImage;
        if (heroImageWithListener instanceof PlaceHeroImage) {
            ((PlaceHeroImage) heroImageWithListener).setPlace(this.placeData.place);
        }
        return this.heroImage;
    }

    @Override
    public Boolean isLoading() {
        return this.priceModel.shouldShowSaveButton();
    }

    @Override
    public Boolean isError() {
        // Code 2 reads the hotel place card feature flag; every other code reads the general place
        // card flag.
        if ((getCategoryCode(this.categoryType)).intValue() == 2) {
            return this.clientConfig.getEnableFeatureParameters().enableHotelPlaceCardFeature;
        }
        return this.clientConfig.getEnableFeatureParameters().enablePlaceCardFeature;
    }

    // True when the place is marked closed or its hours say it is not open right now.
    @Override
    public final Boolean isEmpty() {
        PlaceSheetModel placeData = this.placeData;
        boolean notOpen;
        // A place flagged showAsClosed counts as not open without consulting its hours.
        if (!placeData.showAsClosed) {
            HoursStatus hoursStatus = placeData.place.getPlaceDetails().getHoursStatus(placeData.clock);
            // Missing hours count as open, so the result is false.
            if (hoursStatus != null) {
                OpenStatus openStatus = hoursStatus.getOpenStatus();
                // Only these five open statuses count as open; any other status gives true.
                if (openStatus != OpenStatus.OPEN_FOR_NEXT_24_HOURS
                        && openStatus != OpenStatus.OPEN_NOW_CLOSES_NEXT_DAY
                        && openStatus != OpenStatus.OPEN_NOW_HOURS_UNKNOWN
                        && openStatus != OpenStatus.OPEN_NOW_LAST_INTERVAL
                        && openStatus != OpenStatus.OPEN_NOW_WILL_REOPEN) {
                    notOpen = true;
                } else {
                    notOpen = false;
                }
            } else {
                notOpen = false;
            }
        } else {
            notOpen = true;
        }
        return notOpen;
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(false);
    }

    @Override
    @Nullable
    protected final SearchCategory getPlaceType() {
        return this.categoryType;
    }

    @Override
    public Sizeable getTopLayout() {
        // 0.0 is a whole number, so this always yields the whole-value packing of zero, (0 << 8) |
        // 1 = 1.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    }

    @Override
    public Sizeable getBottomLayout() {
        // Same constant 1 as getTopLayout.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    }

    @Override
    public void updatePlace(ResultCallback<Place> resultCallback) {
        // The source is stored before applyActions, which reads it to bind the prices action to
        // the place.
        this.placeSource = resultCallback;
        this.actionBarModel.setPlaceSource(resultCallback);
        this.headerModel.menuState.setPlaceSource(resultCallback);
        applyActions(this.actionBarModel, getPlaceCardState().intValue());
        // Without a result yet the footer keeps its previous place; with one, its hotel model is
        // cleared along with the place change.
        Place place = resultCallback.get();
        if (place != null) {
            HotelPlaceCardItem hotelPlaceCardItem = this.footerPresenter;
            hotelPlaceCardItem.place = place;
            hotelPlaceCardItem.hotelModel = null;
        }
        // The base class is updated last, after this class's models already hold the new source.
        super.updatePlace(resultCallback);
    }

    @Override
    public List<ActionModel> getExtraItems() {
        return this.priceModel.getItems();
    }

    /**
     * True only under the footer-prices module with code 2; the compact subclass calls it with 2
     * to ask only about the module.
     */
    protected final boolean isHotelBookingVisible(int i) {
        int numberOfAvailableBookingServices = ContactMethod.forNumber(this.clientConfig.getHotelBookingModuleParameters().moduleVariant);
        if (numberOfAvailableBookingServices == 0) {
            numberOfAvailableBookingServices = ContactMethod.DEFAULT_MODULE;
        }
        return numberOfAvailableBookingServices == ContactMethod.FOOTER_PRICES && i == 2;
    }

    @Override
    public Boolean isFooterVisible() {
        // Uses the category's code, not the card state that updatePlace applies to the action bar.
        return Boolean.valueOf(isHotelBookingVisible((getCategoryCode(this.categoryType)).intValue()));
    }

    @Override
    public Boolean isHeaderVisible() {
        return false;
    }

    @Override
    @Nullable
    public final OverflowMenu getOverlay() {
        return this.headerModel.getLabelView();
    }

    @Override
    public final PlaceCardHotelsModel getPlaceCardActions() {
        return this.footerPresenter;
    }

    @Override
    public final Ue3LoggingParams getDefaultLoggingParams() {
        Ue3LoggingParams ue3LoggingParams;
        // Uses the booking leaf VE only when a place has arrived and its details carry booking
        // data; otherwise, including before updatePlace, it returns the empty params.
        if (this.placeSource != null) {
            Place place = this.placeSource.get();
            if (place != null && place.getPlaceDetails().bookingData.isPresent()) {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = EventCode.PLACE_CARD_BOOKING;
                Ue3LoggingParams build = builder.build();
                // Invalid params are logged but still returned.
                if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                ue3LoggingParams = build;
                return ue3LoggingParams;
            }
        }
        ue3LoggingParams = Ue3LoggingParams.EMPTY;
        return ue3LoggingParams;
    }

    @Override
    public final int getDefaultTypeCode() {
        return 4;
    }

    @Override
    protected final float getDensity() {
        return 221.0f;
    }
}
