/*
 * Backs a place information card: setPlacemark reads the Place behind a ResultCallback and
 * precomputes the card's state, including open-hours rows, hours summary, website, menu link,
 * phone text, reservation and order-food actions, timeline reference, UE3 logging params and
 * pending-edit indexes. The many getters then return these fields for binding, and the click
 * handlers act on them by launching URIs through ActivityLauncher, showing fragments that receive
 * the placemark in a Bundle, opening dialogs or posting to the EventBus. The same callback is
 * handed to the suggest-edit controller, closed-place info, header section and card item, so all
 * of them show one place. setPlacemark must run before most getters and handlers, because they
 * dereference placemarkRef and fields it fills without null checks.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.text.BidiFormatter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.openhours.api.HoursRowModel;
import com.google.android.apps.gmm.gsashared.module.openhours.impl.HoursRow;
import com.google.android.apps.gmm.af.hours.ColorOptionsBase;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.hours.HoursFormatter;
import com.google.android.apps.gmm.af.hours.HoursFormatterHolder;
import com.google.android.apps.gmm.af.hours.HoursStatus;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.place.openhours.OpenHoursSection;
import com.google.android.apps.gmm.place.menu.MenuModelFactory;
import com.google.android.apps.gmm.place.menu.MenuPageFragment;
import com.google.android.apps.gmm.place.action.ActionDialogFactory;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.departments.DepartmentsListProvider;
import com.google.android.apps.gmm.place.attribution.provider.AttributionProviderImpl;
import com.google.android.apps.gmm.place.attribution.model.AttributionModel;
import com.google.android.apps.gmm.place.attribution.view.AttributionViewModel;
import com.google.android.apps.gmm.place.attribution.view.AttributionViewModelFactory;
import com.google.android.apps.gmm.place.entity.MapEntityHolder;
import com.google.android.apps.gmm.place.evinfo.host.EvHostFragment;
import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.placeinfo.api.PlaceInfoCard;
import com.google.android.apps.gmm.place.placeinfo.api.PlaceInfoCardItem;
import com.google.android.apps.gmm.place.placeinfo.api.PlaceInfoHeader;
import com.google.android.apps.gmm.place.placeinfo.api.PlaceInfoItem;
import com.google.android.apps.gmm.place.placeinfo.api.PlaceInfoSection;
import com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel.SuggestEditViewModel;
import com.google.android.apps.gmm.place.placeinfosuggestedit.impl.SuggestEditController;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.actions2.PlaceSheetActions;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.timeline.api.TimelineCalendar;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportCategory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.ue3.LogParams;
import com.google.common.logging.proto.ue3.LogParamsBuilder;
import com.google.common.logging.proto.ue3.Waypoint;
import com.google.common.logging.proto.WaypointBuilder;
import com.google.settings.proto.StatusCode;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.PhaseType;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.Entry;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.FeatureDetails;
import com.google.maps.proto.FeatureItem;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.LocalizedString;
import com.google.maps.proto.Options;
import com.google.maps.proto.PlaceRef;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.PlaceUgc;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.TextValue;
import com.google.maps.proto.UgcKind;
import com.google.maps.proto.WebLink;
import com.google.maps.entity.Collection3;
import com.google.maps.proto.entity.ItemType;
import com.google.maps.proto.entity.ParkingItem;
import com.google.maps.proto.entity.ParkingPresence;
import com.google.maps.proto.entity.PlaceStatus;
import com.google.maps.entity.ScaleKind;
import com.google.maps.proto.entity.SpecialHours;
import com.google.placedata.proto.client.CarInfo;
import com.google.placedata.proto.client.PlaceSheetParameters;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceInfoPresenter implements PlaceCardModel, PlaceInfoCard {

    /**
     * Set only by setPlacemark. Most getters call get() on it without checking it, so they require
     * setPlacemark to have run first; onMenuClicked, onWebsiteClicked and getPendingEditItem are
     * the few places that tolerate it being null.
     */
    private ResultCallback<Place> placemarkRef;
    private final BaseFragmentActivity activity;
    /**
     * Used only to write placemarkRef into a new Bundle under the key "placemark" just before the
     * menu page, open-hours section or EV host fragment is shown.
     */
    private final ClockProvider placemarkSaver;
    private final Clock clock;
    private final Lazy<HereManager> hereManagerProvider;
    private final Lazy<TimelineActionListener> timelineProvider;
    private final Lazy<PlacePresenter> placePresenterProvider;
    private final Lazy<ReportMapIssueNavigator> reportNavigatorProvider;
    private final Lazy<ConversationStateListener> conversationProvider;
    /**
     * Filled by setPlacemark through put, keyed by a status already passed through
     * normalizeStatus, with the index of a record in the place's UGC summary as value; read by
     * hasUgcEdit and getPendingEditItem, which re-check the index against the live summary.
     */
    private final android.support.v4.g.v<PlaceStatus, Integer> ugcIndexes;
    /**
     * Same scheme as ugcIndexes, but the value is an index into the place's pending-edit entries,
     * taken from the first item of each entry.
     */
    private final android.support.v4.g.v<PlaceStatus, Integer> featureIndexes;
    /**
     * Public and final, unlike the other collaborators; kept as injected and not read elsewhere in
     * this class.
     */
    public final ActionDialogFactory actionDialogFactory;
    /**
     * Built once in the constructor with a highlight color resolved from a resource; setPlacemark
     * uses it for both the main hours summary and the selected secondary hours.
     */
    private final HoursFormatterHolder hoursFormatter;
    private final SuggestEditController suggestEditController;
    private final TimeAgoFormatter timeAgoFormatter;
    private final CallActionHandler callActionHandler;
    private final PlaceSheetActions placeSheetActions;
    private final PlaceInfoHeaderSection headerSection;
    /**
     * Created in the constructor from the plus-code factory for the BUSINESS kind and later given
     * the placemark in setPlacemark; isCardItemVisible delegates to it.
     */
    private final PlaceInfoCardItem placeInfoCardItem;
    private final AttributionViewModel locatedInAttribution;
    private final AttributionViewModel departmentsAttribution;
    private final ClosedPlaceInfo closedPlaceInfo;

    /**
     * List of open hours rows to be displayed on the hours row.
     */
    private final List<HoursRowModel> openHoursRows = new ArrayList<>();
    private final TimelineCalendar timelineCalendar;
    private final MenuModelFactory menuModelFactory;
    private final ServerParameters serverParameters;
    private final BidiFormatter bidiFormatter;
    /**
     * Starts as the default instance, whose flags are unset, so hasTimelineAction stays false
     * until setPlacemark finds a timeline reference; the lowest bit of flags is what
     * hasTimelineAction tests.
     */
    private PlaceRef placeRef;
    /**
     * Text produced by the time-ago formatter from placeRef and the place reference; empty until
     * setPlacemark takes the timeline branch.
     */
    private String placeRefText;
    /**
     * Flipped by onHoursClicked only when the hours are expandable; every setPlacemark resets it
     * to false, so a new place always starts collapsed.
     */
    private boolean isExpanded;
    /**
     * Output of the hours formatter for the place's open hours; null or zero-length counts as no
     * hours in isHoursEmpty.
     */
    private CharSequence hoursSummary;
    @Nullable
    private CharSequence secondaryHours;
    /**
     * True when the current place reports a closure; it hides the phone and menu rows and forces
     * showsBusinessActions to false.
     */
    private boolean isStubPlace = false;
    private boolean hasReservation = false;
    @Nullable
    private String reservationUrl;

    /**
     * Whether the place has an order food button.
     */
    private boolean hasOrderFood = false;
    /**
     * The place's phone number wrapped by the BidiFormatter, or an empty string when the place has
     * none, which makes isPhoneVisible false.
     */
    private String phoneText;

    /**
     * Any subtitle to show in the phone button.
     */
    @Nullable
    private String phoneSubtitle;
    /**
     * Filled from the menu link's url in setPlacemark; isMenuVisible checks it and onMenuClicked
     * launches it when the in-app menu path is not taken.
     */
    @Nullable
    private String phoneNumber;
    /**
     * Filled from the menu link's text; getMenuText returns it only when isAddHours is false.
     */
    @Nullable
    private String placeUrl;

    /**
     * Website text to show in the action button.
     */
    @Nullable
    private String websiteText;
    @Nullable
    private String websiteUrl;
    /**
     * Null means the default color returned by getWebsiteColor; setPlacemark sets it only for
     * seasonal places with a website.
     */
    @Nullable
    private ColorValue2 websiteColor;
    /**
     * Null means the default tinted website icon; replaced by the flake drawable for seasonal
     * places with a website.
     */
    @Nullable
    private DrawableValue websiteIcon;
    @Nullable
    private CharSequence searchInventoryText;
    /**
     * Url string taken from the first search-inventory item's action; onSearchInventoryClicked
     * launches it when non-null.
     */
    @Nullable
    private String searchInventoryDescription;
    /**
     * Created for any reservation item count in setPlacemark and run by onReservationClicked;
     * cleared by clearReservation together with the text and flag.
     */
    @Nullable
    private Runnable reservationAction;
    @Nullable
    private Runnable orderFoodAction;
    @Nullable
    private String orderFoodText;
    private final EventBus eventBus;
    /**
     * Kept as a builder instead of built params so that setPlacemark can add an active EV host's
     * ei and ved after creating it; buildOpenHoursParams builds it on each call.
     */
    private ParamsBuilder2 openHoursBuilder;
    /**
     * Base builder from the place's params; getPendingEditItem sets its leaf element per status
     * and builds it, and the leaf it sets stays on the builder between calls.
     */
    private ParamsBuilder2 actionBuilder;

    /**
     * UE3 logging params for the buttons.
     */
    private Ue3LoggingParams moreParams;
    private Ue3LoggingParams reportParams;
    private Ue3LoggingParams ownerParams;
    private Ue3LoggingParams editParams;
    private Ue3LoggingParams claimParams;
    private Ue3LoggingParams ratingParams;
    private Ue3LoggingParams directionsParams;
    private Ue3LoggingParams phoneParams;
    private Ue3LoggingParams hoursParams;
    private Ue3LoggingParams menuParams;
    @Nullable
    private Ue3LoggingParams reviewParams;
    private Ue3LoggingParams bookParams;
    private Ue3LoggingParams reservationParams;
    /**
     * Computed in setPlacemark from the partial and stub states, the place kind and the server's
     * businessActionsEnabled flag.
     */
    private boolean showsBusinessActions;
    /**
     * Computed once in the constructor from the call handler's activity, so it does not change per
     * place.
     */
    private final boolean hasTelephony;
    /**
     * Chooses the menu path: when true, onMenuClicked opens the in-app menu and logs MENU_TAB;
     * when false it launches the menu link and logs MENU_LINK.
     */
    private boolean isAddHours;
    private final BikeHeaderModelFactory bikeHeaderModelFactory;
    private BikeHeaderModel bikeHeaderModel;
    /**
     * True when the place kind's ordinal is 0 to 3; set at the end of setPlacemark.
     */
    private boolean isBusinessType;

    @Inject
    public PlaceInfoPresenter(BaseFragmentActivity activity, CallActionHandler callActionHandler, PlaceSheetActions placeSheetActions,
                              EventBus eventBus, ClockProvider placemarkSaver, Clock clock, Lazy<HereManager> hereManagerProvider,
                              Lazy<TimelineActionListener> timelineProvider, Lazy<PlacePresenter> placePresenterProvider,
                              Lazy<ReportMapIssueNavigator> reportNavigatorProvider, Lazy<ConversationStateListener> conversationProvider,
                              SuggestEditController suggestEditController, Provider<AttributionProviderImpl> attributionProviderProvider,
                              Provider<DepartmentsListProvider> departmentsProvider, AttributionViewModelFactory attributionViewModelFactory,
                              TimeAgoFormatter timeAgoFormatter, ActionDialogFactory actionDialogFactory, TimelineCalendar timelineCalendar,
                              MenuModelFactory menuModelFactory, PlaceInfoHeaderSection headerSection, ClosedPlaceInfo closedPlaceInfo,
                              ServerParameters serverParameters, PlusCodeCardFactory plusCodeCardFactory,
                              BikeHeaderModelFactory bikeHeaderModelFactory) {

        this.activity = activity;
        this.eventBus = eventBus;
        this.placemarkSaver = placemarkSaver;
        this.clock = clock;

        this.hereManagerProvider = hereManagerProvider;
        this.timelineProvider = timelineProvider;
        this.placePresenterProvider = placePresenterProvider;
        this.reportNavigatorProvider = reportNavigatorProvider;
        this.conversationProvider = conversationProvider;

        this.actionDialogFactory = actionDialogFactory;
        this.timelineCalendar = timelineCalendar;
        this.menuModelFactory = menuModelFactory;
        this.serverParameters = serverParameters;
        // The default-locale instance; it is used only to wrap the phone number so its direction
        // is kept inside text of the other direction.
        this.bidiFormatter = BidiFormatter.getInstance();

        this.callActionHandler = callActionHandler;
        this.placeSheetActions = placeSheetActions;
        this.ugcIndexes = new android.support.v4.g.v<>();
        this.headerSection = headerSection;
        // The card item is created for a list holding only PlaceKind.BUSINESS.
        this.placeInfoCardItem = plusCodeCardFactory.create(ImmutableList.of(PlaceKind.BUSINESS));

        // The highlight color resource is resolved against the activity here, so it is fixed for
        // the presenter's lifetime.
        this.hoursFormatter =
                new HoursFormatter(activity, clock, ColorOptionsBase.builder(activity.getBaseContext()).setHighlightColor(AndroidResource.color(
                        R.color.quantum_orange800).resolveColor(activity)).build());
        // Defaults keep getPlaceRefText non-null and hasTimelineAction false before any timeline
        // data is known.
        this.placeRef = PlaceRef.DEFAULT_INSTANCE;
        this.placeRefText = "";

        this.suggestEditController = suggestEditController;
        this.timeAgoFormatter = timeAgoFormatter;

        // Each attribution view model gets UE3 params carrying only a client leaf element. The
        // validity check after each build in this class only logs when server ei, server ved and
        // leaf element are all missing; it never throws, so the params are used either way.
        String str = activity.getString(R.string.LOCATED_IN);
        EventCode entryPoint = EventCode.LOCATED_IN_ATTRIBUTION;
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = entryPoint;
        Ue3LoggingParams params = paramsBuilder2.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The provider's get is called once here, so each attribution keeps one provider instance
        // for the presenter's lifetime.
        this.locatedInAttribution = attributionViewModelFactory.create(str, params, attributionProviderProvider.get());

        String str2 = activity.getString(R.string.DEPARTMENTS);
        entryPoint = EventCode.DEPARTMENTS_ATTRIBUTION;
        paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = entryPoint;
        params = paramsBuilder2.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Same pattern as the located-in attribution, with the departments label, element and
        // provider.
        this.departmentsAttribution = attributionViewModelFactory.create(str2, params, departmentsProvider.get());

        this.closedPlaceInfo = closedPlaceInfo;
        // Telephony support is read once here, so hasTelephony and onPhoneClicked do not re-check
        // it per place.
        this.hasTelephony = CallActionHandler.hasTelephony(callActionHandler.activity);
        this.featureIndexes = new android.support.v4.g.v<>();

        this.bikeHeaderModelFactory = bikeHeaderModelFactory;
        // Starts from a model built with null header data so getBikeHeaderModel returns a model
        // before any place is set; setPlacemark replaces it.
        this.bikeHeaderModel = bikeHeaderModelFactory.create(null);
    }

    @Override
    public final PlaceInfoHeader getHeader() {
        return this.headerSection;
    }

    @Override
    public final PlaceInfoCardItem getCardItem() {
        return this.placeInfoCardItem;
    }

    @Override
    public final DefaultInstanceHolder onMenuClicked() {
        // The here manager is notified with the current place, which is null before setPlacemark,
        // and the element that matches the branch taken below.
        HereManager hereManager = hereManagerProvider.get();
        Place place = this.placemarkRef != null ? this.placemarkRef.get() : null;
        EventCode eventCode = this.isAddHours ? EventCode.MENU_TAB : EventCode.MENU_LINK;

        hereManager.showNotification(place, StatusCode.EIGHT, eventCode);
        // With isAddHours the menu stays in the app: the place sheet's MENU tab is selected when
        // the presenter supports that tab, otherwise a MenuPageFragment is shown with the
        // placemark saved into its Bundle.
        if (this.isAddHours) {
            if (placePresenterProvider.get().isTabSupported(PlaceTab.MENU)) {
                placePresenterProvider.get().setSelectedTab(PlaceTab.MENU);
            } else {
                BaseFragmentActivity activity = this.activity;
                ClockProvider clockProvider = this.placemarkSaver;
                ResultCallback<Place> placeResultCallback = this.placemarkRef;
                MenuPageFragment menuFragment = new MenuPageFragment();
                Bundle bundle = new Bundle();
                // Same save-then-show sequence as onHoursClicked and onEvHostClicked, under the
                // same "placemark" key.
                clockProvider.saveToBundle(bundle, "placemark", placeResultCallback);
                menuFragment.f(bundle);
                activity.showFragment(menuFragment, menuFragment.getPlacement());
            }
        } else {
            // Without isAddHours the menu link url stored in phoneNumber is opened; toString
            // requires phoneNumber to be non-null when this branch runs.
            CharSequence link = this.phoneNumber;
            BaseFragmentActivity activity2 = this.activity;
            String string = link.toString();
            ActivityLauncher activityLauncher = new ActivityLauncher(activity2);

            // An empty url does nothing; the same parse-and-launch steps recur in
            // onWebsiteClicked, onSearchInventoryClicked and openUrl.
            if (!Strings.isNullOrEmpty(string)) {
                Uri parseUri = Uri.parse(string);
                if (parseUri != null) {
                    activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, parseUri), parseUri.toString());
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Returns true only when the place exists, one presence bit of its RouteDetails is set and the
     * parking presence number maps to HAS_PARKING; a number that maps to no value falls back to
     * UNKNOWN_PARKING_PRESENCE and gives false.
     */
    @Override
    public final Boolean hasParking() {
        // placemarkRef itself is not null-checked here, so this needs setPlacemark to have run;
        // only the place it returns is checked.
        Place place = this.placemarkRef.get();

        if (place != null) {
            RouteDetails detailsProto =
                    place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);

            // The mask and the compared value are the same number, so this tests that single bit
            // of presenceFlags.
            if ((detailsProto.presenceFlags & 0x1000000) == 16777216) {
                ParkingPresence parkingPresence =
                        ParkingPresence.forNumber(place.getParking().presence);

                if (parkingPresence == null) {
                    parkingPresence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
                }

                if (parkingPresence == ParkingPresence.HAS_PARKING) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    @Nullable
    public final String getParkingText() {
        // hasParking guards the items read below, so a place without that presence bit or without
        // HAS_PARKING yields null.
        if (hasParking()) {
            List<ParkingItem> parkingItems = placemarkRef.get().getParking().items;
            for (ParkingItem parkingItem : parkingItems) {
                // An item type number of 0 is treated as PRICE, so untyped items are read as price
                // items.
                int type = ItemType.forNumber(parkingItem.type);
                if (type == 0) {
                    type = ItemType.PRICE;
                }
                if (type == ItemType.PRICE) {
                    // A ScaleKind value of 0 falls back to KIND_ONE before the switch.
                    int i1 = ScaleKind.forNumber(parkingItem.fee);

                    // The switch is on the value minus one: a ScaleKind value of 2 returns the
                    // free-parking text, 3 returns the paid-parking text, and any other value
                    // moves on to the next item. The first matching price item wins; if none
                    // matches the method returns null.
                    switch ((i1 == 0 ? ScaleKind.KIND_ONE : i1) - 1) {
                        case 1:
                            return this.activity.getString(R.string.PLACE_PARKING_FREE);

                        case 2:
                            return this.activity.getString(R.string.PLACE_PARKING_PAID);

                        default:
                            break;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Boolean isMenuVisible() {
        // Shown when there is a menu link url or an in-app menu, and hidden for every stub place.
        return (!Strings.isNullOrEmpty(this.phoneNumber) || this.isAddHours) && !this.isStubPlace;
    }

    @Override
    @Nullable
    public final String getMenuText() {
        // In-app menus show no link text; otherwise the menu link's text is returned, which may be
        // null.
        return isAddHours ? null : this.placeUrl;
    }

    @Override
    public final Boolean hasReservation() {
        return this.hasReservation;
    }

    @Override
    public final CharSequence getHoursSummary() {
        return this.hoursSummary;
    }

    @Override
    @Nullable
    public final CharSequence getHoursContentDescription() {
        // Uses the same emptiness rule as isHoursEmpty, so no description is returned when the
        // summary is null or empty.
        if (!this.isHoursEmpty()) {
            return this.activity.getString(R.string.ACCESSIBILITY_PLACE_OPEN_HOURS, this.hoursSummary);
        }

        return null;
    }

    @Override
    @Nullable
    public final CharSequence getSecondaryHours() {
        return this.secondaryHours;
    }

    @Override
    public final Boolean isHoursEmpty() {
        CharSequence hoursSummary = this.hoursSummary;
        return hoursSummary == null || hoursSummary.length() == 0;
    }

    @Override
    public final Boolean hasSecondaryHours() {
        // Dereferences the place directly and so needs setPlacemark to have run.
        return !this.placemarkRef.get().getSecondaryHoursList().isEmpty();
    }

    @Override
    public final DefaultInstanceHolder onHoursClicked() {
        // Secondary hours take priority: they open the OpenHoursSection fragment with the
        // placemark instead of toggling the inline list.
        if (this.hasSecondaryHours()) {
            BaseFragmentActivity activity2 = this.activity;
            ClockProvider clockProvider = this.placemarkSaver;
            ResultCallback<Place> placeResultCallback = this.placemarkRef;
            OpenHoursSection openHoursSection = new OpenHoursSection();
            Bundle bundle = new Bundle();

            clockProvider.saveToBundle(bundle, "placemark", placeResultCallback);
            openHoursSection.f(bundle);
            activity2.showFragment(openHoursSection, openHoursSection.getPlacement());
        } else if (this.isHoursExpandable()) {
            this.isExpanded = !this.isExpanded;
            // The flag is flipped before unbind is called with this presenter, so the new value is
            // in place when that call happens.
            CurvularViews.unbind(this);
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isHoursExpanded() {
        return this.isExpanded;
    }

    @Override
    public final List<HoursRowModel> getOpenHoursRows() {
        return this.openHoursRows;
    }

    @Override
    @Nullable
    public final CharSequence getSpecialHoursLabel() {
        CharSequence label = null;
        // Returns null unless the place has a schedule and today's DaySchedule, chosen with the
        // clock, has special hours.
        if (this.placemarkRef.get().getOpenHours().schedule != null) {
            DaySchedule daySchedule = this.placemarkRef.get().getOpenHours().getToday(this.clock);

            if (daySchedule.hasSpecialHours()) {
                SerializableProto specialHoursData = daySchedule.specialHours;
                SpecialHours specialHours =
                        (SpecialHours) (specialHoursData != null ? specialHoursData.parseValue(
                                (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                // Holiday special hours give the holiday label; any other special hours give the
                // might-affect-these-hours label. Both format the special hours name, which is
                // null when the day's special hours data is null.
                if (specialHours != null && specialHours.isHoliday) {
                    BaseFragmentActivity activity2 = this.activity;
                    Object[] objArr = new Object[1];
                    SerializableProto specialHoursData2 = daySchedule.specialHours;
                    SpecialHours specialHours2 =
                            (SpecialHours) (specialHoursData2 != null ? specialHoursData2.parseValue(
                                    (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                    objArr[0] = specialHours2 != null ? specialHours2.name : null;
                    label = activity2.getString(R.string.HOLIDAY_HOURS_LABEL, objArr);

                } else {
                    BaseFragmentActivity activity2 = this.activity;
                    Object[] objArr = new Object[1];
                    SerializableProto specialHoursData2 = daySchedule.specialHours;
                    SpecialHours specialHours2 =
                            (SpecialHours) (specialHoursData2 != null ? specialHoursData2.parseValue(
                                    (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                    objArr[0] = specialHours2 != null ? specialHours2.name : null;
                    label = activity2.getString(R.string.MIGHT_AFFECT_THESE_HOURS, objArr);
                }
            }
        }
        return label;
    }

    @Override
    public final Boolean isHoursExpandable() {
        // Despite its name this variable is true when the status is one of the three unknown-hours
        // statuses.
        Boolean hoursUnknown;
        // An empty summary skips the status check, so with no secondary hours the method returns
        // true even for empty hours.
        if (this.isHoursEmpty()) {
            hoursUnknown = false;
        } else {
            HoursStatus status = this.placemarkRef.get().getOpenHours().getStatus(this.clock);
            // Status values: HOURS_UNKNOWN, OPEN_NOW_HOURS_UNKNOWN and CLOSED_NOW_HOURS_UNKNOWN
            // each give true; any other status, a null status or a null open status gives false.
            hoursUnknown = status != null && status.getOpenStatus() != null
                    ? Boolean.valueOf(status.getOpenStatus() != OpenStatus.HOURS_UNKNOWN
                    ? status.getOpenStatus() != OpenStatus.OPEN_NOW_HOURS_UNKNOWN
                    ? status.getOpenStatus() == OpenStatus.CLOSED_NOW_HOURS_UNKNOWN : true : true)
                    : Boolean.valueOf(false);
        }
        // Result: expandable only when the hours are not unknown and there are no secondary hours.
        // For example, status OPEN_NOW_HOURS_UNKNOWN gives false, and a known status with one
        // secondary hours entry also gives false.
        return !hoursUnknown.booleanValue()
                ? !Boolean.valueOf(!this.placemarkRef.get().getSecondaryHoursList().isEmpty()).booleanValue() : false;
    }

    @Override
    public final Boolean isHolidayToday() {
        // Without a schedule there is no today to inspect, so the answer is false; with one, true
        // only when today's special hours parse and are marked as holiday.
        if (this.placemarkRef.get().getOpenHours().schedule != null) {
            SerializableProto specialHoursData = this.placemarkRef.get().getOpenHours().getToday(this.clock).specialHours;
            SpecialHours specialHours =
                    (SpecialHours) (specialHoursData != null ? specialHoursData.parseValue(
                            (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
            return specialHours != null ? specialHours.isHoliday : false;
        }
        return false;
    }

    @Override
    public final Boolean isBusinessActionsEnabled() {
        // Reads the flag straight from the place's RouteDetails message, using the default
        // instance when the message is absent.
        return this.placemarkRef.get().details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).businessActionsEnabled;
    }

    @Override
    public final DefaultInstanceHolder onReportHoursClicked() {
        // Builds the entry point details for the report-hours flow: entry point PLACE_CARD and
        // click source TYPE_TWO, then opens the submit page for the BUSINESS_HOURS category with
        // the current placemark callback.
        EntryPointDetailsBuilder entryPointDetailsBuilder =
                (EntryPointDetailsBuilder) ((bl) EntryPointDetails.DEFAULT_INSTANCE.a(br.e, null));
        EntryPoint entryPoint1 = EntryPoint.PLACE_CARD;
        entryPointDetailsBuilder.G();
        EntryPointDetails entryPointDetails1 = (EntryPointDetails) entryPointDetailsBuilder.b_3;
        if (entryPoint1 == null) {
            throw new NullPointerException();
        }
        // Each field write also ORs a bit into flags: 1 for the entry point's value stored as
        // priority, 2 for the click source.
        entryPointDetails1.flags = 1 | entryPointDetails1.flags;
        entryPointDetails1.priority = entryPoint1.value;
        int clickSource = ClickSource.TYPE_TWO;
        entryPointDetailsBuilder.G();
        EntryPointDetails entryPointDetails2 = (EntryPointDetails) entryPointDetailsBuilder.b_3;
        if (clickSource != 0) {
            entryPointDetails2.flags |= 2;
            // The click source is stored as its value minus one in index, and only when it is
            // non-zero; a zero click source throws instead.
            entryPointDetails2.index = clickSource - 1;
            EntryPointDetails entryPointDetails3 = (EntryPointDetails) ((bk) entryPointDetailsBuilder.L());
            this.reportNavigatorProvider.get().showSubmitPageWithCategory(this.placemarkRef, entryPointDetails3, ReportCategory.BUSINESS_HOURS);
        } else {
            throw new NullPointerException();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isPhoneVisible() {
        // Hidden when the bidi-wrapped phone text is empty and for every stub place.
        return !Strings.isNullOrEmpty(this.phoneText) && !this.isStubPlace;
    }

    @Override
    public final Boolean hasTelephony() {
        return this.hasTelephony;
    }

    @Override
    public final CharSequence getPhoneText() {
        CharSequence phoneSequence;
        // Null or empty text is returned as it is, without spans.
        if (Strings.isNullOrEmpty(this.phoneText)) {
            phoneSequence = this.phoneText;
        } else {
            // Otherwise the number gets the qu_black_alpha_87 color over its full length and, when
            // a subtitle exists, two spaces and the subtitle in the qu_black_alpha_54 color
            // follow. For example, phone "555 0100" with subtitle "Main" gives "555 0100  Main"
            // with two colors.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            phoneSequence = spannableStringBuilder;
            SpannableString spannableString = new SpannableString(this.phoneText);
            spannableString.setSpan(new ForegroundColorSpan(AndroidResource.color(R.color.qu_black_alpha_87).resolveColor(this.activity)), 0,
                                    this.phoneText.length(), 33);
            spannableStringBuilder.append(spannableString);
            if (!Strings.isNullOrEmpty(this.phoneSubtitle)) {
                spannableStringBuilder.append("  ");
                SpannableString spannableString2 = new SpannableString(this.phoneSubtitle);
                spannableString2.setSpan(new ForegroundColorSpan(AndroidResource.color(R.color.qu_black_alpha_54).resolveColor(this.activity)), 0,
                                         this.phoneSubtitle.length(), 33);
                spannableStringBuilder.append(spannableString2);
            }
        }
        return phoneSequence;
    }

    @Override
    @Nullable
    public final CharSequence getPhoneContentDescription() {
        // Uses the styled phone text, so any subtitle is included in the spoken description.
        return this.isPhoneVisible().booleanValue() ? this.activity.getString(R.string.ACCESSIBILITY_PLACE_PHONE_NUMBER, this.getPhoneText()) : null;
    }

    @Override
    public final DefaultInstanceHolder onPhoneClicked() {
        // With telephony the place is called through the handler with all three flags false and a
        // MapEntityHolder with the place's feature id is posted; without telephony the number is
        // copied to the clipboard instead.
        if (this.hasTelephony()) {
            CallActionHandler callActionHandler = this.callActionHandler;
            ResultCallback<Place> placeResultCallback = this.placemarkRef;

            callActionHandler.callPlace(placeResultCallback, false, false, false);

            MapEntityHolder mapEntityHolder = new MapEntityHolder(this.placemarkRef.get().getFeatureId());
            this.eventBus.post(mapEntityHolder);
        } else {
            this.copyPhoneNumber();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder copyPhoneNumber() {
        // Copies the result of getPhoneText, so the subtitle, when present, ends up in the clip
        // too; a toast then confirms the copy.
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
        String string = this.activity.getString(R.string.COPIED_PHONE_LABEL);
        CharSequence phone = this.getPhoneText();
        clipboardManager.setPrimaryClip(ClipData.newPlainText(string, phone));
        BaseFragmentActivity activity2 = this.activity;
        Toast.makeText(activity2, activity2.getString(R.string.COPIED_PHONE_TOAST), 1).show();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final CharSequence getWebsiteText() {
        return this.websiteText;
    }

    @Override
    @Nullable
    public final ColorValue2 getWebsiteColor() {
        // Null means not seasonal, and the default qu_black_alpha_87 color is returned.
        ColorValue2 color = this.websiteColor;
        if (color == null) {
            return AndroidResource.color(R.color.qu_black_alpha_87);
        }
        return color;
    }

    @Override
    @Nullable
    public final DrawableValue getWebsiteIcon() {
        // Null means not seasonal, and the website drawable tinted with qu_google_blue_500 is
        // returned.
        DrawableValue icon = this.websiteIcon;
        if (icon == null) {
            return AndroidResource.tintedDrawable(R.drawable.ic_qu_website, AndroidResource.color(R.color.qu_google_blue_500));
        }
        return icon;
    }

    @Override
    public final Boolean hasWebsite() {
        // Checks websiteUrl, not websiteText, so a seasonal title never makes a website appear on
        // its own.
        return !Strings.isNullOrEmpty(this.websiteUrl);
    }

    @Override
    @Nullable
    public final CharSequence getWebsiteContentDescription() {
        // Uses websiteText, which for seasonal places may be link text or the localized title
        // instead of the url.
        if (Strings.isNullOrEmpty(this.websiteText)) {
            return null;
        }
        return this.activity.getString(R.string.ACCESSIBILITY_PLACE_WEBSITE, this.websiteText);
    }

    @Override
    public final DefaultInstanceHolder onWebsiteClicked() {
        Place current = this.placemarkRef.get();
        EventCode eventCode;
        // Seasonal places and seasonal events log SEASONAL_WEBSITE; all others log WEBSITE, the
        // same choice setPlacemark makes for reservationParams.
        if (!current.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalPlace
            && !current.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalEvent) {
            eventCode = EventCode.WEBSITE;
        } else {
            eventCode = EventCode.SEASONAL_WEBSITE;
        }

        HereManager hereManager = hereManagerProvider.get();
        Place place = this.placemarkRef == null ? null : this.placemarkRef.get();

        hereManager.showNotification(place, StatusCode.EIGHT, eventCode);
        // websiteUrl is launched, not websiteText; toString requires it to be non-null, so this
        // handler needs hasWebsite to be true.
        CharSequence charSequence = this.websiteUrl;
        BaseFragmentActivity activity = this.activity;
        String barcodeDefaultWebAddress = charSequence.toString();
        ActivityLauncher activityLauncher = new ActivityLauncher(activity);

        if (!Strings.isNullOrEmpty(barcodeDefaultWebAddress)) {
            Uri parsedUri = Uri.parse(barcodeDefaultWebAddress);

            if (parsedUri != null) {
                activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, parsedUri), parsedUri.toString());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasSearchInventory() {
        CharSequence text = this.searchInventoryText;
        // Null and zero-length text both mean no search-inventory action.
        return text != null && text.length() > 0;
    }

    @Override
    @Nullable
    public final CharSequence getSearchInventoryText() {
        return this.searchInventoryText;
    }

    @Override
    public final DefaultInstanceHolder onSearchInventoryClicked() {
        CharSequence charSequence = this.searchInventoryDescription;
        // A null description skips the launch entirely, and an empty one is dropped by the
        // emptiness check below.
        if (charSequence != null) {
            BaseFragmentActivity activity = this.activity;
            String parsedUri = charSequence.toString();
            ActivityLauncher activityLauncher = new ActivityLauncher(activity);

            if (!Strings.isNullOrEmpty(parsedUri)) {
                Uri uri = Uri.parse(parsedUri);

                if (uri != null) {
                    activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uri), uri.toString());
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final BikeHeaderModel getBikeHeaderModel() {
        return this.bikeHeaderModel;
    }

    @Override
    public final Boolean showsBusinessActions() {
        return this.showsBusinessActions;
    }

    /**
     * These logging getters return params built in setPlacemark; each stays null until a placemark
     * whose place is non-null has been set.
     */
    @Override
    public final Ue3LoggingParams getMoreParams() {
        return this.moreParams;
    }

    @Override
    public final Ue3LoggingParams getOwnerParams() {
        return this.ownerParams;
    }

    @Override
    public final Ue3LoggingParams getReservationParams() {
        return this.reservationParams;
    }

    @Override
    public final Ue3LoggingParams getClaimParams() {
        return this.claimParams;
    }

    @Override
    public final Ue3LoggingParams getEditParams() {
        return this.editParams;
    }

    @Override
    public final Ue3LoggingParams getMenuParams() {
        return this.menuParams;
    }

    @Override
    public final Ue3LoggingParams getDirectionsParams() {
        return this.directionsParams;
    }

    @Override
    public final Ue3LoggingParams getHoursParams() {
        return this.hoursParams;
    }

    @Override
    public final Ue3LoggingParams getRatingParams() {
        return this.ratingParams;
    }

    @Override
    public final Ue3LoggingParams getBookParams() {
        return this.bookParams;
    }

    @Override
    public final Ue3LoggingParams getPhoneParams() {
        return this.phoneParams;
    }

    @Override
    public final Ue3LoggingParams getReportParams() {
        return this.reportParams;
    }

    @Override
    public final SuggestEditViewModel getSuggestEditViewModel() {
        // The controller itself serves as the view model; it was given the placemark at the start
        // of setPlacemark.
        return this.suggestEditController;
    }

    @Override
    public final AttributionModel getLocatedInAttribution() {
        return this.locatedInAttribution;
    }

    @Override
    public final AttributionModel getDepartmentsAttribution() {
        return this.departmentsAttribution;
    }

    @Override
    public final PlaceInfoSection getClosedPlaceInfo() {
        return this.closedPlaceInfo;
    }

    @Override
    public final Boolean isChatVisible() {
        PlaceSheetActions actions = this.placeSheetActions;
        boolean chatVisible;
        // Visible only when the server's place sheet parameters enable chat, the actions report
        // chat available and a chat target exists. In the other case the conversation listener and
        // placemark are fetched and the listener queried, but the results are not used and the
        // answer is false.
        if (!actions.serverParameters.getPlaceSheetParameters().chatEnabled || !actions.chatAvailable || actions.chatTarget == null) {
            ConversationStateListener conversationStateListener = conversationProvider.get();
            placemarkRef.get();
            conversationStateListener.isConversationVisible();
            chatVisible = false;
        } else {
            chatVisible = true;
        }
        return chatVisible;
    }

    @Override
    public final void clearReservation() {
        // Resets all three reservation fields together; the order-food state is left as it is.
        this.hasReservation = false;
        this.reservationUrl = null;
        this.reservationAction = null;
    }

    @Override
    public final DefaultInstanceHolder onChatClicked() {
        // The listener and placemark are fetched and the listener queried without using the
        // results; the chat itself is started by the place sheet actions.
        ConversationStateListener conversationStateListener = this.conversationProvider.get();
        this.placemarkRef.get();
        conversationStateListener.isConversationVisible();

        this.placeSheetActions.startChat();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getChatInfoMessage() {
        return this.activity.getString(R.string.LOCAL_CLICK_TO_CHAT_INFO_MESSAGE);
    }

    @Override
    public final CharSequence getChatLabel() {
        Collection3 collectionLabelProto = this.placemarkRef.get().getMessagingInfo();
        // Missing messaging info yields an empty label instead of null.
        return collectionLabelProto == null ? "" : collectionLabelProto.text;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getReviewParams() {
        return this.reviewParams;
    }

    @Override
    public final DefaultInstanceHolder onEvHostClicked() {
        BaseFragmentActivity activity2 = this.activity;
        // Same save-then-show sequence as the menu page and open-hours section, with
        // EvHostFragment.
        ClockProvider clockProvider = this.placemarkSaver;
        ResultCallback<Place> placeResultCallback = this.placemarkRef;
        EvHostFragment evHostFragment = new EvHostFragment();
        Bundle bundle = new Bundle();
        clockProvider.saveToBundle(bundle, "placemark", placeResultCallback);
        evHostFragment.f(bundle);
        if (evHostFragment != null) {
            activity2.showFragment(evHostFragment, evHostFragment.getPlacement());
            return DefaultInstanceHolder.INSTANCE;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final Boolean isBusinessType() {
        return this.isBusinessType;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams buildOpenHoursParams() {
        // Built from openHoursBuilder on every call, so the params include the EV host ei and ved
        // that setPlacemark may have added; it needs setPlacemark to have created the builder.
        Ue3LoggingParams params = this.openHoursBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean showsEvHost() {
        // True only when the place exists, the server enables the EV host, and its item
        // container's phase is ACTIVE; a phase number of 0 is compared as UNSPECIFIED, and a
        // missing container counts as inactive.
        Place place = this.placemarkRef.get();
        Boolean showsEvHost;
        if (place == null) {
            showsEvHost = false;
        } else {
            ServerParameters parameters = this.serverParameters;
            if (parameters != null) {
                PlaceSheetParameters placeSheetParameters = parameters.getPlaceSheetParameters();
                if (placeSheetParameters != null && placeSheetParameters.evHostEnabled) {
                    ItemContainer itemContainer = place.getEvHostInfo();
                    boolean isActive;
                    if (itemContainer != null) {
                        int phase = PhaseType.forNumber(itemContainer.phase);
                        isActive = (phase == 0 ? PhaseType.UNSPECIFIED : phase) == PhaseType.ACTIVE;
                    } else {
                        isActive = false;
                    }
                    return isActive;
                }
            }
            showsEvHost = false;
        }
        return showsEvHost;
    }

    @Override
    public final String getEvHostText() {
        return this.activity.getString(R.string.EV_HOST);
    }

    @Override
    public final String getEvHostContentDescription() {
        return this.activity.getString(R.string.EV_HOST_ACCESIBILITY);
    }

    @Override
    public final Boolean isCardItemVisible(int cardRes) {
        // Delegates to the card item created in the constructor for the given card resource.
        return placeInfoCardItem.isVisible(cardRes);
    }

    /**
     * Recomputes all display and logging state from the given callback. The place it returns may
     * be null only for the stub test; every later step dereferences it, so callers must supply a
     * loaded place.
     */
    @Override
    public final void setPlacemark(ResultCallback<Place> place) {
        this.placemarkRef = place;

        // The shared collaborators receive the callback first, so they reflect the same place as
        // this presenter.
        this.suggestEditController.setPlacemark(place);
        this.closedPlaceInfo.setPlacemark(place);

        Place currentPlace = place.get();
        // A null place counts as not a stub.
        this.isStubPlace = currentPlace != null ? currentPlace.getClosure() != null : false;

        Clock currentTime = this.clock;
        // Rows are cleared before rebuilding so repeated calls do not accumulate rows from earlier
        // places.
        this.openHoursRows.clear();
        if (this.placemarkRef.get().getOpenHours().schedule != null) {
            // One HoursRow per day returned by getWeek for the clock's time; the day at index 0 is
            // flagged by passing i3 == 0 to HoursRow.
            List<DaySchedule> week = this.placemarkRef.get().getOpenHours().getWeek(currentTime);
            for (int i3 = 0; i3 < week.size(); i3++) {
                DaySchedule daySchedule = week.get(i3);
                String start =
                        this.activity.getString(
                                daySchedule.day.nameResId);

                Context context1 = this.activity;
                Joiner joiner = Joiner.on("\n");

                List<String> list;

                // Formatted lines are cached per configuration.
                if (Objects.equal(context1.getResources().getConfiguration(),
                                  daySchedule.configuration)) {
                    list = daySchedule.formattedIntervals;
                    // A matching configuration with no cached lines throws instead of rebuilding.
                    if (list == null) {
                        throw new NullPointerException();
                    }
                } else {
                    // The configuration is recorded before the lines are built, so the next call
                    // with the same configuration takes the cached path.
                    daySchedule.configuration = context1.getResources().getConfiguration();
                    boolean hasCurrentDay = false;

                    // A day with no intervals, or whose intervals all belong to other days, gets a
                    // single CLOSED line naming that day.
                    if (!daySchedule.intervals.isEmpty()) {

                        for (TimeInterval interval :
                                daySchedule.intervals) {
                            if (interval.day == daySchedule.day) {
                                hasCurrentDay = true;
                                break;
                            }
                        }

                        if (hasCurrentDay) {
                            List<String> elementsList =
                                    Lists.newArrayListWithCapacity(daySchedule.intervals.size());

                            // Sorting changes the schedule's own interval list, in TimeInterval's
                            // natural order, before the lines are formatted.
                            Collections.sort(daySchedule.intervals);

                            for (TimeInterval timeInterval :
                                    daySchedule.intervals) {
                                // A full-day interval is checked before the day test, so it adds
                                // the open-24-hours text even when it belongs to another day;
                                // other intervals for another day are skipped.
                                if (TimeInterval.coversFullDay(timeInterval.start, timeInterval.end)) {
                                    elementsList.add(context1.getString(R.string.OPEN_24_HOURS));
                                } else if (timeInterval.day != daySchedule.day) {
                                    continue;
                                } else {
                                    if (context1 == null) {
                                        throw new NullPointerException();
                                    }

                                    // Start and end are converted from milliseconds to seconds,
                                    // for example 32,400,000 ms becomes 32,400 s, and both use the
                                    // interval's own time zone.
                                    elementsList.add(TimeFormatter.formatTimeRangeAcrossZones(context1, TimeUnit.MILLISECONDS.toSeconds(timeInterval.start.getTimeInMillis()),
                                                                                             timeInterval.timeZone, TimeUnit.MILLISECONDS.toSeconds(timeInterval.end.getTimeInMillis()),
                                                                                             timeInterval.timeZone));
                                }
                            }

                            daySchedule.formattedIntervals = elementsList;
                            list = daySchedule.formattedIntervals;
                        } else {
                            daySchedule.formattedIntervals = ImmutableList.of(
                                    context1.getString(R.string.CLOSED, context1.getString(daySchedule.day.nameResId)));
                            list = daySchedule.formattedIntervals;
                        }
                    } else {
                        daySchedule.formattedIntervals = ImmutableList.of(
                                context1.getString(R.string.CLOSED, context1.getString(daySchedule.day.nameResId)));
                        list = daySchedule.formattedIntervals;
                    }
                }

                // Lines are joined with newlines, so two intervals on one day give one two-line
                // string for the row.
                String joined =
                        String.valueOf(
                                joiner.appendTo(new StringBuilder(), list.iterator()));

                String end = new String(joined);
                // hasSpecialHours flags any special hours, while isSpecialDay below is true only
                // when they are marked as holiday.
                boolean hasSpecialHours = daySchedule.hasSpecialHours();
                SerializableProto specialHoursData = daySchedule.specialHours;

                SpecialHours specialHours = (SpecialHours) (specialHoursData != null ? specialHoursData.parseValue(
                        (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                boolean isSpecialDay = specialHours != null ? specialHours.isHoliday : false;

                String reason = null;
                String specialReason;
                SerializableProto specialHoursData2 = daySchedule.specialHours;
                SpecialHours specialHours2 =
                        (SpecialHours) (specialHoursData2 != null ? specialHoursData2.parseValue(
                                (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                // A non-empty special-hours name is shown in parentheses as the row's reason; an
                // empty or missing name gives no reason.
                if (!Strings.isNullOrEmpty(specialHours2 != null ? specialHours2.name : null)) {
                    SerializableProto specialHoursData3 =
                            daySchedule.specialHours;

                    SpecialHours specialHours3 =
                            (SpecialHours) (specialHoursData3 != null ? specialHoursData3.parseValue(
                                    (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);

                    if (specialHours3 != null) {
                        reason = specialHours3.name;
                    }

                    String message = String.valueOf(reason);

                    // Capacity is the name's length plus the two parentheses: a 7-character name
                    // gives a capacity of 9, exactly the length of the result.
                    int messageLength = message.length() + 2;
                    StringBuilder reasonBuilder =
                            new StringBuilder(
                                    messageLength);

                    reasonBuilder.append("(").append(message).append(")");
                    specialReason = reasonBuilder.toString();
                } else {
                    specialReason = null;
                }

                this.openHoursRows.add(
                        new HoursRow(
                                start, end, specialReason, isSpecialDay, i3 == 0, hasSpecialHours));
            }
        }
        // Reservation state follows the item count: 0 leaves hasReservation false, exactly 1
        // supplies that item's label as the reservation text, 2 or more give true with null text.
        // The runnable is created for every count and receives the count and details.
        if (!currentPlace.lacksFeature(FeatureType.RESTAURANT_RESERVATION)) {
            FeatureDetails placeDetails =
                    currentPlace.getFeature(FeatureType.RESTAURANT_RESERVATION);

            int itemCount = 0;
            if (placeDetails != null) {
                itemCount = placeDetails.items.size();
            }

            this.hasReservation = itemCount > 0;
            String item = null;

            if (itemCount == 1) {
                TextValue textValue = placeDetails.items.get(0).label;
                item = (textValue == null ? TextValue.DEFAULT_INSTANCE : textValue).text;
            }

            this.reservationUrl = item;
            this.reservationAction = new ReservationClickRunnable(this, itemCount, placeDetails);
        }

        // The header and card item get the callback after the hours rows are built and before the
        // timeline and website fields are set.
        this.headerSection.setPlacemark(place);
        this.placeInfoCardItem.setPlacemark(place);

        // Uses the same gate as hasTimelineAction. The first timeline reference is kept, or the
        // default instance when the list is empty, and the text is formatted from it and the place
        // reference.
        if (this.serverParameters.getEnableFeatureParameters().placeTimelineEnabled && !this.timelineCalendar.isDisabled()) {

            DirectionsResponse timelineInfo = currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                    RouteDetails.DEFAULT_INSTANCE).timelineInfo;

            if (timelineInfo == null) {
                timelineInfo = DirectionsResponse.DEFAULT_INSTANCE;
            }

            this.placeRef = timelineInfo.placeRefs.size() != 0 ? timelineInfo.placeRefs.get(0) : PlaceRef.DEFAULT_INSTANCE;
            this.placeRefText = this.timeAgoFormatter.format(this.placeRef, this.placemarkRef.get().details.getMessage(
                    (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeReference);
        }

        // The summary and collapse state are reset for every new place, so an expanded list never
        // carries over.
        this.hoursSummary = this.hoursFormatter.format(place.get().getOpenHours());
        this.isExpanded = false;
        // Secondary hours text is set only when a selected entry with a schedule exists, combining
        // its name and its formatted hours.
        if (place.get().getSelectedSecondaryHours() != null && place.get().getSelectedSecondaryHours().schedule != null) {
            CharSequence formattedHours =
                    this.hoursFormatter.format(place.get().getSelectedSecondaryHours());

            this.secondaryHours = this.activity.getString(R.string.SELECTED_SECONDARY_HOURS,
                    place.get().getSelectedSecondaryHoursName(), formattedHours);
        }

        // websiteText starts as the url. For seasonal places or events with a non-empty url it is
        // replaced by the link's text, or by a localized title for one specific link text, and the
        // color and icon switch to blue and the flake drawable.
        WebLink website = currentPlace.getWebsite();
        this.websiteUrl = website != null ? website.url : null;
        this.websiteText = this.websiteUrl;
        // Color and icon are reset to null for every place so the seasonal styling of a previous
        // place does not linger.
        this.websiteColor = null;
        this.websiteIcon = null;

        if (!TextUtils.isEmpty(this.websiteText)
            && (currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalPlace
                || currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalEvent)) {
            if ("g.co/santatracker".equals(website.text)) {
                this.websiteText = this.activity.getString(R.string.PLACE_TITLE_VISIT_SANTAS_VILLAGE);
            } else {
                this.websiteText = website.text;
            }
            this.websiteColor = AndroidResource.color(R.color.qu_google_blue_500);
            this.websiteIcon = AndroidResource.drawable(R.drawable.ic_flake);
        }

        // The menu link's url goes into phoneNumber and its text into placeUrl; both are null
        // without a menu link.
        WebLink menuLink = currentPlace.getMenuLink();
        this.phoneNumber = menuLink != null ? menuLink.url : null;
        this.placeUrl = menuLink != null ? menuLink.text : null;

        MenuModelFactory menuModelFactory = this.menuModelFactory;
        // Trace: a place with no menu of its own and no menu from the availability check gives
        // false; a place with its own menu gives true; otherwise the result is whether the menu
        // link's url is empty, which requires a non-null menu link. For example, an available menu
        // with link url "" gives true.
        this.isAddHours = !currentPlace.hasMenu() && !menuModelFactory.menuAvailability.hasMenu(currentPlace)
                ? false : !currentPlace.hasMenu() ? currentPlace.getMenuLink().url.isEmpty() : true;
        String address = currentPlace.getPhoneNumber();
        String formattedAddress;

        // A null number becomes an empty string, which later hides the phone row.
        if (address != null) {
            formattedAddress = this.bidiFormatter.unicodeWrap(address);
        } else {
            formattedAddress = "";
        }

        this.phoneText = formattedAddress;

        CarInfo carInfo = currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;

        // The subtitle is the first car info label when any exist, else null; the default instance
        // stands in when car info is absent.
        if (!(carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).labels.isEmpty()) {
            CarInfo carInfo2 = currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
            this.phoneSubtitle = (carInfo2 == null ? CarInfo.DEFAULT_INSTANCE : carInfo2).labels.get(0);
        } else {
            this.phoneSubtitle = null;
        }

        // The place sheet actions get the place before their getLoggingParams is used for
        // reviewParams below.
        this.placeSheetActions.setPlace(currentPlace);

        if (!currentPlace.lacksFeature(FeatureType.SEARCH_INVENTORY)) {
            FeatureDetails featureDetails = currentPlace.getFeature(FeatureType.SEARCH_INVENTORY);
            // Missing details or zero items clear both search-inventory fields; otherwise the
            // first item's label and action url are used.
            if (featureDetails == null || featureDetails.items.size() <= 0) {
                this.searchInventoryText = null;
                this.searchInventoryDescription = null;
            } else {
                FeatureItem featureItem = featureDetails.items.get(0);
                TextValue textValue = featureItem.label;

                this.searchInventoryText = (textValue == null ? TextValue.DEFAULT_INSTANCE : textValue).text;

                PlaceSummary placeSummaryProto = featureItem.action;

                LocalizedString localizedString =
                        (placeSummaryProto == null ? PlaceSummary.DEFAULT_INSTANCE : placeSummaryProto).url;
                this.searchInventoryDescription = (localizedString == null ? LocalizedString.DEFAULT_INSTANCE : localizedString).value;
            }
        }

        // Mirrors the reservation block: count 0 gives no action button, a single item supplies
        // its label, and the runnable gets the count and details.
        if (!currentPlace.lacksFeature(FeatureType.ORDER_FOOD)) {
            FeatureDetails featureDetails = currentPlace.getFeature(FeatureType.ORDER_FOOD);
            int itemCount = 0;
            if (featureDetails != null) {
                itemCount = featureDetails.items.size();
            }

            this.hasOrderFood = itemCount > 0;
            String item = null;
            if (itemCount == 1) {
                TextValue textValue = featureDetails.items.get(0).label;

                item = (textValue == null ? TextValue.DEFAULT_INSTANCE : textValue).text;
            }

            this.orderFoodText = item;
            this.orderFoodAction = new OrderFoodClickRunnable(this, itemCount, featureDetails);
        }

        // False for partial or stub places; otherwise true only for the BUSINESS kind with
        // businessActionsEnabled set in RouteDetails.
        this.showsBusinessActions =
                currentPlace.isPartial || this.isStubPlace ? false : currentPlace.getKind() == PlaceKind.BUSINESS
                        ? currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).businessActionsEnabled
                        : false;

        // Each row's params start from a fresh toBuilder of the place's base params and set only
        // their own leaf element; this whole block is skipped when the place is null, leaving the
        // params from earlier calls.
        Place place4 = this.placemarkRef.get();
        if (place4 != null) {
            Ue3LoggingParams baseParams = place4.getLoggingParams();
            ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder2.clientLeafVe = EventCode.MORE_ROW;
            Ue3LoggingParams builtMore = paramsBuilder2.build();
            if (Strings.isNullOrEmpty(builtMore.serverEi) && Strings.isNullOrEmpty(builtMore.serverVed) && builtMore.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.moreParams = builtMore;
            ParamsBuilder2 paramsBuilder22 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder22.clientLeafVe = EventCode.OWNER_ROW;
            SerializablePlaceData serializablePlaceData = place4.placeDetails;
            String str = null;

            if (serializablePlaceData != null) {
                str = serializablePlaceData.placeId;
            }

            // When the place has a place id, the owner params also carry a Waypoint with that id
            // in their log params, and 2 is ORed into the log params flags.
            if (str != null) {
                WaypointBuilder waypointBuilder = (WaypointBuilder) ((bl) Waypoint.DEFAULT_INSTANCE.a(br.e, null));
                waypointBuilder.G();
                Waypoint waypoint2 = (Waypoint) waypointBuilder.b_3;
                if (str == null) {
                    throw new NullPointerException();
                }

                waypoint2.flags = 1 | waypoint2.flags;
                waypoint2.placeId = str;
                Waypoint waypoint3 = (Waypoint) ((bk) waypointBuilder.L());

                LogParamsBuilder logParamsBuilder = paramsBuilder22.loggingParamsBuilder;
                logParamsBuilder.G();
                LogParams logParams = (LogParams) logParamsBuilder.b_3;

                if (waypoint3 == null) {
                    throw new NullPointerException();
                }

                logParams.waypoint = waypoint3;
                logParams.flags = 2 | logParams.flags;
            }
            Ue3LoggingParams builtOwner = paramsBuilder22.build();
            if (Strings.isNullOrEmpty(builtOwner.serverEi) && Strings.isNullOrEmpty(builtOwner.serverVed) &&
                builtOwner.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.ownerParams = builtOwner;
            ParamsBuilder2 paramsBuilder23 = Ue3LoggingParams.toBuilder(baseParams);

            // reservationParams are built with the WEBSITE or SEASONAL_WEBSITE element, the same
            // place-id waypoint and the website link's ved, so getWebsite must be non-null here.
            EventCode entryPoint = !place4.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalPlace &&
                                   !place4.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).isSeasonalEvent
                                   ? EventCode.WEBSITE : EventCode.SEASONAL_WEBSITE;

            paramsBuilder23.clientLeafVe = entryPoint;
            SerializablePlaceData serializablePlaceData2 = place4.placeDetails;
            String str2 = null;
            if (serializablePlaceData2 != null) {
                str2 = serializablePlaceData2.placeId;
            }

            if (str2 != null) {
                WaypointBuilder waypointBuilder = (WaypointBuilder) ((bl) Waypoint.DEFAULT_INSTANCE.a(br.e, null));
                waypointBuilder.G();
                Waypoint waypoint2 = (Waypoint) waypointBuilder.b_3;
                if (str2 == null) {
                    throw new NullPointerException();
                }

                waypoint2.flags = 1 | waypoint2.flags;
                waypoint2.placeId = str2;
                Waypoint waypoint3 = (Waypoint) ((bk) waypointBuilder.L());
                LogParamsBuilder logParamsBuilder = paramsBuilder23.loggingParamsBuilder;
                logParamsBuilder.G();
                LogParams logParams = (LogParams) logParamsBuilder.b_3;
                if (waypoint3 == null) {
                    throw new NullPointerException();
                }
                logParams.waypoint = waypoint3;
                logParams.flags |= 2;
            }

            paramsBuilder23.serverVed = place4.getWebsite().ved;
            Ue3LoggingParams builtWebsite = paramsBuilder23.build();
            if (Strings.isNullOrEmpty(builtWebsite.serverEi) && Strings.isNullOrEmpty(builtWebsite.serverVed) &&
                builtWebsite.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.reservationParams = builtWebsite;
            // Kept unbuilt; getPendingEditItem sets a leaf element on it per status.
            this.actionBuilder = Ue3LoggingParams.toBuilder(baseParams);

            ParamsBuilder2 paramsBuilder24 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder24.clientLeafVe = EventCode.CLAIM_ROW;
            Ue3LoggingParams builtClaim = paramsBuilder24.build();
            if (Strings.isNullOrEmpty(builtClaim.serverEi) && Strings.isNullOrEmpty(builtClaim.serverVed) &&
                builtClaim.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.claimParams = builtClaim;
            ParamsBuilder2 paramsBuilder25;

            // editParams follow the menu path: MENU_TAB for in-app menus, or MENU_LINK with the
            // menu link's ved, which requires a non-null menu link.
            if (this.isAddHours) {
                paramsBuilder25 = Ue3LoggingParams.toBuilder(baseParams);
                paramsBuilder25.clientLeafVe = EventCode.MENU_TAB;
            } else {
                paramsBuilder25 = Ue3LoggingParams.toBuilder(baseParams);
                paramsBuilder25.clientLeafVe = EventCode.MENU_LINK;
                paramsBuilder25.serverVed = place4.getMenuLink().ved;
            }

            Ue3LoggingParams builtEdit = paramsBuilder25.build();
            if (Strings.isNullOrEmpty(builtEdit.serverEi) && Strings.isNullOrEmpty(builtEdit.serverVed) &&
                builtEdit.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.editParams = builtEdit;
            ParamsBuilder2 paramsBuilder26 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder26.clientLeafVe = EventCode.RATING_ROW;
            Ue3LoggingParams builtRating = paramsBuilder26.build();
            if (Strings.isNullOrEmpty(builtRating.serverEi) && Strings.isNullOrEmpty(builtRating.serverVed) &&
                builtRating.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.ratingParams = builtRating;
            ParamsBuilder2 paramsBuilder27 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder27.clientLeafVe = EventCode.BOOK_ROW;
            Ue3LoggingParams builtBook = paramsBuilder27.build();
            if (Strings.isNullOrEmpty(builtBook.serverEi) && Strings.isNullOrEmpty(builtBook.serverVed) &&
                builtBook.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.bookParams = builtBook;

            ParamsBuilder2 paramsBuilder29 = Ue3LoggingParams.toBuilder(baseParams);
            // menuParams get an hours element: SECONDARY_HOURS_ROW when secondary hours exist,
            // HOLIDAY_HOURS_ROW or SPECIAL_HOURS_ROW when today has special hours, and HOURS_ROW
            // otherwise, including places without a schedule.
            EventCode hoursEventCode = EventCode.HOURS_ROW;
            OpenHours hoursProto = this.placemarkRef.get().getOpenHours();
            if (hoursProto != null && hoursProto.schedule != null) {
                if (!this.placemarkRef.get().getSecondaryHoursList().isEmpty()) {
                    hoursEventCode = EventCode.SECONDARY_HOURS_ROW;
                } else {
                    DaySchedule today = hoursProto.getToday(this.clock);
                    if (today.hasSpecialHours()) {
                        SerializableProto todaySpecialHoursData = today.specialHours;
                        SpecialHours todaySpecialHours = (SpecialHours) (todaySpecialHoursData != null ? todaySpecialHoursData.parseValue(
                                (dp) SpecialHours.DEFAULT_INSTANCE.a(br.d, null), SpecialHours.DEFAULT_INSTANCE) : null);
                        hoursEventCode = todaySpecialHours != null && todaySpecialHours.isHoliday
                                ? EventCode.HOLIDAY_HOURS_ROW : EventCode.SPECIAL_HOURS_ROW;
                    }
                }
            }
            paramsBuilder29.clientLeafVe = hoursEventCode;
            Ue3LoggingParams builtMenu = paramsBuilder29.build();
            if (Strings.isNullOrEmpty(builtMenu.serverEi) && Strings.isNullOrEmpty(builtMenu.serverVed) && builtMenu.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.menuParams = builtMenu;
            ParamsBuilder2 paramsBuilder210 = Ue3LoggingParams.toBuilder(baseParams);
            paramsBuilder210.clientLeafVe = EventCode.DIRECTIONS_ROW;
            Ue3LoggingParams builtDirections = paramsBuilder210.build();
            if (Strings.isNullOrEmpty(builtDirections.serverEi) && Strings.isNullOrEmpty(builtDirections.serverVed) &&
                builtDirections.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.directionsParams = builtDirections;
            // The open-hours builder is stored unbuilt so the EV host step below can still add
            // server ids to it.
            ParamsBuilder2 openHoursParamsBuilder = Ue3LoggingParams.toBuilder(baseParams);
            openHoursParamsBuilder.clientLeafVe = EventCode.OPEN_HOURS_BUTTON;
            this.openHoursBuilder = openHoursParamsBuilder;
            ParamsBuilder2 localParamsBuilder1 = Ue3LoggingParams.toBuilder(baseParams);
            localParamsBuilder1.clientLeafVe = EventCode.HOURS_BUTTON;
            Ue3LoggingParams builtHours = localParamsBuilder1.build();
            if (Strings.isNullOrEmpty(builtHours.serverEi) && Strings.isNullOrEmpty(builtHours.serverVed) && builtHours.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.hoursParams = builtHours;
            ParamsBuilder2 localParamsBuilder2 = Ue3LoggingParams.toBuilder(baseParams);
            localParamsBuilder2.clientLeafVe = EventCode.PHONE_ROW;
            Ue3LoggingParams builtPhone = localParamsBuilder2.build();
            if (Strings.isNullOrEmpty(builtPhone.serverEi) && Strings.isNullOrEmpty(builtPhone.serverVed) &&
                builtPhone.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.phoneParams = builtPhone;

            ParamsBuilder2 localParamsBuilder3 = Ue3LoggingParams.toBuilder(baseParams);
            localParamsBuilder3.clientLeafVe = EventCode.REPORT_ROW;
            Ue3LoggingParams builtReport = localParamsBuilder3.build();
            if (Strings.isNullOrEmpty(builtReport.serverEi) && Strings.isNullOrEmpty(builtReport.serverVed) && builtReport.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.reportParams = builtReport;
            // Review params come from the place sheet actions, which were given this place earlier
            // in this method.
            this.reviewParams = this.placeSheetActions.getLoggingParams(EventCode.REVIEW_ROW);
        }
        // For an active EV host, its item container's ei and ved are written into
        // openHoursBuilder; this needs the builder from the block above, so it assumes a non-null
        // place.
        ServerParameters parameters = this.serverParameters;
        if (parameters != null) {
            PlaceSheetParameters placeSheetParameters = parameters.getPlaceSheetParameters();

            if (placeSheetParameters != null && placeSheetParameters.evHostEnabled) {
                ItemContainer itemContainer = currentPlace.getEvHostInfo();

                if (itemContainer != null) {
                    int phase = PhaseType.forNumber(itemContainer.phase);
                    if ((phase == 0 ? PhaseType.UNSPECIFIED : phase) == PhaseType.ACTIVE) {
                        ParamsBuilder2 localParamsBuilder4 = this.openHoursBuilder;
                        localParamsBuilder4.serverEi = itemContainer.ei;
                        localParamsBuilder4.serverVed = itemContainer.ved;
                    }
                }
            }
        }
        // Ordinals 0 to 3 count as business kinds, so this depends on PlaceKind's declaration
        // order.
        int placeKind = currentPlace.getKind().ordinal();
        boolean isBusiness;

        switch (placeKind) {

            case 0:

            case 1:

            case 2:

            case 3:

                isBusiness = true;
                break;

            default:
                isBusiness = false;
                break;
        }
        this.isBusinessType = isBusiness;

        // Both attributions get the current place, not the callback, so they hold the place as of
        // this call.
        this.locatedInAttribution.setPlace(place.get());
        this.departmentsAttribution.setPlace(place.get());

        // For each pending-edit entry, the first item's status, with unknown numbers turned into
        // UNDEFINED and then normalized, is put with the entry's index; each entry must have at
        // least one item. For example, SPAM at index 0 and MOVED at index 1 both go under CLOSED.
        this.featureIndexes.clear();
        if (currentPlace.getPendingEdits() != null) {
            List<Entry> localList = currentPlace.getPendingEdits().entries;
            for (int i11 = 0; i11 < localList.size(); i11++) {
                PlaceStatus localPlaceStatus1 = PlaceStatus.forNumber(localList.get(i11).items.get(0).status);
                if (localPlaceStatus1 == null) {
                    localPlaceStatus1 = PlaceStatus.UNDEFINED;
                }

                PlaceStatus localPlaceStatus2 = normalizeStatus(localPlaceStatus1);
                this.featureIndexes.put(localPlaceStatus2, i11);
            }
        }

        this.ugcIndexes.clear();
        PlaceUgc localPlaceUgc1 = currentPlace.getUgcSummary();

        // Only when pending edits are enabled by the server, the UGC kind is SUMMARY and flag 0x10
        // is set; each summary record's index is put under its normalized status.
        if (this.serverParameters.getUgcParameters().pendingEditsEnabled && localPlaceUgc1 != null) {

            int ugcKind = UgcKind.forNumber(localPlaceUgc1.kind);

            if ((ugcKind == 0 ? UgcKind.UNSPECIFIED : ugcKind) == UgcKind.SUMMARY && (localPlaceUgc1.flags & 0x10) == 16) {
                Entry localSummary = localPlaceUgc1.summary;

                List<RouteRecord> recordsList = (localSummary == null ? Entry.DEFAULT_INSTANCE : localSummary).items;

                for (int i11 = 0; i11 < recordsList.size(); i11++) {

                    PlaceStatus localPlaceStatus1 = PlaceStatus.forNumber(recordsList.get(i11).status);
                    if (localPlaceStatus1 == null) {
                        localPlaceStatus1 = PlaceStatus.UNDEFINED;
                    }

                    PlaceStatus localPlaceStatus2 = normalizeStatus(localPlaceStatus1);
                    this.ugcIndexes.put(localPlaceStatus2, i11);
                }
            }
        }
        // The bike header model is rebuilt from the new place's header data on every call.
        this.bikeHeaderModel = this.bikeHeaderModelFactory.create(place.get().getHeaderData());
    }

    @Override
    public final Boolean hasPendingEdit(PlaceStatus placeStatus) {
        // Expects a normalized status: a raw closure-like status such as SPAM was stored as CLOSED
        // and will not match here.
        return this.featureIndexes.containsKey(placeStatus);
    }

    @Override
    public final Boolean hasUgcEdit(PlaceStatus placeStatus) {
        // Same normalization rule as hasPendingEdit, but for the UGC summary indexes.
        return this.ugcIndexes.containsKey(placeStatus);
    }

    @Override
    @Nullable
    public final PlaceInfoItem getPendingEditItem(PlaceStatus placeStatus) {
        // UGC suggestions win over pending edits for the same status; the pending-edit entries are
        // only consulted when no UGC record is found.
        RouteRecord rhSuggestion = null;
        if (this.ugcIndexes.containsKey(placeStatus)) {
            int intValue = this.ugcIndexes.get(placeStatus).intValue();
            PlaceUgc ugc = this.placemarkRef.get().getUgcSummary();
            if (ugc != null) {
                int ugcKind = UgcKind.forNumber(ugc.kind);
                // The stored index is checked against the current summary's size, kind and flag,
                // so a stale index yields no suggestion instead of a wrong record or an exception.
                if ((ugcKind == 0 ? UgcKind.UNSPECIFIED : ugcKind) == UgcKind.SUMMARY && (ugc.flags & 0x10) == 16
                    && (ugc.summary == null ? Entry.DEFAULT_INSTANCE : ugc.summary).items.size() > intValue) {
                    Entry summary = ugc.summary == null ? Entry.DEFAULT_INSTANCE : ugc.summary;
                    rhSuggestion = summary.items.get(intValue);
                    PlaceStatus status = PlaceStatus.forNumber(rhSuggestion.status);
                    // The record at that index must still normalize to the requested status,
                    // otherwise it is discarded.
                    if (placeStatus != normalizeStatus(status == null ? PlaceStatus.UNDEFINED : status)) {
                        rhSuggestion = null;
                    }
                }
            }
        }
        if (rhSuggestion != null) {
            BaseFragmentActivity activity2 = this.activity;
            ReportMapIssueNavigator reportMapIssueNavigator = this.reportNavigatorProvider.get();
            Place place = this.placemarkRef != null ? this.placemarkRef.get() : null;
            Ue3LoggingParams loggingParams;
            // The labeled block lets the unmapped-status and null-place cases leave with null
            // params while still creating the UserPendingEditInfo below.
            buildParams: {
                if (place != null) {
                    ParamsBuilder2 paramsBuilder22 = Ue3LoggingParams.toBuilder(place.getLoggingParams());
                    // One visual element per status ordinal; unlisted statuses get no params.
                    switch (placeStatus.ordinal()) {
                        case 1:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_1;
                            break;
                        case 4:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_4;
                            break;
                        case 5:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_5;
                            break;
                        case 6:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_6;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_CLOSED;
                            break;
                        case 16:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_16;
                            break;
                        case 17:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_17;
                            break;
                        case 21:
                            paramsBuilder22.clientLeafVe = EventCode.USER_EDIT_STATUS_21;
                            break;
                        default:
                            loggingParams = null;
                            break buildParams;
                    }
                    loggingParams = paramsBuilder22.build();
                    if (Strings.isNullOrEmpty(loggingParams.serverEi)
                        && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                } else {
                    loggingParams = null;
                }
            }
            return new UserPendingEditInfo(activity2, reportMapIssueNavigator, rhSuggestion, loggingParams,
                                           this.placemarkRef, this.callActionHandler);
        }
        if (this.featureIndexes.containsKey(placeStatus)) {
            int intValue2 = this.featureIndexes.get(placeStatus).intValue();
            // The entry index is re-checked against the current list size; the entry's options
            // supply the owner flag, with the default instance when options are absent.
            if (this.placemarkRef.get().getPendingEdits() != null && this.placemarkRef.get().getPendingEdits().entries.size() > intValue2) {
                Entry entry = this.placemarkRef.get().getPendingEdits().entries.get(intValue2);
                Options options = entry.options == null ? Options.DEFAULT_INSTANCE : entry.options;
                boolean isOwner = options.isOwner;
                RouteRecord record = entry.items.get(0);
                PlaceStatus status2 = PlaceStatus.forNumber(record.status);
                // The first item's status must still normalize to the requested one; otherwise
                // null is returned.
                if (placeStatus == normalizeStatus(status2 == null ? PlaceStatus.UNDEFINED : status2)) {
                    switch (placeStatus.ordinal()) {
                        case 1:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_1;
                            break;
                        case 4:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_4;
                            break;
                        case 5:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_5;
                            break;
                        case 6:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_6;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_CLOSED;
                            break;
                        case 16:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_16;
                            break;
                        case 17:
                            this.actionBuilder.clientLeafVe = EventCode.PENDING_EDIT_STATUS_17;
                            break;
                        // Statuses without a case keep whatever leaf element the builder already
                        // has, from setPlacemark's builder or an earlier call.
                        default:
                            break;
                    }
                    BaseFragmentActivity activity3 = this.activity;
                    ReportMapIssueNavigator navigator2 = this.reportNavigatorProvider.get();
                    Ue3LoggingParams build = this.actionBuilder.build();
                    if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    return new PendingEditInfo(activity3, navigator2, record, build, this.placemarkRef, isOwner);
                }
            }
        }
        // Null when neither index source has a current record for the status.
        return null;
    }

    @Override
    public final Boolean hasOrderFood() {
        return this.hasOrderFood;
    }

    @Override
    public final DefaultInstanceHolder onOrderFoodClicked() {
        // A null runnable, as before any place offers ordering, makes the click do nothing.
        Runnable runnable = this.orderFoodAction;
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final String getOrderFoodText() {
        return this.orderFoodText;
    }

    @Override
    public final DefaultInstanceHolder onReservationClicked() {
        // clearReservation nulls this runnable, after which the click does nothing until
        // setPlacemark creates a new one.
        Runnable runnable = this.reservationAction;
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final String getReservationText() {
        // Returns the single reservation item's label, or null for zero or several items.
        return this.reservationUrl;
    }

    @Override
    public final Boolean hasTimelineAction() {
        // Same gate as setPlacemark's timeline step, plus the lowest flag bit of placeRef, which
        // is unset for the default instance.
        return this.serverParameters.getEnableFeatureParameters().placeTimelineEnabled && !this.timelineCalendar.isDisabled()
                && (this.placeRef.flags & 1) != 0;
    }

    @Override
    public final String getPlaceRefText() {
        return this.placeRefText;
    }

    @Override
    public final DefaultInstanceHolder onTimelineClicked() {
        // The timeline entry is created from the place's reference in RouteDetails and the
        // timeline reference chosen in setPlacemark.
        this.timelineProvider.get().open(TimelineEntry.create(this.placemarkRef.get().details.getMessage(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeReference, this.placeRef));
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onTimelineInfoClicked() {
        // OK only dismisses the dialog; the timeline button's click is handled by a listener that
        // receives this presenter.
        new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.MAPS_ACTIVITY_OOBE_ONLY_YOU_CAN_SEE_YOUR_TIMELINE))
        .setNegativeButton(R.string.OK_BUTTON, null)
        .setPositiveButton(R.string.YOUR_TIMELINE, new TimelineDialogClickListener(this)).show();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Package-private helper with the same parse-and-launch steps as the click handlers: an empty
     * string does nothing, and a null argument throws on toString.
     */
    final void openUrl(CharSequence charSequence) {
        BaseFragmentActivity activity2 = this.activity;
        String parsedUri = charSequence.toString();
        ActivityLauncher activityLauncher = new ActivityLauncher(activity2);

        if (!Strings.isNullOrEmpty(parsedUri)) {
            Uri uri = Uri.parse(parsedUri);

            if (uri != null) {
                activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uri), uri.toString());
            }
        }
    }

    // Closure-like statuses are grouped under CLOSED.
    private static PlaceStatus normalizeStatus(PlaceStatus original) {
        // Six statuses map to CLOSED and every other value, null included, passes through
        // unchanged; the index fields and every lookup apply it alike, so changes here affect both
        // storage and matching.
        return (original == PlaceStatus.CLOSED || original == PlaceStatus.DOES_NOT_EXIST || original == PlaceStatus.PRIVATE || original == PlaceStatus.SPAM || original == PlaceStatus.MOVED || original == PlaceStatus.DUPLICATE) ? PlaceStatus.CLOSED : original;
    }
}
