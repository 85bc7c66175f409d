/*
 * Backs the place header card. setPlace reads a PlaceModel from its ResultCallback and passes it
 * to the personal card, the rating section model, the ad view model, the ad card presenter, the
 * place tracker, the bike header model and the caption. The getters then work out title, subtitle,
 * description, secondary text, ad, score and logging values from that place on every call, so
 * setPlace must run before getters that dereference place. Outside code writes the shared mutable
 * fields sheetState, headerReady, adSummary, detailsModel and pendingAnimationAction, and
 * placeListener rebinds the views when the cached place changes.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.model.PlaceModel;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.PersonalPlacesFlag;
import com.google.android.apps.gmm.personalplaces.styling.PersonalPlaceLabels;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.LayoutEnvironment;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.ClosureInfo;
import com.google.au.proto.FeatureList;
import com.google.au.proto.HotelDetails;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.ClientInfo;
import com.google.common.logging.proto.ClientInfoBuilder;
import com.google.maps.proto.AccessibilityInfo;
import com.google.maps.proto.FeatureType;
import com.google.maps.routing2.Accessibility;

import java.util.List;

public final class PlaceHeaderPresenter implements com.google.android.apps.gmm.place.api.PlaceCardModel,
        com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderModel {
    /**
     * Rebuilt on each setPlace; its title and icon drive the personal note getters.
     */
    private com.google.android.apps.gmm.place.personal.api.PersonalCardSource personalCard;
    /**
     * Written from outside; while it is null or not available, getAdText and getAdIcon return
     * null.
     */
    public com.google.android.apps.gmm.place.searchbox.AdSummary adSummary;
    public com.google.android.apps.gmm.base.viewmodels.DetailsModel detailsModel;
    /**
     * Current place, null until setPlace. Many getters dereference it without a check;
     * getSecondaryText and the feature-id branch of getLoggingParams do check it.
     */
    public PlaceModel place;
    public ResultCallback<PlaceModel> placeRef;
    /**
     * Created on first need by setPlace or getAdCardViewModel and then reused for later places.
     */
    public com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelImpl adViewModel;
    /** Run once when the header animation ends. */
    @f.a.a_2
    public Runnable pendingAnimationAction;
    /**
     * Built on the first getBadge call and reused afterwards.
     */
    @f.a.a_2
    private com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel badge;
    /**
     * Starts COLLAPSED, so isExpanded is false and getLoggingParams treats the header as collapsed
     * until outside code changes it.
     */
    public com.google.android.apps.gmm.base.views.sheet.SheetState sheetState = com.google.android.apps.gmm.base.views.sheet.SheetState.COLLAPSED;
    /**
     * Gates showClaimBadge and is returned by isHeaderReady.
     */
    public Boolean headerReady = false;
    /**
     * Absent until setPlace copies the place's header caption; reset makes it absent again.
     */
    private Optional<String> caption = (Optional<String>) (Optional) Optional.absent();
    public final Listener<PlaceModel> placeListener = new PlaceHeaderChangeListener(this);
    private final Resources resources;
    private final Activity activity;
    private final com.google.android.libraries.time.Clock clock;
    private final f.b.b_2<com.google.android.apps.gmm.login.api.AccountManager2> accountManager;
    public final com.google.android.apps.gmm.cache.CacheRegistry cacheRegistry;
    private final com.google.android.apps.gmm.base.tracking.PlaceTracker placeTracker;
    private final f.b.b_2<com.google.android.apps.gmm.place.reservation.api.ReservationComponent> reservationComponent;
    public final f.b.b_2<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> personalScoreController;
    private final PersonalPlacesFlag personalPlacesFlag;
    private final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters;
    /**
     * Used by showActions only when neither the place nor its proto enables actions.
     */
    private final boolean forceShowActions;
    private final View.OnClickListener clickListener;
    private final PlaceHeaderSectionModel sectionModel;
    public final ViewBinder viewBinder;
    public final com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory adViewModelFactory;
    public final com.google.android.apps.gmm.place.ads.presenter.AdCardPresenter adCardPresenter;
    private final BikeHeaderModelFactory bikeHeaderModelFactory;
    /**
     * Built from null at construction, then rebuilt from the place's bike share info in each
     * setPlace.
     */
    private com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel bikeHeaderModel;
    public final com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter followPresenter;
    private final com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager followedPlacesManager;
    private final com.google.android.apps.gmm.display.listeners.ViewState viewState;
    private final boolean compactMode;

    public PlaceHeaderPresenter(boolean forceShowActions, boolean compactMode, View.OnClickListener listener,
            Activity activity, com.google.android.libraries.time.Clock clock,
            f.b.b_2<com.google.android.apps.gmm.login.api.AccountManager2> accountManager,
            com.google.android.apps.gmm.cache.CacheRegistry cacheRegistry,
            com.google.android.apps.gmm.base.tracking.PlaceTracker placeTracker,
            f.b.b_2<com.google.android.apps.gmm.place.reservation.api.ReservationComponent> reservationComponent,
            f.b.b_2<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> personalScoreController,
            PersonalPlacesFlag personalPlacesFlag,
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters,
            RatingPresenterFactory ratingPresenterFactory, LayoutEnvironment environment, ViewBinder viewBinder,
            com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory adViewModelFactory,
            com.google.android.apps.gmm.display.listeners.ViewState viewState,
            com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory adCardPresenterFactory,
            BikeHeaderModelFactory bikeHeaderModelFactory,
            com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter followPresenter,
            com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager followedPlacesManager) {
        resources = activity.getResources();
        this.activity = activity;
        this.clock = clock;
        this.accountManager = accountManager;
        this.cacheRegistry = cacheRegistry;
        this.placeTracker = placeTracker;
        this.reservationComponent = reservationComponent;
        this.personalScoreController = personalScoreController;
        this.personalPlacesFlag = personalPlacesFlag;
        this.serverParameters = serverParameters;
        this.forceShowActions = forceShowActions;
        clickListener = listener;
        // The section model is created once here and only receives new places afterwards.
        sectionModel = ratingPresenterFactory.createRatingPresenter();
        this.viewBinder = viewBinder;
        this.adViewModelFactory = adViewModelFactory;
        adCardPresenter = adCardPresenterFactory.create(true);
        this.bikeHeaderModelFactory = bikeHeaderModelFactory;
        // Creating a model from null gives getBikeHeaderModel a value to return before any place
        // is set.
        bikeHeaderModel = bikeHeaderModelFactory.create(null);
        this.followPresenter = followPresenter;
        this.followedPlacesManager = followedPlacesManager;
        this.viewState = viewState;
        this.compactMode = compactMode;
    }

    @Override
    public final void setPlace(ResultCallback<PlaceModel> placeRef) {
        // The place is read first because every later step in this method uses it.
        place = placeRef.get();
        this.placeRef = placeRef;
        personalCard = com.google.android.apps.gmm.place.personal.cards.PersonalCard.create(activity, place,
                accountManager.a(), reservationComponent.a());
        sectionModel.setPlace(place);
        // The ad view model is made once and kept across setPlace calls; only a non-null promoted
        // ad is pushed into it.
        if (this.adViewModel == null) {
            this.adViewModel = adViewModelFactory.createViewModel(getBadge(), true, null);
        }
        com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelImpl adViewModel = this.adViewModel;
        if (place.getPromotedAd() != null) {
            adViewModel.setPromotedAd(place.getPromotedAd());
        }
        adCardPresenter.setPlace(placeRef);
        com.google.android.apps.gmm.base.tracking.PlaceTracker tracker = placeTracker;
        // Points the tracker at the new place reference and resets its index to 0.
        tracker.reference = placeRef;
        tracker.index = 0;
        bikeHeaderModel = bikeHeaderModelFactory.create(place.getBikeShareInfo());
        caption = place.getHeaderInfo().caption;
    }

    @Override
    public final void reset() {
        // Only the caption is cleared; all other place-derived state stays until the next
        // setPlace.
        caption = (Optional<String>) (Optional) Optional.absent();
    }

    @Override
    public final Boolean isVisible() {
        return true;
    }

    @Override
    @f.a.a_2
    public final String getTitle() {
        String title;
        // When the personal places flag is on and the place has personal places, the label is
        // built from the feature type, the display title and the first personal place's type.
        if (personalPlacesFlag.isEnabled() && !place.personalPlaces.isEmpty()) {
            PlaceModel current = place;
            List<com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace> personalPlaces = current.personalPlaces;
            FeatureType featureType = current.featureType;
            title = PersonalPlaceLabels.getLabel(activity, featureType, current.getDisplayTitle(), personalPlaces,
                    personalPlaces.get(0).getType());
        } else {
            // Without personal places, an aliased place shows its display title; otherwise the raw
            // title is passed through bf.c.
            title = place.getAlias() == null ? bf.c(place.getTitle()) : place.getDisplayTitle();
        }
        return title;
    }

    @Override
    @f.a.a_2
    public final String getAdText() {
        com.google.android.apps.gmm.place.searchbox.AdSummary summary = adSummary;
        return summary != null && summary.isAvailable().booleanValue() ? adSummary.getText() : null;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getAdIcon() {
        com.google.android.apps.gmm.place.searchbox.AdSummary summary = adSummary;
        return summary != null && summary.isAvailable().booleanValue() ? adSummary.getIcon() : null;
    }

    @Override
    public final Boolean showsReviews() {
        return place.showsReviews;
    }

    @Override
    public final Boolean hasDescription() {
        return !bf.a(getDescription());
    }

    @Override
    public final String getDescription() {
        String description;
        // Non-hotels show category text. Hotels show a plural star-class string that uses the star
        // class both as the quantity and as the format argument, so a star class of 4 picks the
        // plural form for 4 and fills in 4.
        if (!place.isHotel()) {
            description = place.getCategoryText();
        } else {
            Resources resources = this.resources;
            HotelDetails hotelDetails = place.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                    FeatureList.DEFAULT_INSTANCE).hotelDetails;
            // Missing hotel details are read as HotelDetails.DEFAULT_INSTANCE, so the star class
            // comes from the default instance.
            int starClass = (hotelDetails == null ? HotelDetails.DEFAULT_INSTANCE : hotelDetails).starClass;
            Object[] formatArgs = new Object[1];
            HotelDetails formatDetails = place.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                    FeatureList.DEFAULT_INSTANCE).hotelDetails;
            formatArgs[0] = (formatDetails == null ? HotelDetails.DEFAULT_INSTANCE : formatDetails).starClass;
            description = resources.getQuantityString(R.plurals.HOTEL_STAR_CLASS, starClass, formatArgs);
        }
        return description;
    }

    @Override
    public final Boolean showPersonalNote() {
        // A claimed place never shows a personal note, whatever the personal card holds.
        return !Boolean.valueOf(place.isClaimed()) && !bf.a(personalCard.getTitle());
    }

    @Override
    public final String getPersonalNote() {
        String note;
        // getPersonalNote and getPersonalNoteIcon apply the same bf.a test to the card title; when
        // it does not pass, they fall back to an empty string and a resource id of 0.
        if (!bf.a(personalCard.getTitle())) {
            note = personalCard.getTitle();
            if (note == null) {
                throw new NullPointerException();
            }
        } else {
            note = "";
        }
        return note;
    }

    @Override
    public final Integer getPersonalNoteIcon() {
        return !bf.a(personalCard.getTitle()) ? personalCard.getIconResId() : 0;
    }

    @Override
    @f.a.a_2
    public final String getSecondaryText() {
        String text = null;
        PlaceModel current = place;
        Resources resources = this.resources;
        com.google.android.libraries.time.Clock clock = this.clock;
        String priceText;
        // A null place leaves priceText null, so the result is null.
        if (current != null) {
            String gasPrice = current.getGasPrice();
            String gasPriceLabel;
            if (!bf.a(gasPrice)) {
                // The gas label gets the asterisk string only when StalenessChecker judges the
                // price timestamp stale against the clock.
                String staleMarker = com.google.android.apps.gmm.place.gasprices.StalenessChecker
                        .isStale(current.getGasPriceTimestamp(), clock)
                        ? resources.getString(R.string.SEARCH_LIST_GAS_PRICE_ASTERISK) : "";
                gasPriceLabel = resources.getString(R.string.SEARCH_LIST_GAS_PRICE_LABELED, gasPrice,
                        resources.getString(R.string.PLACE_GAS_PRICE_REGULAR), staleMarker);
            } else {
                gasPriceLabel = null;
            }
            // The price text is only shown when there is neither a gas price label nor status info.
            if (gasPriceLabel == null) {
                if (current.getStatusInfo() == null) {
                    priceText = current.getPriceText();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
        } else {
            priceText = null;
        }
        // A price text of "$$" becomes " · $$", placed after the text the header already shows.
        if (!bf.a(priceText)) {
            String separator = String.valueOf(" \u00b7 ");
            String suffix = String.valueOf(priceText);
            text = suffix.length() == 0 ? new String(separator) : separator.concat(suffix);
        }
        return text;
    }

    @Override
    public final Boolean isExpanded() {
        com.google.android.apps.gmm.base.views.sheet.SheetState state = sheetState;
        // Any state other than HIDDEN or COLLAPSED counts as expanded.
        return state != com.google.android.apps.gmm.base.views.sheet.SheetState.HIDDEN
                && state != com.google.android.apps.gmm.base.views.sheet.SheetState.COLLAPSED;
    }

    @Override
    public final Boolean isTitleVisible() {
        return true;
    }

    @Override
    public final Boolean isAdResult() {
        return Boolean.valueOf(place.isResolved()) && place.isAd();
    }

    /**
     * True when the place has an alias, or when the personal places flag is on and the place has
     * personal places; these are the cases where getTitle does not show the plain title. Example:
     * no alias, flag on and no personal places gives false.
     */
    private final Boolean hasCustomTitle() {
        boolean custom = true;
        Boolean result;
        if (place.getAlias() == null) {
            if (personalPlacesFlag.isEnabled()) {
                if (!!place.personalPlaces.isEmpty()) {
                    custom = false;
                }
            } else {
                custom = false;
            }
            result = custom;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final Boolean showSubtitle() {
        Boolean show;
        // Ads and unresolved places never show a subtitle.
        if (!isOrganicResult()) {
            show = false;
        } else if (hasCustomTitle()) {
            // With a custom title, the subtitle is always shown, because it then carries the place
            // name.
            show = true;
        } else {
            PlaceModel current = place;
            // Proto values are read lazily and cached on the place.
            if (current.suppressLocalName == null) {
                current.suppressLocalName = current.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                        FeatureList.DEFAULT_INSTANCE).suppressLocalName;
            }
            boolean hasLocalName;
            // Without a custom title, the subtitle appears only when the local-language name is
            // not suppressed and passes the bf.a test.
            if (!current.suppressLocalName) {
                PlaceModel namePlace = place;
                if (namePlace.localLanguageName == null) {
                    namePlace.localLanguageName = namePlace.placeProto.get(
                            (dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null), FeatureList.DEFAULT_INSTANCE).localLanguageName;
                }
                hasLocalName = !bf.a(namePlace.localLanguageName);
            } else {
                hasLocalName = false;
            }
            show = hasLocalName;
        }
        return show;
    }

    @Override
    public final Boolean isOrganicResult() {
        return Boolean.valueOf(place.isResolved()) && !place.isAd();
    }

    @Override
    public final String getSubtitle() {
        String subtitle;
        // Without a custom title, the subtitle is the local-language name when it is not
        // suppressed and passes the check; otherwise it is the place name.
        if (!hasCustomTitle()) {
            PlaceModel current = place;
            if (current.suppressLocalName == null) {
                current.suppressLocalName = current.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                        FeatureList.DEFAULT_INSTANCE).suppressLocalName;
            }
            if (!current.suppressLocalName) {
                PlaceModel namePlace = place;
                if (namePlace.localLanguageName == null) {
                    namePlace.localLanguageName = namePlace.placeProto.get(
                            (dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null), FeatureList.DEFAULT_INSTANCE).localLanguageName;
                }
                if (!bf.a(namePlace.localLanguageName)) {
                    PlaceModel resultPlace = place;
                    if (resultPlace.localLanguageName == null) {
                        resultPlace.localLanguageName = resultPlace.placeProto.get(
                                (dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null), FeatureList.DEFAULT_INSTANCE).localLanguageName;
                    }
                    return resultPlace.localLanguageName;
                }
            }
            subtitle = place.getName();
        } else {
            // With a custom title, suppressLocalName is not consulted. A usable local-language
            // name is combined with the place name through LOCAL_LANGUAGE_AND_TRANSLATED_NAME;
            // otherwise only the place name is returned.
            PlaceModel current = place;
            if (current.localLanguageName == null) {
                current.localLanguageName = current.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                        FeatureList.DEFAULT_INSTANCE).localLanguageName;
            }
            if (!bf.a(current.localLanguageName)) {
                Resources resources = this.resources;
                Object[] formatArgs = new Object[2];
                PlaceModel namePlace = place;
                if (namePlace.localLanguageName == null) {
                    namePlace.localLanguageName = namePlace.placeProto.get(
                            (dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null), FeatureList.DEFAULT_INSTANCE).localLanguageName;
                }
                formatArgs[0] = namePlace.localLanguageName;
                formatArgs[1] = place.getName();
                subtitle = resources.getString(R.string.LOCAL_LANGUAGE_AND_TRANSLATED_NAME, formatArgs);
            } else {
                subtitle = place.getName();
            }
        }
        return subtitle;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final Boolean isPermanentlyClosed() {
        // Missing closure info is read as ClosureInfo.DEFAULT_INSTANCE, whose permanentlyClosed
        // flag decides the result; getPermanentlyClosedText makes the same choice between the
        // closed string and an empty string.
        ClosureInfo closureInfo = place.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                FeatureList.DEFAULT_INSTANCE).closureInfo;
        return (closureInfo == null ? ClosureInfo.DEFAULT_INSTANCE : closureInfo).permanentlyClosed;
    }

    @Override
    public final CharSequence getPermanentlyClosedText() {
        ClosureInfo closureInfo = place.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                FeatureList.DEFAULT_INSTANCE).closureInfo;
        return (closureInfo == null ? ClosureInfo.DEFAULT_INSTANCE : closureInfo).permanentlyClosed
                ? activity.getString(R.string.PLACE_PERMANENTLY_CLOSED) : "";
    }

    @Override
    public final Boolean isAd() {
        return place.isAd();
    }

    @Override
    public final com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel getBadge() {
        // The badge is built once from the AD string and a service level taken from the server ads
        // parameters; a level of 0 is replaced by LEVEL_LOCAL.
        if (this.badge == null) {
            String label = activity.getString(R.string.AD);
            int badgeType = com.google.au.proto.ServiceLevel.fromIndex(serverParameters.getAdsParameters().badgeType);
            this.badge = com.google.android.apps.gmm.gsashared.common.views.badges.BadgeFactory.create(label,
                    badgeType == 0 ? com.google.au.proto.ServiceLevel.LEVEL_LOCAL : badgeType, activity.getResources());
        }
        com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel badge = this.badge;
        if (badge == null) {
            throw new NullPointerException();
        }
        return badge;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        // The builder is seeded with the place's logging reference and leaf VE PT.
        ParamsBuilder2 builder = Ue3LoggingParams.builder(place.getLoggingRef());
        builder.clientLeafVe = EventCode.PT;
        com.google.android.apps.gmm.base.views.sheet.SheetState state = sheetState;
        // Collapsed ad headers also log the ad's tracking token.
        if (!Boolean.valueOf(state != com.google.android.apps.gmm.base.views.sheet.SheetState.HIDDEN
                ? state != com.google.android.apps.gmm.base.views.sheet.SheetState.COLLAPSED : false)
                && Boolean.valueOf(place.isAd())) {
            com.google.common.logging.proto.PlaceAdLogBuilder adLogBuilder =
                    (com.google.common.logging.proto.PlaceAdLogBuilder) (bl) com.google.common.logging.proto.PlaceAdLog.DEFAULT_INSTANCE
                            .a(br.e, null);
            com.google.android.apps.gmm.base.model.AdMetadata adMetadata = place.adMetadata;
            String trackingToken;
            if (adMetadata != null) {
                trackingToken = adMetadata.trackingToken;
            } else {
                trackingToken = null;
            }
            adLogBuilder.G();
            com.google.common.logging.proto.PlaceAdLog adLog = (com.google.common.logging.proto.PlaceAdLog) adLogBuilder.b_3;
            if (trackingToken == null) {
                throw new NullPointerException();
            }
            // A presence bit is set next to each field written: 1 for adToken in the ad log and 2
            // for adLog in the client info.
            adLog.bitField0 |= 1;
            adLog.adToken = trackingToken;
            com.google.common.logging.proto.PlaceAdLog builtAdLog =
                    (com.google.common.logging.proto.PlaceAdLog) (bk) adLogBuilder.L();
            ClientInfoBuilder clientInfoBuilder = builder.clientInfo;
            clientInfoBuilder.G();
            ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.b_3;
            if (builtAdLog == null) {
                throw new NullPointerException();
            }
            clientInfo.adLog = builtAdLog;
            clientInfo.bitField0 |= 2;
        }
        // Feature ids are logged only when the promoted-places server flag is on and the non-null
        // place passes the ba.a comparison with FeatureId.NONE; only the id's lowBits are kept.
        if (serverParameters.getPromotedPlacesParameters().logFeatureIds) {
            PlaceModel current = place;
            if (current != null && !com.google.common.a.ba.a(current.getFeatureId(),
                    com.google.android.apps.gmm.map.geometry.FeatureId.NONE)) {
                long lowBits = place.getFeatureId().lowBits;
                builder.featureId = new com.google.common.q.l(lowBits);
            }
        }
        Ue3LoggingParams params = builder.build();
        // If the bf.a checks on serverEi and serverVed both pass and clientLeafVe is null, an
        // error is logged, but the params are still returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isWheelchairAccessible() {
        PlaceModel current = place;
        boolean accessible;
        // A place without accessibility info is never reported as accessible.
        if (current.hasAccessibilityInfo()) {
            AccessibilityInfo accessibility = current.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                    FeatureList.DEFAULT_INSTANCE).accessibility;
            if (accessibility == null) {
                accessibility = AccessibilityInfo.DEFAULT_INSTANCE;
            }
            // The fullyAccessible flag is enough on its own. Otherwise the level must be
            // FULLY_ACCESSIBLE; unknown level numbers map to ACCESSIBILITY_UNKNOWN and give false.
            if (!accessibility.fullyAccessible) {
                Accessibility level = Accessibility.forNumber(accessibility.accessibilityLevel);
                accessible = (level == null ? Accessibility.ACCESSIBILITY_UNKNOWN : level) == Accessibility.FULLY_ACCESSIBLE;
            } else {
                accessible = true;
            }
        } else {
            accessible = false;
        }
        return accessible;
    }

    @Override
    public final Boolean isClaimedPlace() {
        return place.isClaimed();
    }

    @Override
    public final Boolean isHeaderReady() {
        return headerReady;
    }

    @Override
    public final Boolean showActions() {
        PlaceModel current = place;
        // Actions show when the place enables them or its proto does; only when neither does is
        // forceShowActions used.
        return !current.actionsEnabled
                ? !current.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null), FeatureList.DEFAULT_INSTANCE).showActions
                        ? forceShowActions : true
                : true;
    }

    @Override
    public final Boolean isClaimVerified() {
        PlaceModel current = place;
        // Both the verified flag and the claimed state are required.
        return current.claimVerified && current.isClaimed();
    }

    @Override
    public final PlaceHeaderSectionModel getSectionModel() {
        return sectionModel;
    }

    @Override
    public final Boolean hasAdViewModel() {
        // Needs both a promoted ad and an active view state.
        return place.getPromotedAd() != null && viewState.isActive();
    }

    @Override
    public final com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel getAdCardViewModel() {
        com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel viewModel;
        // A place with a promoted ad uses the shared ad view model, creating it if needed; any
        // other place falls back to the ad card presenter.
        if (place.getPromotedAd() != null) {
            if (this.adViewModel == null) {
                this.adViewModel = adViewModelFactory.createViewModel(getBadge(), true, null);
            }
            viewModel = this.adViewModel;
        } else {
            viewModel = adCardPresenter;
        }
        return viewModel;
    }

    @Override
    public final Boolean showAdCard() {
        // The card shows only when the presenter exists, its ad is loaded, the server ads
        // parameters enable the ad card, and the presenter has not been dismissed.
        boolean show = true;
        com.google.android.apps.gmm.place.ads.presenter.AdCardPresenter presenter = adCardPresenter;
        if (presenter != null) {
            if (Boolean.valueOf(presenter.adState.isLoaded())) {
                com.google.android.apps.gmm.place.ads.presenter.AdCardPresenter loadedPresenter = adCardPresenter;
                if ((Boolean.valueOf(loadedPresenter.adState.isLoaded()).booleanValue()
                        && loadedPresenter.serverParameters.getAdsParameters().adCardEnabled ? 1 : 0) != 0) {
                    if (Boolean.valueOf(adCardPresenter.dismissed)) {
                        show = false;
                    }
                } else {
                    show = false;
                }
            } else {
                show = false;
            }
        } else {
            show = false;
        }
        return show;
    }

    @Override
    public final com.google.android.apps.gmm.base.viewmodels.DetailsModel getDetailsModel() {
        return detailsModel;
    }

    @Override
    public final Boolean hasGoodScore() {
        return personalScoreController.a().getState(place)
                == com.google.android.apps.gmm.personalscore.api.PersonalScoreState.GOOD_STATE;
    }

    @Override
    public final Boolean hasScore() {
        return personalScoreController.a().hasScore(place);
    }

    @Override
    public final Boolean isLowConfidenceScore() {
        // The place's own lowConfidenceScore flag wins; otherwise the controller's LOW_CONFIDENCE
        // state decides.
        return !place.lowConfidenceScore
                ? personalScoreController.a().getState(place)
                        == com.google.android.apps.gmm.personalscore.api.PersonalScoreState.LOW_CONFIDENCE
                : true;
    }

    @Override
    public final Integer getScorePercent() {
        // The score is scaled to a rounded percent, so 0.873 becomes 87.3 and then 87.
        return (Integer) place.getScore().a(score -> {
            return Math.round(score.floatValue() * 100.0F);
        }).a(Integer.valueOf(0));
    }

    @Override
    public final ActionResult onScoreClicked() {
        // The ResultCallback reference is passed rather than the place, so the details screen gets
        // the same reference setPlace received.
        personalScoreController.a().openDetails(placeRef);
        return ActionResult.NONE;
    }

    @Override
    public final Ue3LoggingParams getScoreLoggingParams() {
        Ue3LoggingParams params;
        // Places without a score get Ue3LoggingParams.EMPTY. Places with a score get leaf VE PY
        // plus whatever the controller adds, with the same validity check as getLoggingParams.
        if (!personalScoreController.a().hasScore(place)) {
            params = Ue3LoggingParams.EMPTY;
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.PY;
            personalScoreController.a().addLoggingParams(place, builder);
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    @Override
    public final Boolean showRatingSummary() {
        // The summary needs reviews shown, no personal note, and the proto's showRatingSummary
        // flag; if any is missing it is hidden.
        return Boolean.valueOf(place.showsReviews).booleanValue()
                ? !showPersonalNote().booleanValue()
                        ? Boolean.valueOf(place.placeProto.get((dp) FeatureList.DEFAULT_INSTANCE.a(br.d, null),
                                FeatureList.DEFAULT_INSTANCE).showRatingSummary).booleanValue()
                        : false
                : false;
    }

    @Override
    public final Boolean showClaimBadge() {
        // The claim badge waits for headerReady, and only appears for a claimed place that is not
        // yet verified.
        return Boolean.valueOf(place.isClaimed()) && !isClaimVerified() && headerReady;
    }

    @Override
    public final Boolean hasDetails() {
        // Details exist when the description passes the bf.a test or the place is wheelchair
        // accessible.
        return Boolean.valueOf(!bf.a(getDescription())) || isWheelchairAccessible();
    }

    @Override
    public final Boolean hasCaption() {
        return caption.isPresent();
    }

    @Override
    public final String getCaption() {
        // Returns an empty string while no caption is set.
        return caption.or("");
    }

    @Override
    public final com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel getBikeHeaderModel() {
        return bikeHeaderModel;
    }

    @Override
    public final Boolean isLoading() {
        return false;
    }

    @Override
    public final Boolean isCompactMode() {
        return compactMode;
    }

    public static final void clearAnimationListener(Animation animation) {
        // Removes the animation's listener, so later animation events reach no listener.
        animation.setAnimationListener(null);
    }
}
