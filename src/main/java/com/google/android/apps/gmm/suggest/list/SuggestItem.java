/*
 * Turns one AliasSuggestion at a fixed list position into the values and handlers that
 * SuggestItemViewModel exposes for a suggestion row. The constructor computes what stays fixed: a
 * title with greyed ranges, an icon and color chosen from the theme and the SuggestHistoryProvider
 * flag, and a distance subtitle; it may also log a counterfactual impression. Most getters re-read
 * the suggestion's nearbySearch message on each call and classify it by SuggestionSource to answer
 * flags or to build UE3 logging params through buildUeParams. getLabel performs the selection: it
 * finishes the SuggestSession, then starts a place submission, opens a place list, or hands the
 * choice to the SuggestEventHandler.
 */
package com.google.android.apps.gmm.suggest.list;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.ag.br;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.defaults.SearchBoxModel;
import com.google.android.apps.gmm.base.format.DistanceText;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.render.ColoredTextSpan;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.session.SuggestAction;
import com.google.android.apps.gmm.suggest.session.SuggestContext;
import com.google.android.apps.gmm.suggest.session.SuggestException;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.session.SuggestSession;
import com.google.android.apps.gmm.suggest.state.SuggestState;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.suggest.PlaceDetailsRequest;
import com.google.au.proto.suggest.SuggestFeature;
import com.google.au.proto.suggest.SuggestMode;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.PlaceMessageList;
import com.google.au.a.a.messages.PlaceSuggestion;
import com.google.au.a.a.messages.PlaceType;
import com.google.au.a.a.messages.SuggestionSource;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.ManeuverType;
import com.google.common.logging.VisibilityStatus;
import com.google.common.logging.directions.RouteAction;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.StreetNumber;

import f.provide.b_2;

import java.util.List;

public class SuggestItem implements SuggestItemViewModel {
    private final EventLogger eventLogger;
    private final b_2<LocationProvider> locationProvider;
    /**
     * Distance text from the last known location to the suggestion's destination; isRemovable
     * treats a null value here as not removable.
     */
    private final CharSequence subtitle;
    private final Clock clock;
    private final b_2<PersonalPlacesStore4> placeListProvider;
    private final SearchBoxModel editText;
    /**
     * Despite its name, this holds the ColorValue from SuggestIconColors.pickColor, and
     * getIconSpec returns it.
     */
    private final ColorValue contentDescription;
    private final SuggestEventHandler listener;
    /**
     * Index of this suggestion in suggestState's list when the item was built; getLabel checks
     * that the same suggestion is still at this index before it finishes the session.
     */
    private final int position;
    private final b_2<PlaceSubmitter> addAPlaceProvider;
    private final b_2<MyLocationHost> myLocationProvider;
    private final AliasSuggestion suggestion;
    private final b_2<PersonalPlacesManager> placesProvider;
    private final ServerParameters netConfig;
    private final DrawableValue icon;
    private final SuggestSession suggestController;
    private final DistanceFormatter formatter;
    private final BaseFragmentActivity activity;
    /**
     * Spannable title with server-marked grey ranges; onFillQueryClicked writes only its plain
     * toString() text into the search box, so the spans are dropped there.
     */
    private final CharSequence title;
    private final SuggestState suggestState;

    /**
     * Fields are assigned before any derived value is computed, because the impression logging at
     * the end calls hasClientEntity and buildUeParams, which read suggestion, netConfig and
     * suggestState. The textRenderer and executor arguments are not stored.
     */
    public SuggestItem(BaseFragmentActivity activity, SuggestSession suggestController,
                 SuggestEventHandler listener, SearchBoxModel editText,
                 SuggestState state, AliasSuggestion suggestion, int position, EventLogger eventLogger,
                 Clock clock, DefaultBase textRenderer, ExecutorProvider executor,
                 b_2<PlaceSubmitter> addAPlaceProvider, b_2<MyLocationHost> myLocationProvider,
                 DistanceFormatter formatter, b_2<LocationProvider> locationProvider,
                 b_2<PersonalPlacesManager> placesProvider, b_2<PersonalPlacesStore4> placeListProvider,
                 SuggestHistoryProvider suggestManager, ServerParameters netConfig) {
        this.suggestController = suggestController;
        this.listener = listener;
        this.editText = editText;
        this.suggestState = state;
        this.suggestion = suggestion;
        this.position = position;
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.addAPlaceProvider = addAPlaceProvider;
        this.myLocationProvider = myLocationProvider;
        this.formatter = formatter;
        this.locationProvider = locationProvider;
        this.placesProvider = placesProvider;
        this.placeListProvider = placeListProvider;
        this.netConfig = netConfig;

        // Grey out the text ranges that the server marks in the suggestion.
        SuggestFeature suggestFeature = suggestion.feature;
        // Each message read in this class falls back to DEFAULT_INSTANCE when a field is null, so
        // later field reads never dereference null; the same pattern repeats in every method
        // below.
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        // The bit of value 2 in resultCount picks the text: with resultCount 3 the bit is set and
        // displayText is used, with resultCount 1 it is clear and defaultText is used.
        String text = (nearbySearch.resultCount & 2) != 2 ? nearbySearch.defaultText : nearbySearch.displayText;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The one ForegroundColorSpan is built once from the qu_grey_600 resource and passed to
        // setSpan for every matching place.
        ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(activity.getResources().getColor(R.color.qu_grey_600));

        PlaceMessageList placeList = nearbySearch.placeFilter;
        if (placeList == null) {
            placeList = PlaceMessageList.DEFAULT_INSTANCE;
        }
        List<PlaceSuggestion> places = placeList.places;
        if (places != null) {
            for (PlaceSuggestion place : places) {
                // A place is considered only when bits 5 and 6 of its bitField0 are both set;
                // score is the span start and rank is the span end.
                if ((place.bitField0 & (1 << 5)) == (1 << 5) && (place.bitField0 & (1 << 6)) == (1 << 6)) {
                    // Both ends are clamped to the text length. For "Coffee shop" (length 11) with
                    // score 0 and rank 6, 6 - 0 < 11 holds and "Coffee" is greyed; score 2 and
                    // rank 20 gives a difference of 18, so no span is set.
                    if (place.rank - place.score < builder.length()) {
                        builder.setSpan(colorSpan, Math.min(builder.length(), place.score),
                                Math.min(builder.length(), place.rank), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        this.title = builder;
        // The SuggestHistoryProvider enabled flag and the dark-theme state together select both
        // the icon and the icon color.
        boolean isIncognito = suggestManager.enabled;
        boolean isDarkTheme = state.isDarkTheme();
        this.icon = SuggestIconColors.getSuggestIcon(suggestion, isDarkTheme, isIncognito);
        this.contentDescription = SuggestIconColors.pickColor(suggestion, isDarkTheme, isIncognito);

        // The location comes from the stored locationProvider's last fix, and the destination from
        // transitRequest, defaulting to GeoPoint.DEFAULT_INSTANCE; DistanceText.format decides
        // what text, if any, to produce.
        LocationFix location = locationProvider.a().getLastLocation();
        SuggestFeature suggestFeature2 = suggestion.feature;
        PlaceDetailsRequest request =
                (suggestFeature2 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature2).transitRequest;
        if (request == null) {
            request = PlaceDetailsRequest.DEFAULT_INSTANCE;
        }
        GeoPoint destination = request.destination;
        if (destination == null) {
            destination = GeoPoint.DEFAULT_INSTANCE;
        }
        this.subtitle = DistanceText.format(location, destination, formatter);

        // An impression is logged at construction only when the item has a client entity and the
        // server suggest mode is HIDDEN. It is tagged VISIBILITY_REPRESSED_COUNTERFACTUAL, so the
        // row is logged as shown even though isInteractive returns false in this mode.
        if (hasClientEntity()) {
            // SuggestMode.forNumber yields 0 for values it does not map, and 0 is normalized to
            // UNKNOWN; the same step is repeated in isInteractive.
            int mode = SuggestMode.forNumber(netConfig.getSuggestParameters().mode);
            if (mode == 0) {
                mode = SuggestMode.UNKNOWN;
            }
            if (mode == SuggestMode.HIDDEN) {
                ParamsBuilder paramsBuilder = buildUeParams(EventCode.SUGGESTION_IMPRESSION);
                paramsBuilder.visualElementParams.setVisibility(
                        VisibilityStatus.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                Ue3LoggingParams params = paramsBuilder.build();
                // An invalid params object is only reported through Logger.logError; it is still
                // logged or returned. Every params build in this class does this same check.
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                this.eventLogger.logParams(params);
            }
        }
    }

    @Override
    public final CharSequence getHelperText() {
        return this.title;
    }

    @Override
    public final DrawableValue getIcon() {
        return this.icon;
    }

    /**
     * The badge is the nearbySearch region string, read fresh on each call rather than cached.
     */
    @Override
    public final CharSequence getBadge() {
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        return nearbySearch.region;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSecondaryLabel() {
        return this.subtitle;
    }

    /**
     * True when nearbySearch.viewport has a non-negative position and non-empty text. For example,
     * text "12" with position 0 is true, while position -1 or an empty text is false. The same two
     * fields drive getClickAction.
     */
    private final Boolean hasClientEntity() {
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        StreetNumber streetNumber = nearbySearch.viewport;
        if (streetNumber == null) {
            streetNumber = StreetNumber.DEFAULT_INSTANCE;
        }
        return streetNumber.position >= 0 && !streetNumber.text.isEmpty();
    }

    @Override
    public final Boolean isInteractive() {
        int mode = SuggestMode.forNumber(netConfig.getSuggestParameters().mode);
        if (mode == 0) {
            mode = SuggestMode.UNKNOWN;
        }
        if (mode == SuggestMode.SHOWN) {
            return hasClientEntity();
        }
        return false;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        if (this.editText != null) {
            SuggestFeature suggestFeature = suggestion.feature;
            NearbySearchRequest nearbySearch =
                    (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
            if (nearbySearch == null) {
                nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
            }
            StreetNumber streetNumber = nearbySearch.viewport;
            if (streetNumber == null) {
                streetNumber = StreetNumber.DEFAULT_INSTANCE;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(streetNumber.text);
            // For text "Main St" and position 0, the builder becomes " Main St", the span covers
            // index 0 to 1, and the cursor is placed at 0, in front of the inserted space.
            builder.insert(streetNumber.position, " ");
            builder.setSpan(
                    new ColoredTextSpan(activity.getText(R.string.STREET_NUMBER_LABEL),
                            AndroidResource.cachedColor(R.color.qu_grey_600).resolveColor(activity)),
                    streetNumber.position, streetNumber.position + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.editText.setTextWithCursor(builder, streetNumber.position);
            // The search box model is unbound from its views after the text change, here and in
            // onFillQueryClicked.
            CurvularViews.unbind(this.editText);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getIconEntity() {
        // Impression params are rebuilt on every call and carry no visibility override, unlike the
        // counterfactual impression in the constructor.
        Ue3LoggingParams params = buildUeParams(EventCode.SUGGESTION_IMPRESSION).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @f.a.a_2
    public final ColorValue getIconSpec() {
        return this.contentDescription;
    }

    @Override
    public final Ue3LoggingParams getClickLoggingParams() {
        EventCode clientLeafVe;
        // Start, via and end location types all log as LOCATION_STOP, whatever the suggestion's
        // source is.
        if (this.suggestState.getType() == SuggestType.START_LOCATION
                || this.suggestState.getType() == SuggestType.VIA_LOCATION
                || this.suggestState.getType() == SuggestType.END_LOCATION) {
            clientLeafVe = EventCode.LOCATION_STOP;
        } else {
            SuggestFeature suggestFeature = suggestion.feature;
            NearbySearchRequest nearbySearch =
                    (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
            if (nearbySearch == null) {
                nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
            }
            SuggestionSource source = SuggestionSource.forNumber(nearbySearch.flags);
            if (source == null) {
                source = SuggestionSource.DEFAULT;
            }
            // An add-a-place suggestion logs PLACE_PICKER_ADD inside the place picker and
            // ADD_A_PLACE everywhere else.
            if (source == SuggestionSource.ADD_A_PLACE) {
                if (this.suggestState.getType() == SuggestType.PLACE_PICKER) {
                    clientLeafVe = EventCode.PLACE_PICKER_ADD;
                } else {
                    clientLeafVe = EventCode.ADD_A_PLACE;
                }
            } else if (this.suggestState.getType().eventCode != null) {
                clientLeafVe = this.suggestState.getType().eventCode;
            } else {
                SuggestFeature suggestFeature2 = suggestion.feature;
                NearbySearchRequest nearbySearch2 =
                        (suggestFeature2 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature2).nearbySearch;
                if (nearbySearch2 == null) {
                    nearbySearch2 = NearbySearchRequest.DEFAULT_INSTANCE;
                }
                // The PlaceType number comes from the nearbySearch endIndex field; getLabel uses
                // the same field to choose between the transit and regular click actions.
                PlaceType placeType = PlaceType.forNumber(nearbySearch2.endIndex);
                if (placeType == null) {
                    placeType = PlaceType.UNKNOWN_PLACE_TYPE;
                }
                // Any type other than TRANSIT_STATION, including an unmapped number that falls
                // back to UNKNOWN_PLACE_TYPE, logs PLACE_SEARCH.
                clientLeafVe = placeType.equals(PlaceType.TRANSIT_STATION)
                        ? EventCode.TRANSIT_SEARCH
                        : EventCode.PLACE_SEARCH;
            }
        }
        Ue3LoggingParams params = buildUeParams(clientLeafVe).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * The SuggestionSource number comes from the nearbySearch flags field, and an unmapped number
     * counts as DEFAULT; isActionable, isEditable and getLabel repeat this decoding.
     */
    private final boolean isAddAPlaceType() {
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        SuggestionSource source = SuggestionSource.forNumber(nearbySearch.flags);
        if (source == null) {
            source = SuggestionSource.DEFAULT;
        }
        return source == SuggestionSource.ADD_A_PLACE;
    }

    @Override
    public final Boolean isActionable() {
        if (isAddAPlaceType()) {
            return false;
        }
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        SuggestionSource source = SuggestionSource.forNumber(nearbySearch.flags);
        if (source == null) {
            source = SuggestionSource.DEFAULT;
        }
        return !(source == SuggestionSource.MORE_SPECIFIC_PLACE);
    }

    @Override
    public final Boolean isPlaceholder() {
        return isAddAPlaceType();
    }

    @Override
    public final Boolean isPrimary() {
        return false;
    }

    @Override
    public final Boolean isEditable() {
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        SuggestionSource source = SuggestionSource.forNumber(nearbySearch.flags);
        if (source == null) {
            source = SuggestionSource.DEFAULT;
        }
        return (source == SuggestionSource.MORE_SPECIFIC_PLACE);
    }

    @Override
    public final Boolean isCompact() {
        return !isAddAPlaceType() && !isEditable();
    }

    @Override
    public final Boolean isRemovable() {
        return this.subtitle != null && !isEditable();
    }

    @Override
    public final DefaultInstanceHolder onFillQueryClicked() {
        SearchBoxModel editText = this.editText;
        if (editText != null) {
            editText.setQueryText(this.title.toString());
            CurvularViews.unbind(this.editText);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getFillQueryLoggingParams() {
        Ue3LoggingParams params = buildUeParams(EventCode.SUGGESTION_FILL_QUERY).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.TRUE;
    }

    /**
     * Builds, but does not finish, UE3 params: the server fields come from nearbySearch language
     * and clientId, and the caller's code becomes clientLeafVe. Callers then call build(), and the
     * constructor also changes the visibility before building.
     */
    private final ParamsBuilder buildUeParams(EventCode code) {
        ParamsBuilder builder = Ue3LoggingParams.builder();
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        builder.serverEi = nearbySearch.language;
        SuggestFeature suggestFeature2 = suggestion.feature;
        NearbySearchRequest nearbySearch2 =
                (suggestFeature2 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature2).nearbySearch;
        if (nearbySearch2 == null) {
            nearbySearch2 = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        builder.serverVed = nearbySearch2.clientId;
        builder.clientLeafVe = code;
        com.google.common.q.l fingerprint = null;
        // A click fingerprint is added only when the state has place details, bit 0 of
        // transitRequest's bitField0 is set, and its requestId parses as a FeatureId; in any other
        // case it stays null.
        if (this.suggestState.hasPlaceDetails()) {
            SuggestFeature suggestFeature3 = suggestion.feature;
            PlaceDetailsRequest placeDetailsRequest =
                    (suggestFeature3 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature3).transitRequest;
            if (placeDetailsRequest == null) {
                placeDetailsRequest = PlaceDetailsRequest.DEFAULT_INSTANCE;
            }
            if ((placeDetailsRequest.bitField0 & (1 << 0)) != 0) {
                String featureId = placeDetailsRequest.requestId;
                FeatureId feature = FeatureId.parseOrNull(featureId);
                // An unparsable id only logs a warning, so the params are still produced, just
                // without a fingerprint.
                if (feature == null) {
                    Logger.logWarning("Invalid feature_id in place_details_request_template: %s",
                            featureId);
                } else {
                    fingerprint = new com.google.common.q.l(feature.low);
                }
            }
        }
        builder.clickFeatureFingerprint = fingerprint;
        return builder;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    /**
     * Logging is skipped for a null event, which is what getLabel passes when the displayed list
     * has changed. It is also skipped while suggestController reports itself enabled. Otherwise
     * the event is flagged before it is handed to the event logger.
     */
    private final void logClick(SuggestLogEvent logEvent) {
        if (logEvent == null) {
            return;
        }
        if (suggestController.isEnabled()) {
            return;
        }
        logEvent.markFlagged();
        eventLogger.logBuilders(logEvent);
    }

    @Override
    public final DefaultInstanceHolder getLabel() {
        en<AliasSuggestion> currentSuggestions = suggestState.getSuggestions();
        EventLogger eventLogger = this.eventLogger;
        String sessionToken;
        // The session's client id serves as the token in both the UserActionEvent and the
        // SuggestContext; without an event logger the token is null and no client id is set.
        if (eventLogger != null) {
            eventLogger.getSession();
            sessionToken = eventLogger.getSession().getClientId();
        } else {
            sessionToken = null;
        }
        SuggestFeature suggestFeature = suggestion.feature;
        NearbySearchRequest nearbySearch =
                (suggestFeature == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature).nearbySearch;
        if (nearbySearch == null) {
            nearbySearch = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        SuggestAction action;
        PlaceType placeType = PlaceType.forNumber(nearbySearch.endIndex);
        if (placeType == null) {
            placeType = PlaceType.UNKNOWN_PLACE_TYPE;
        }
        // Transit stations use CLICKED_TRANSIT_SUGGESTION and every other place type uses
        // CLICKED_SUGGESTION; the action's maneuverType and routeAction, when present, are copied
        // into the event below.
        if (placeType.equals(PlaceType.TRANSIT_STATION)) {
            action = SuggestAction.CLICKED_TRANSIT_SUGGESTION;
        } else {
            action = SuggestAction.CLICKED_SUGGESTION;
        }

        UeEventBuilder ueEventBuilder = new UeEventBuilder();
        if (sessionToken != null) {
            UserActionEventBuilder eventBuilder = ueEventBuilder.eventBuilder;
            eventBuilder.G();
            UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
            if (sessionToken == null) {
                throw new NullPointerException();
            }
            event.bitField0 |= 2;
            event.clientId = sessionToken;
        }
        // The maneuver is wrapped in a RouteStep with bit 8 set, and the step is attached to the
        // event with bit 0x10 set.
        ManeuverType maneuverType = action.maneuverType;
        if (maneuverType != null) {
            UserActionEventBuilder eventBuilder = ueEventBuilder.eventBuilder;
            RouteStepBuilder stepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
            int maneuverValue = maneuverType.getValue();
            stepBuilder.G();
            RouteStep step = (RouteStep) stepBuilder.b_3;
            step.bitField0 |= 8;
            step.maneuverType = maneuverValue;
            eventBuilder.G();
            UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
            event.routeStep = (RouteStep) stepBuilder.L();
            event.bitField0 |= 0x10;
        }
        RouteAction routeAction = action.routeAction;
        if (routeAction != null) {
            UserActionEventBuilder eventBuilder = ueEventBuilder.eventBuilder;
            eventBuilder.G();
            UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
            if (routeAction == null) {
                throw new NullPointerException();
            }
            event.bitField0 |= 0x80;
            event.routeAction = routeAction.number;
        }
        UserActionEvent ue = (UserActionEvent) ueEventBuilder.eventBuilder.L();
        SuggestLogEvent logEvent;
        AliasSuggestion previousSuggestion = null;
        // If the list has shrunk or another suggestion now sits at this index, the click is
        // reported as a transient-state exception and the session is not finished. logEvent stays
        // null, so no click log is written later.
        if (position >= currentSuggestions.size()
                || !suggestion.equals(currentSuggestions.get(position))) {
            Logger.logException(new SuggestException(
                    "Transient state: displayed suggestions have changed after click"));
            logEvent = null;
        } else {
            SuggestContext context = new SuggestContext(action,
                    suggestState.getQuery(), sessionToken, currentSuggestions, position);
            // SuggestSession.finish receives the full current list and this index and returns the
            // event that is logged or forwarded below.
            logEvent = suggestController.finish(context, this.eventLogger, clock);
        }

        DefaultInstanceHolder instanceHolder = DefaultInstanceHolder.INSTANCE;
        // Add-a-place flow: the click is logged, activity.a.a.c.c() is called, and a
        // PlaceSubmission is started whose entry point reflects whether the place picker is
        // active.
        if (isAddAPlaceType()) {
            logClick(logEvent);
            activity.a.a.c.c();
            SuggestType type = suggestState.getType();
            EntryPoint entryPoint = type == SuggestType.PLACE_PICKER ?
                EntryPoint.HERE_PLACE_PICKER : EntryPoint.SEARCH_SUGGESTIONS;
            LatLng2 location;
            // A location is supplied only in the place picker, and only when the current viewport
            // contains the new WorldPoint; otherwise it stays null.
            if (type == SuggestType.PLACE_PICKER) {
                WorldPoint worldPoint = new WorldPoint();
                location = myLocationProvider.a().getTutorial().getViewport().contains(worldPoint)
                    ? worldPoint.toLatLng() : null;
            } else {
                location = null;
            }
            PlaceSubmission submission = new PlaceSubmission(
                entryPoint, "", "", location, "", "", "", "");
            addAPlaceProvider.a().setLoading(submission, false);
        } else {
            SuggestFeature suggestFeature2 = suggestion.feature;
            NearbySearchRequest nearbySearch2 =
                    (suggestFeature2 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature2).nearbySearch;
            if (nearbySearch2 == null) {
                nearbySearch2 = NearbySearchRequest.DEFAULT_INSTANCE;
            }
            SuggestionSource source = SuggestionSource.forNumber(nearbySearch2.flags);
            if (source == null) {
                source = SuggestionSource.DEFAULT;
            }
            // Place-list shortcut: this applies only to PLACE_LIST sources, only when the places
            // manager has places, and only when bit 0x200000 of resultCount is set. It opens the
            // list named by requestId and returns early, so the listener is never called for it.
            if (source == SuggestionSource.PLACE_LIST && placesProvider.a().hasPlaces()) {
                SuggestFeature suggestFeature3 = suggestion.feature;
                NearbySearchRequest nearbySearch3 =
                        (suggestFeature3 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature3).nearbySearch;
                if (nearbySearch3 == null) {
                    nearbySearch3 = NearbySearchRequest.DEFAULT_INSTANCE;
                }
                if ((nearbySearch3.resultCount & 0x200000) == 0x200000) {
                    logClick(logEvent);
                    activity.a.a.c.c();
                    placeListProvider.a().openPlaceList(nearbySearch3.requestId);
                    return instanceHolder;
                }
            }
            // With no listener set, a regular suggestion click still finishes the session above,
            // but nothing else happens.
            if (listener != null) {
                SuggestFeature suggestFeature4 = suggestion.feature;
                NearbySearchRequest nearbySearch4 =
                        (suggestFeature4 == null ? SuggestFeature.DEFAULT_INSTANCE : suggestFeature4).nearbySearch;
                if (nearbySearch4 == null) {
                    nearbySearch4 = NearbySearchRequest.DEFAULT_INSTANCE;
                }
                SuggestionSource source2 = SuggestionSource.forNumber(nearbySearch4.flags);
                if (source2 == null) {
                    source2 = SuggestionSource.DEFAULT;
                }
                // For a MORE_SPECIFIC_PLACE row, the list is scanned backward to the nearest
                // earlier row whose source differs. For [A normal, B more-specific, C
                // more-specific], clicking C at index 2 skips B and picks A; if no such row
                // exists, previousSuggestion stays null.
                if (source2 == SuggestionSource.MORE_SPECIFIC_PLACE) {
                    for (int j = position - 1; j >= 0; --j) {
                        SuggestFeature candidateFeature = currentSuggestions.get(j).feature;
                        if (candidateFeature == null) {
                            candidateFeature = SuggestFeature.DEFAULT_INSTANCE;
                        }
                        NearbySearchRequest nearbySearch5 = candidateFeature.nearbySearch;
                        if (nearbySearch5 == null) {
                            nearbySearch5 = NearbySearchRequest.DEFAULT_INSTANCE;
                        }
                        SuggestionSource source3 = SuggestionSource.forNumber(nearbySearch5.flags);
                        if (source3 == null) {
                            source3 = SuggestionSource.DEFAULT;
                        }
                        if (source3 != SuggestionSource.MORE_SPECIFIC_PLACE) {
                            previousSuggestion = currentSuggestions.get(j);
                            break;
                        }
                    }
                }
                this.listener.onSuggestionSelected(
                        this.suggestion, previousSuggestion, ue, logEvent);
            }
        }
        return instanceHolder;
    }
}
