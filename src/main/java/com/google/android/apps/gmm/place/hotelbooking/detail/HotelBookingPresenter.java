/*
 * Presents hotel rates and tip cards for a place sheet, acting as datepicker listener, visibility
 * listener and model for the place card and rates tab. setPlacemark reads the place's hotel search
 * params and fills the inline booking model, the date picker controller, one rate model per entry
 * and two tip cards, then refreshes the view. reset empties all of that when there is no usable
 * place. While shown, a StateSubscriber on the event bus re-seeds the picker on hotel listing
 * events. The ratesShown and dealsShown flags are set by datepicker events and cleared by listing
 * events, each change followed by an unbind.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.s;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.util.ViewUtils;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.badge.BadgeFactory;
import com.google.android.apps.gmm.hotels.api.HotelDate;
import com.google.android.apps.gmm.hotels.api.HotelDates;
import com.google.android.apps.gmm.hotels.api.HotelListingEvent;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.hotels.datepicker.config.DatepickerConfig;
import com.google.android.apps.gmm.hotels.datepicker.config.DatepickerConfigBuilderImpl;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickersConfig;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickersConfigBuilder;
import com.google.android.apps.gmm.hotels.datepicker.dialog.DatePickerController;
import com.google.android.apps.gmm.hotels.datepicker.dialog.DatePickerControllerFactory;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.hotels.tipimpl.HotelTipViewModel;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.hotelbooking.model.HotelBookingModel;
import com.google.android.apps.gmm.place.hotelbooking.model.InlineBookingModel;
import com.google.android.apps.gmm.place.hotelbooking.model.RatesTabModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.ServiceLevel;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.GroupRecord;
import com.google.maps.proto.HotelTip;
import com.google.maps.proto.TipType;
import com.google.maps.proto.TypedLabel;

import dagger.Lazy;

import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.b.a.w;

public class HotelBookingPresenter implements HotelDatepickerEventListener, VisibilityListener, PlaceCardModel, RatesTabModel {
    /**
     * Check-in picker logs with its own event codes for the picker and its previous and next
     * arrows; CHECK_OUT_CONFIG uses a separate triple so the two pickers are logged apart.
     */
    private static final DatepickerConfig CHECK_IN_CONFIG = new DatepickerConfigBuilderImpl()
            .setVeType(EventCode.MS)
            .setPrevArrowVeType(EventCode.MU)
            .setNextArrowVeType(EventCode.MT)
            .build();
    private static final DatepickerConfig CHECK_OUT_CONFIG = new DatepickerConfigBuilderImpl()
            .setVeType(EventCode.MV)
            .setPrevArrowVeType(EventCode.MX)
            .setNextArrowVeType(EventCode.MW)
            .build();
    /**
     * Joins both picker configs and takes the remaining settings from the builder's defaults;
     * handed once to the DatePickerController in the constructor.
     */
    private static final HotelDatepickersConfig DATEPICKERS_CONFIG = new HotelDatepickersConfigBuilder()
            .setCheckInConfig(CHECK_IN_CONFIG)
            .setCheckOutConfig(CHECK_OUT_CONFIG)
            .withDefaults()
            .build();
    /**
     * Public because DatePickerListener calls onResponse on it, while logEvent here calls
     * scheduleRequest.
     */
    public final HotelStore hotelStore;
    /**
     * Built once in the constructor and reused across places: setPlacemark fills ratesTabCount and
     * clickParams, and reset sets both to null.
     */
    private final InlineBookingModelImpl inlineBookingModel;
    public final DefaultBase viewFactory;
    /**
     * Set by setPlacemark and cleared by reset; StateSubscriber throws NullPointerException if it
     * is null when a listing event arrives.
     */
    @Nullable
    public ResultCallback<Place> placemark;
    /**
     * Not assigned in this class; when set, setPlacemark refreshes it as its last step.
     */
    @Nullable
    public View view;
    /**
     * Non-null exactly when setPlacemark accepted a place (it throws rather than store null), and
     * gates isPriceVisible, isHeaderVisible, isFooterVisible and getSubtitle.
     */
    @Nullable
    private EntityRecord hotelInfo;
    /**
     * Keeps onShow from registering twice and onHide from unregistering when nothing is
     * registered.
     */
    private boolean listening;
    /**
     * One model per entry of hotelInfo.entries, in entry order; rebuilt by setPlacemark and
     * replaced by reset.
     */
    private en<HotelBookingModel> rates = en.c();
    /**
     * Set by logEvent below and read by isFeesVisible; StateSubscriber clears it together with
     * dealsShown, which DatePickerListener sets and isSoldOut reads.
     */
    public boolean ratesShown = false;
    public boolean dealsShown = false;
    /**
     * The same holder object is the registration key in onShow, the key removed in onHide, and the
     * StateSubscriber payload.
     */
    private final PresenterHolder listener = new PresenterHolder(this);
    private final Lazy<PlacePresenter> lazyPresenter;
    private final ClockProvider clockProvider;
    private final Activity activity;
    private final HotelBookingModelFactory modelFactory;
    /**
     * Read once from server parameters in the constructor; caps getRates and decides isLastItem
     * and isRatesLoading.
     */
    private final Integer maxVisibleRates;
    /**
     * Placeholder models with no search params until setPlacemark replaces them; reset sets both
     * cards to null, which is why the visibility getters check for null.
     */
    @Nullable
    private HotelTipViewModel dealsCard;
    @Nullable
    private HotelTipViewModel ratesCard;
    /**
     * Public so StateSubscriber can re-seed it from the listing detail.
     */
    public final DatePickerController datePickerState;
    private final ServerParameters networkClient;

    @Override
    public final void onShow(EventBus eventBus) {
        // One handler maps HotelListingEvent to a StateSubscriber carrying the holder, so listing
        // events reach this presenter only while it is shown.
        if (!listening) {
            PresenterHolder listener = this.listener;
            fn handlers = new gf();
            handlers.a(HotelListingEvent.class, new StateSubscriber(HotelListingEvent.class, listener));
            eventBus.register(listener, (ge) handlers.a());
            this.listening = true;
        }
    }

    @Override
    public final void onHide(EventBus eventBus) {
        // The unregister call uses the same holder instance that onShow registered.
        if (listening) {
            eventBus.unregister(listener);
            this.listening = false;
        }
    }

    /**
     * Each dependency of the inline booking model and date picker controller is taken from an
     * injected factory's provider and checked for null before construction; the two tip cards
     * start as placeholders.
     */
    @Inject
    public HotelBookingPresenter(
            s activity, DefaultBase viewFactory, HotelStore hotelStore, ServerParameters networkClient,
            Lazy<PlacePresenter> lazyPresenter, ClockProvider clockProvider,
            ViewController htmlViewFactory, HotelBookingModelFactory modelFactory,
            InlineBookingModelFactory inlineBookingModelFactory, DatePickerControllerFactory datePickerControllerFactory) {
        this.activity = activity;
        this.networkClient = networkClient;
        this.viewFactory = viewFactory;
        this.hotelStore = hotelStore;
        this.lazyPresenter = lazyPresenter;
        this.clockProvider = clockProvider;
        this.modelFactory = modelFactory;
        // A service level equal to 0 falls back to LEVEL_LOCAL when choosing the badge color.
        int serviceLevel = ServiceLevel.fromIndex(networkClient.getAdsParameters().serviceLevel);
        Integer color = BadgeFactory.getBadgeColor(serviceLevel == 0 ? ServiceLevel.LEVEL_LOCAL : serviceLevel, activity.getResources());
        Resources resources = activity.getResources();
        this.inlineBookingModel = new InlineBookingModelImpl(
                InlineBookingModelFactory.checkArgumentNotNull(inlineBookingModelFactory.loggingRegistryProvider.get(), 1),
                InlineBookingModelFactory.checkArgumentNotNull(inlineBookingModelFactory.networkManagerProvider.get(), 2),
                InlineBookingModelFactory.checkArgumentNotNull(resources, 3),
                InlineBookingModelFactory.checkArgumentNotNull(color, 4));
        this.maxVisibleRates = networkClient.getHotelBookingModuleParameters().maxVisibleRates;
        HotelDatepickersConfig datepickersConfig = DATEPICKERS_CONFIG;
        this.datePickerState = new DatePickerController(
                DatePickerControllerFactory.checkNotNull(datePickerControllerFactory.applicationProvider.get(), 1),
                DatePickerControllerFactory.checkNotNull(datePickerControllerFactory.factoryProvider.get(), 2),
                DatePickerControllerFactory.checkNotNull(datePickerControllerFactory.clockProvider.get(), 3),
                DatePickerControllerFactory.checkNotNull(datepickersConfig, 4));
        this.dealsCard = new HotelTipViewModel(
                activity.getResources(), networkClient, null, en.c(), null, false, false, false, false);
        this.ratesCard = new HotelTipViewModel(
                activity.getResources(), networkClient, null, en.c(), null, false, false, false, false);
    }

    @Override
    public final Boolean hasHotelInfo() {
        // Copied to a local so the null check and the get call see the same callback.
        ResultCallback<Place> placemark = this.placemark;
        if (placemark == null) {
            return false;
        }
        Place place = placemark.get();
        // The same test setPlacemark uses to decide between filling state and reset.
        return place != null && place.getHotelSearchParams() != null;
    }

    @Override
    public final Boolean isFeesVisible() {
        // Reflects ratesShown: true after the first datepicker event seen by logEvent, false again
        // after a listing event.
        return this.ratesShown;
    }

    @Override
    public final Boolean isSoldOut() {
        // Reflects dealsShown, which only DatePickerListener sets.
        return this.dealsShown;
    }

    @Override
    public final InlineBookingModel getInlineBookingModel() {
        return this.inlineBookingModel;
    }

    /**
     * Opens the prices tab only when the place presenter supports it and a placemark is set; the
     * placemark reaches PricesFragment through its bundle under "placemark_ref" via the clock
     * provider's putReference.
     */
    @Override
    public final DefaultInstanceHolder getOnClick() {
        PlacePresenter presenter = this.lazyPresenter.get();
        if (presenter.isTabSupported(PlaceTab.PRICES)) {
            if (this.placemark != null) {
                ClockProvider clockProvider = this.clockProvider;
                PricesFragment pricesFragment = new PricesFragment();
                Bundle bundle = new Bundle();
                clockProvider.putReference(bundle, "placemark_ref", this.placemark);
                pricesFragment.f(bundle);
                presenter.selectTab(PlaceTab.PRICES, pricesFragment);
            }
        }
        return DefaultInstanceHolder.INSTANCE;  // Always return the instance holder for this property.
    }

    @Override
    public final Boolean isRatesLoading() {
        // True when prices are visible and more rates exist than the cap; for example 7 rates with
        // a cap of 5 give true, 5 with a cap of 5 give false.
        return this.isPriceVisible() && (this.rates.size() > this.maxVisibleRates.intValue());
    }

    @Override
    public final CharSequence getTitle() {
        return activity.getString(R.string.MORE_RATES);
    }

    /**
     * Returns null unless hotelInfo has bit 8192 set in its flags; then the website is formatted
     * into MORE_RATES_FROM and that part of the text is bolded and colored.
     */
    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        EntityRecord info = this.hotelInfo;
        SpannableString subTitle = null;
        if (info != null) {
            if ((info.flags & 8192) == 8192) {
                String websiteString = info.website;
                String fullyLoadedString = activity.getString(R.string.MORE_RATES_FROM, websiteString);
                subTitle = new SpannableString(fullyLoadedString);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        AndroidResource.cachedColor(R.color.qu_grey_black_1000).resolveColor(activity));
                // Both spans cover the same range, starting at the website's first occurrence in
                // the formatted text.
                int websiteStart = fullyLoadedString.indexOf(websiteString);
                subTitle.setSpan(boldSpan, websiteStart, websiteStart + websiteString.length(), 0);
                subTitle.setSpan(colorSpan, websiteStart, websiteStart + websiteString.length(), 0);
            }
        }
        return subTitle;
    }

    @Override
    public final Boolean isPriceVisible() {
        EntityRecord hotelInfo = this.hotelInfo;
        // Needs a hotel, at least one entry and a non-empty rate list; since setPlacemark builds
        // one model per entry, the last two checks agree after it runs.
        return hotelInfo != null && (!hotelInfo.entries.isEmpty()) && (!this.rates.isEmpty());
    }

    @Override
    public final Boolean isHeaderVisible() {
        // Shown only when a hotel is set and the deals card holds a tip of type DEALNESS; an
        // unrecognized tip type number maps to UNKNOWN_TIP_TYPE and so keeps the header hidden.
        boolean headerVisible = false;
        if (this.hotelInfo != null) {
            HotelTipViewModel dealsCard = this.dealsCard;
            if (dealsCard != null) {
                boolean dealness;
                if (dealsCard.hasTip) {
                    HotelTip tip = dealsCard.tip;
                    if (tip != null) {
                        TipType tipType = TipType.forNumber(tip.tipType);
                        dealness = (tipType == null ? TipType.UNKNOWN_TIP_TYPE : tipType) == TipType.DEALNESS;
                    } else {
                        dealness = false;
                    }
                } else {
                    dealness = false;
                }
                if (dealness) {
                    headerVisible = true;
                }
            }
        }
        return Boolean.valueOf(headerVisible);
    }

    @Override
    public final Boolean isFooterVisible() {
        boolean footerVisible = false;
        if (this.hotelInfo != null) {
            if (this.ratesCard != null) {
                // Needs an enabled rates card and at least one of its four itinerary-shift or
                // rating-rank conditions.
                footerVisible = this.ratesCard.enabled && ((this.ratesCard.isItineraryShiftForUnavailable()) || (this.ratesCard.isItineraryShift()) || (this.ratesCard.isRatingRankRegardlessOfStars()) || (this.ratesCard.isUserRatingRank()));
            }
        }
        return Boolean.valueOf(footerVisible);
    }

    @Override
    @Nullable
    public final HotelTipView getRatesInfo() {
        return this.ratesCard;
    }

    @Override
    @Nullable
    public final HotelTipView getHeaderInfo() {
        return this.dealsCard;
    }

    /**
     * A null placemark, a place that does not resolve, or a place without hotel search params all
     * lead to reset. Otherwise the inline model, picker, rate models and both cards are filled
     * first, and the view is refreshed last so it reads the new state.
     */
    @Override
    public final void setPlacemark(ResultCallback<Place> placemark) {
        this.placemark = placemark;
        if (placemark == null) {
            reset();
        } else {
            Place place = placemark.get();
            if (place != null && place.getHotelSearchParams() != null) {
                HotelSearchParams searchParams = place.getHotelSearchParams();
                if (searchParams == null) {
                    throw new NullPointerException();
                }
                this.hotelInfo = searchParams.searchInfo;
                EntityRecord info = this.hotelInfo;
                if (info == null) {
                    throw new NullPointerException();
                }

                InlineBookingModelImpl inlineModel = this.inlineBookingModel;
                // ratesTabCount is the detail label's mode only when bit 16 of the flags is set,
                // else null; a missing detail falls back to TypedLabel.defaultInstance.
                Integer ratesTabCount = (info.flags & 16) == 16 ? (info.detail == null ? TypedLabel.defaultInstance : info.detail).mode : null;
                inlineModel.ratesTabCount = ratesTabCount;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.serverEi = info.subtitle;
                builder.serverVed = info.ved;
                builder.clientLeafVe = EventCode.MZ;
                Ue3LoggingParams clickParams = builder.build();
                // The invalid case is only logged; the params are stored on the inline model
                // either way.
                if (bf.a(clickParams.serverEi) && bf.a(clickParams.serverVed) && clickParams.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                inlineModel.clickParams = clickParams;
                Ue3LoggingParams placeParams = place.getLoggingParams();
                DatePickerController datePickerState = this.datePickerState;
                datePickerState.setFromProto(info.detail == null ? TypedLabel.defaultInstance : info.detail);
                DatePickerController datePickerState2 = this.datePickerState;
                // Check-in and check-out receive the same builder object carrying the place's
                // server ei and ved, so a change made through one picker is seen by the other.
                ParamsBuilder2 ue3Params = Ue3LoggingParams.builder();
                ue3Params.serverEi = placeParams.serverEi;
                ue3Params.serverVed = placeParams.serverVed;
                datePickerState2.checkIn.loggingParams = ue3Params;
                datePickerState2.checkOut.loggingParams = ue3Params;
                // reset clears this listener again, so a reset picker no longer refers to this
                // presenter.
                this.datePickerState.listener = this;

                eh ratesBuilder = en.g();
                // index counts from 1 and is passed to each model as its position.
                int index = 0;
                Iterator<GroupRecord> entriesIterator = info.entries.iterator();
                while (entriesIterator.hasNext()) {
                    GroupRecord entry = entriesIterator.next();
                    index++;
                    HotelBookingModelFactory modelFactory = this.modelFactory;
                    boolean active = info.active;
                    // Only the final entry can be marked last, and only when every entry fits
                    // under the cap; for example 3 entries with a cap of 5 mark the third, while 6
                    // entries with a cap of 5 mark none.
                    boolean isLastItem = index == info.entries.size() ? info.entries.size() <= maxVisibleRates.intValue() : false;
                    String subtitle = info.subtitle;
                    TypedLabel labelDetail = info.detail == null ? TypedLabel.defaultInstance : info.detail;
                    int labelMode = labelDetail.mode;
                    HotelBookingModel model = new HotelBookingModelImpl(
                            HotelBookingModelFactory.checkArgumentNotNull(modelFactory.activityProvider.get(), 1),
                            HotelBookingModelFactory.checkArgumentNotNull(modelFactory.loggingRegistryProvider.get(), 2),
                            HotelBookingModelFactory.checkArgumentNotNull(modelFactory.networkManagerProvider.get(), 3),
                            HotelBookingModelFactory.checkArgumentNotNull(modelFactory.dependenciesProvider.get(), 4),
                            HotelBookingModelFactory.checkArgumentNotNull(entry, 5),
                            active, isLastItem,
                            HotelBookingModelFactory.checkArgumentNotNull(subtitle, 8),
                            labelMode, index);
                    ratesBuilder.b(model);
                }
                this.rates = (en) ratesBuilder.a();
                DatePickerListener datePickerListener = new DatePickerListener(this);
                // The rates card gets the DatePickerListener and the deals card gets the search
                // entries; the two also differ in which boolean flag is true.
                this.ratesCard = new HotelTipViewModel(activity.getResources(), networkClient, searchParams, en.c(), datePickerListener, false, true, false, false);
                ce<GroupRecord> searchEntries = searchParams.searchInfo.entries;
                this.dealsCard = new HotelTipViewModel(activity.getResources(), networkClient, searchParams, searchEntries, null, false, false, false, true);
                View hotelBookingView = view;
                if (hotelBookingView != null) {
                    ViewUtils.refresh(hotelBookingView);
                }
            } else {
                reset();
            }
        }
    }

    @Override
    public final void clearPlacemark() {
        this.reset();
    }

    /**
     * Returns all per-place state to its starting form: placemark, hotel info, cards, rates, both
     * pickers' selections, ranges, displayed months and logging params, the picker listener, and
     * the inline model's tab count and click params. listening, ratesShown and dealsShown keep
     * their values.
     */
    private final void reset() {
        this.placemark = null;
        this.hotelInfo = null;
        this.ratesCard = null;
        this.dealsCard = null;
        this.rates = en.c();
        this.datePickerState.checkIn.selectedDate = null;
        this.datePickerState.checkOut.selectedDate = null;
        this.datePickerState.attached = false;
        DatePickerController controller = this.datePickerState;
        HotelDate hotelDate = HotelDate.fromJoda(new w());
        // Both ends of the date range are the same HotelDate instance.
        controller.dates = new HotelDates(hotelDate, hotelDate);
        DatePickerController controller2 = this.datePickerState;
        controller2.checkIn.displayedMonth = new w();
        controller2.checkIn.endDate = null;
        controller2.checkIn.startDate = null;
        DatePickerController controller3 = this.datePickerState;
        controller3.checkOut.displayedMonth = new w();
        controller3.checkOut.endDate = null;
        controller3.checkOut.startDate = null;
        this.datePickerState.checkIn.loggingParams = null;
        this.datePickerState.checkOut.loggingParams = null;
        this.datePickerState.listener = null;
        this.inlineBookingModel.ratesTabCount = null;
        this.inlineBookingModel.clickParams = null;
    }

    @Override
    public final void logEvent(TypedLabel label, EventCode eventCode, @Nullable String metricsName) {
        // Only the first event with a view factory sets ratesShown and unbinds; later events skip
        // this until StateSubscriber clears the flag.
        if (!this.ratesShown) {
            if (this.viewFactory != null) {
                this.ratesShown = true;
                CurvularViews.unbind(this);
            }
        }
        // Runs for every event, including the first, regardless of the flag.
        this.hotelStore.scheduleRequest(label);
    }

    @Override
    public final Boolean isRatesTabEnabled() {
        return false;
    }

    @Override
    public final Iterable getDeals() {
        // All rate models, unlike getRates, which caps the list.
        return rates;
    }

    @Override
    public final Iterable getRates() {
        // Takes at most maxVisibleRates models from the front, for example the first 5 of 8 with a
        // cap of 5; when prices are hidden or min is not positive, en.c() is returned instead.
        int min = Math.min(maxVisibleRates.intValue(), rates.size());
        return this.isPriceVisible() && (min > 0) ? (en) this.rates.subList(0, min) : en.c();
    }

    @Override
    public final DatepickerLayoutModel getDatePicker() {
        return datePickerState;
    }

}
