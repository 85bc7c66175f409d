/*
 * Suggest screen that turns typed text into suggestion queries and routes a chosen suggestion to a
 * local reference search, a place sheet or a plain search. Bus events and account changes ask for
 * a content refresh, which runs at once when isReady is set; otherwise it sets updatePending. e()
 * consumes updatePending, and the flag is saved and restored through the bundle key
 * isUpdatePending. b() registers bus subscribers keyed by fragmentHolder and t() removes them,
 * while e() starts observing the selected account and f() stops. onEvent opens a place view for
 * refinement, map-point and Place events.
 */
package com.google.android.apps.gmm.suggest;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mappointpicker.api.MapPointEvent;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.refinement.api.RefinementController;
import com.google.android.apps.gmm.refinement.api.RefinementEvent;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.list.MapPickerSuggestion;
import com.google.android.apps.gmm.suggest.list.SearchBarModel;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.query.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestSession;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestListLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestRecyclerLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.ZeroSuggestCards;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.observable.api.ValueObserver;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.ContactEvent;
import com.google.common.logging.EventCode;
import com.google.common.logging.NumberedEventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protos.maps.gmm.SearchRequestInfo;
import com.google.protos.maps.gmm.SuggestFeature;
import com.google.protos.maps.gmm.SuggestResponse;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.PlaceType;
import com.google.au.a.a.messages.SortOrderConstants;
import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

public class SuggestFragment extends SuggestBaseFragment implements SuggestEventHandler {
    /**
     * One instance per fragment, because f() must remove the very object that e() added.
     */
    private final ValueObserver<AccountId> accountListener = new AccountListener(this);
    /**
     * The same holder is the subscriber payload built in b() and the key that t() unregisters.
     */
    private final FragmentHolder fragmentHolder = new FragmentHolder(this);
    /**
     * Set when a refresh is requested while the fragment is not ready; e() runs the deferred
     * refresh and clears it.
     */
    public boolean updatePending;
    @f.b.a_2
    public Executor ioExecutor;
    @f.b.a_2
    public AccountManager2 loginManager;
    @f.b.a_2
    public Lazy<SearchService> searchManager;
    @f.b.a_2
    public RefinementController refinementController;
    /**
     * Last selected account seen; e() sets it and AccountListener replaces it when a different
     * account arrives.
     */
    @f.a.a_2
    public AccountId account;
    @f.b.a_2
    public AnalyticsLogger eventLogger;
    @f.b.a_2
    public Lazy<CardFragmentFactory> cardUiManager;
    /**
     * Opens both the place sheet used by suggestion selection and the place view used by onEvent.
     */
    @f.b.a_2
    public Lazy<PlacePresenter> placeNavigator;
    @f.b.a_2
    public Lazy<Object> objectProvider;
    @f.b.a_2
    public Lazy<HashtagFlags> hashtagProvider;
    /**
     * Told about the resolved feature just before a place sheet opens from a suggestion.
     */
    @f.b.a_2
    public ZeroSuggestCallback zeroSuggestController;
    /**
     * Its refreshTask runs in b() when a view is built and on every refreshContent().
     */
    @f.b.a_2
    public ZeroSuggestCards zeroSuggestModel;

    /**
     * Returns a choose-on-map suggestion, or null when the suggestPanel feature is off or no
     * activity is attached, since the three texts are read from the activity.
     */
    @Override
    @f.a.a_2
    public final EditableSuggestItem getEditableItem() {
        MapPickerSuggestion picker = null;

        if (clientParameters.getEnableFeatureParameters().suggestPanel) {
            BaseFragmentActivity activity = this.activity;
            if (activity != null) {
                String title = activity.getString(R.string.CHOOSE_ON_MAP_MISSING_PLACE_CARD_TEXT);
                String subtext = activity.getString(R.string.CHOOSE_ON_MAP_MISSING_PLACE_TITLE);
                String bottomText = activity.getString(R.string.CHOOSE_ON_MAP_MISSING_PLACE_SUBTITLE);
                EventCode eventCode = EventCode.ICM_CHOOSE_ON_MAP_MISSING_PLACE_CARD_TITLE;
                EventCode eventCode2 = EventCode.ICM_CHOOSE_ON_MAP_MISSING_PLACE_CARD_ICM_PROMO_GH_PIN;
                EventCode clickEventCode = EventCode.ICM_CHOOSE_ON_MAP_MISSING_PLACE_CARD_ICM_PROMO_TEXT;

                // Only clientLeafVe is set, to the click code; serverEi and serverVed keep the
                // builder's values.
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = clickEventCode;
                Ue3LoggingParams loggingParams = builder.build();

                if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }

                // The last argument is the same mapDataProvider switch that chooses the list
                // layout in b().
                picker = suggestionFactory.createMapPickerSuggestion(
                        title,
                        subtext,
                        bottomText,
                        false,
                        this,
                        null,
                        null,
                        null,
                        eventCode,
                        eventCode2,
                        loggingParams,
                        false,
                        false,
                        null,
                        mapDataProvider.isEnabled());
            }
        }
        return picker;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    /**
     * Registers the bus subscribers, restores the pending-refresh flag, then builds the
     * zero-suggest view.
     */
    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);
        EventBus eventBus = this.eventBus;
        FragmentHolder fragmentHolder = this.fragmentHolder;
        // Maps each event class to a subscriber whose id picks the matching case in
        // EventSubscriber.onEvent: 0 for PlacemarkData, 1 for ReceiptOptions. An id with no case
        // there throws when its event arrives.
        fn im = new gf<>();
        Class k = PlacemarkData.class;
        im.a(k, new EventSubscriber(0, k, fragmentHolder, ThreadType.UI_THREAD));
        Class k2 = ReceiptOptions.class;
        im.a(k2, new EventSubscriber(1, k2, fragmentHolder, ThreadType.UI_THREAD));
        eventBus.register(fragmentHolder, (ge) im.a());
        // Brings back a refresh that was still pending when e(Bundle) saved state; a fresh start,
        // or a bundle without the key, starts with nothing pending.
        if (savedInstanceState != null) {
            updatePending = savedInstanceState.getBoolean("isUpdatePending", false);
        } else {
            updatePending = false;
        }

        // With no viewHolder nothing is refreshed or built. Otherwise the model refreshes first,
        // then the list layout is used when mapDataProvider is enabled and the recycler layout
        // otherwise.
        if (viewHolder != null) {
            zeroSuggestModel.refreshTask.run();
            viewHolder.view = LayoutFactory.create(mapDataProvider.isEnabled()
                    ? new ZeroSuggestListLayout()
                    : new ZeroSuggestRecyclerLayout(), zeroSuggestModel);
        }
    }

    /**
     * Text typed before isReady is set is dropped rather than queued.
     */
    @Override
    public final void onTextChanged(String query) {
        if (isReady) {
            // The length counts Unicode code points, not chars. For a letter followed by an emoji
            // outside the Basic Multilingual Plane, query.length() is 3 but queryLength is 2,
            // because the emoji takes a surrogate pair.
            int queryLength = query.codePointCount(0, query.length());
            long now = clock.now();

            SuggestQuery request = new SuggestQuery(query, queryLength, now);
            submitQuery(request);
        }
    }

    /**
     * Only while isReady: stops four search timing sessions, counts the search, and passes the raw
     * text to the card UI's search handler.
     */
    @Override
    public final void onQuerySubmitted(String query, UserActionEvent actionEvent) {
        if (isReady) {
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchToListTime)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchFromListCount)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchToPlaceSheetTime)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchOfflineToListTime)).pause();

            com.google.android.gms.clearcut.i_2 counter =
                    ((ClearcutEventBuilder) eventLogger.getMetric(SearchStats.searchFromSuggestionCount)).builder;
            // A null builder skips the count but the search below still runs.
            if (counter != null) {
                counter.a(0L, 1L);
            }

            cardUiManager.get().getSearchHandler().search(query, actionEvent);
        }
    }

    /**
     * Forwards to the refinement controller with an absent Optional and an empty string, passing
     * this fragment as the handler for the outcome.
     */
    @Override
    public final void onEntityResolved(AliasSuggestion originalSuggestion, List<SuggestFeature> resolvedFeatures) {
        refinementController.resolveEntity((Optional) Optional.absent(), originalSuggestion, resolvedFeatures, "", this);
    }

    /**
     * Picks one of three routes from the feature's bitField0_. Bits 1 and 2 together with a LOCAL
     * rank start a reference search; otherwise bit 0x20 opens a place sheet; anything else runs a
     * plain search. For example, flags 0x23 with rank LOCAL take the first route, 0x23 with
     * another rank falls through to the place sheet, and 0x01 reaches the plain search.
     */
    @Override
    public final void onSuggestionSelected(
            AliasSuggestion suggestion,
            @f.a.a_2 AliasSuggestion originalSuggestion,
            UserActionEvent actionEvent,
            @f.a.a_2 SuggestLogEvent logEvent) {
        if (isReady) {
            com.google.android.gms.clearcut.i_2 counter =
                    ((ClearcutEventBuilder) eventLogger.getMetric(SearchStats.suggestionClickCount)).builder;
            if (counter != null) {
                counter.a(0L, 1L);
            }
            SuggestFeature feature = suggestion.feature;
            // A suggestion with no feature uses the default instance, whose cleared flags lead to
            // the plain search.
            if (feature == null) {
                feature = SuggestFeature.DEFAULT_INSTANCE;
            }

            int featureFlags = feature.bitField0_;

            if ((featureFlags & 2) == 2 && ((featureFlags & 1) == 1)) {
                NearbySearchRequest nearbyRequest = feature.nearbyRequest;

                // A missing nearby request counts as its default instance, and a rank number of 0
                // is read as SortOrderConstants.DEFAULT before the LOCAL test.
                int rank = SortOrderConstants.numberOf(
                        (nearbyRequest == null ? NearbySearchRequest.DEFAULT_INSTANCE : nearbyRequest).rank);
                if (rank == 0) {
                    rank = SortOrderConstants.DEFAULT;
                }
                if (rank == SortOrderConstants.LOCAL) {
                    PlacemarkFilter placemarkFilter = new PlacemarkFilter();
                    placemarkFilter.enabled = true;
                    // The reference id comes from clockHolder's current value and goes with a
                    // placemark filter that has enabled set.
                    String currentReference = clockHolder.getCurrent().getId();
                    searchManager.get().searchWithReference(
                            suggestion,
                            actionEvent,
                            logEvent,
                            placemarkFilter,
                            currentReference);
                    // Returning here skips the timing pauses and both later routes.
                    return;
                }
            }

            // Place-sheet route: stops the two suggest-to-place-sheet timers, builds a Place from
            // the feature's transit and nearby requests, and shows it over search results taken
            // from the feature.
            if ((featureFlags & 0x20) == 0x20) {
                ((ClearcutSession) eventLogger.getMetric(SearchStats.placeSuggestToPlaceSheetTime)).pause();
                ((ClearcutSession) eventLogger.getMetric(SearchStats.placeOfflineSuggestToPlaceSheetTime)).pause();

                TransitRequest2 transitRequest = feature.transitRequest;
                if (transitRequest == null) {
                    transitRequest = TransitRequest2.DEFAULT_INSTANCE;
                }

                NearbySearchRequest nearbySearchRequest = feature.nearbyRequest;
                if (nearbySearchRequest == null) {
                    nearbySearchRequest = NearbySearchRequest.DEFAULT_INSTANCE;
                }

                // placeName falls back to an empty string when requestId is null; website and
                // coordinates are copied across as they are.
                PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
                String stationName = transitRequest.requestId;
                placeMarkBuilder.builder.placeName = stationName != null ? stationName : "";
                placeMarkBuilder.builder.website = nearbySearchRequest.language;
                placeMarkBuilder.coordinates = transitRequest.destinationName;

                // An endIndex with no PlaceType becomes UNKNOWN_PLACE_TYPE, so hasPhotos is true
                // only for TRANSIT_STATION.
                PlaceType placeType = PlaceType.forNumber(nearbySearchRequest.endIndex);
                if (placeType == null) {
                    placeType = PlaceType.UNKNOWN_PLACE_TYPE;
                }
                placeMarkBuilder.builder.hasPhotos = placeType == PlaceType.TRANSIT_STATION;

                // latLng is set only when requestId is empty and bit 4 of the transit request is
                // set; a missing destination then gives the GeoPoint default instance.
                if (transitRequest.requestId.isEmpty()
                && (transitRequest.bitField0_ & 4) == 4) {
                    GeoPoint destination = transitRequest.destination;
                    if (destination == null) {
                        destination = GeoPoint.DEFAULT_INSTANCE;
                    }
                    placeMarkBuilder.builder.latLng = destination;
                }

                // Tests the single 0x1000 flag. When it is set, the departureTime event's source
                // and contextId become the place's serverEi and serverVed.
                if ((transitRequest.bitField0_ & 0x1000) == 4096) {
                    UserActionEvent transitActionEvent = transitRequest.departureTime;
                    if (transitActionEvent == null) {
                        transitActionEvent = UserActionEvent.DEFAULT_INSTANCE;
                    }

                    ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
                    ue3ParamsBuilder.serverEi = transitActionEvent.source;
                    ue3ParamsBuilder.serverVed = transitActionEvent.contextId;
                    Ue3LoggingParams ue3LoggingParams = ue3ParamsBuilder.build();
                    if (bf.a(ue3LoggingParams.serverEi)
                    && bf.a(ue3LoggingParams.serverVed)
                    && ue3LoggingParams.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    placeMarkBuilder.loggingParams = ue3LoggingParams;
                }

                // With no attached activity nothing is shown, but the method still returns here
                // instead of reaching the plain search.
                BaseFragmentActivity baseFragmentActivity = this.activity;
                if (baseFragmentActivity != null) {
                    baseFragmentActivity.fragmentStack.manager.b(null, 1);
                    zeroSuggestController.onEntityResolved(feature);
                    Place place = placeMarkBuilder.build();
                    SearchResults searchResults = new SearchResults();

                    // The outgoing event starts from actionEvent and can gain three things: the
                    // log event's contact event as clickTarget with bit 0x8000, the nearby
                    // request's sourceToken as source with bit 4, and a route step holding the
                    // suggestion event code.
                    UeEventBuilder ueEventBuilder = new UeEventBuilder(actionEvent);
                    if (logEvent != null) {
                        ContactEvent contactEvent = logEvent.buildLogEvent();
                        if (contactEvent != null) {
                            UserActionEventBuilder eventBuilder = ueEventBuilder.builder;
                            eventBuilder.G();
                            UserActionEvent userActionEvent = (UserActionEvent) eventBuilder.b_3;
                            if (contactEvent == null) {
                                throw new NullPointerException();
                            }
                            userActionEvent.clickTarget = contactEvent;
                            userActionEvent.bitField0_ |= 0x8000;
                        }
                    }
                    String requestSource = nearbySearchRequest.sourceToken;
                    if (requestSource != null) {
                        UserActionEventBuilder eventBuilder = ueEventBuilder.builder;
                        eventBuilder.G();
                        UserActionEvent userActionEvent = (UserActionEvent) eventBuilder.b_3;
                        if (requestSource == null) {
                            throw new NullPointerException();
                        }
                        userActionEvent.bitField0_ |= 4;
                        userActionEvent.source = requestSource;
                    }
                    NumberedEventCode eventCode;
                    // Personal places log PERSONAL_PLACE_SUGGESTION and all other places
                    // PLACE_SUGGESTION.
                    if (place.isPersonalPlace()) {
                        eventCode = EventCode.PERSONAL_PLACE_SUGGESTION;
                    } else {
                        eventCode = EventCode.PLACE_SUGGESTION;
                    }
                    if (eventCode != null) {
                        UserActionEventBuilder ueEvent = ueEventBuilder.builder;
                        // A RouteStep carries the event code's number in travelMode (bit 8) and is
                        // stored on the event with bit 0x10.
                        RouteStepBuilder routeStepBuilder = (RouteStepBuilder) (bl) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                        int eventCodeId = eventCode.a();
                        routeStepBuilder.G();
                        RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
                        routeStep.bitField0_ |= 8;
                        routeStep.travelMode = eventCodeId;
                        ueEvent.G();
                        UserActionEvent userActionEvent = (UserActionEvent) ueEvent.b_3;
                        userActionEvent.routeStep = (RouteStep) (bk) routeStepBuilder.L();
                        userActionEvent.bitField0_ |= 0x10;
                    }
                    boolean isLocal;
                    // isLocal is true only for a LOCAL rank, with 0 read as DEFAULT as before; it
                    // decides whether the sheet opens collapsed and scrollable.
                    int rank = SortOrderConstants.numberOf(nearbySearchRequest.rank);
                    if (rank == 0) {
                        rank = SortOrderConstants.DEFAULT;
                    }
                    if (rank == SortOrderConstants.LOCAL) {
                        isLocal = true;
                    } else {
                        isLocal = false;
                    }

                    // Results load from the feature's requestInfo, or from the default instance
                    // when it is absent, using the activity's application.
                    SearchRequestInfo requestInfo = feature.requestInfo;
                    if (requestInfo == null) {
                        requestInfo = SearchRequestInfo.DEFAULT_INSTANCE;
                    }
                    searchResults.loadFrom(requestInfo, baseFragmentActivity.getApplication());
                    PlaceLaunchParamsBuilder builder2 = new PlaceLaunchParamsBuilder();
                    builder2.placeHolder = new ResultCallback<>(null, place, true, true);
                    builder2.placeSource = new ResultCallback<>(null, searchResults, true, true);
                    builder2.isLocal = true;
                    builder2.placeProto = (UserActionEvent) (bk) ueEventBuilder.builder.L();
                    builder2.isDirty = true;
                    builder2.showTitle = true;
                    builder2.showBackButton = false;
                    builder2.isCollapsed = isLocal;
                    builder2.isScrollable = isLocal;

                    placeNavigator.get().showPlacesheet(builder2, null);
                }
                return;
            }
            // Plain-search route: stops the four suggest timing sessions, then searches with the
            // suggestion itself under an enabled placemark filter.
            hashtagProvider.get();

            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchSuggestToListTime)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchOfflineSuggestToListTime)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchSuggestToPlaceSheetTime)).pause();
            ((ClearcutSession) eventLogger.getMetric(SearchStats.searchOfflineSuggestToPlaceSheetTime)).pause();

            PlacemarkFilter placemarkFilter2 = new PlacemarkFilter();
            placemarkFilter2.enabled = true;
            searchManager.get().search(
                    suggestion,
                    actionEvent,
                    logEvent,
                    placemarkFilter2);
        }
    }

    @Override
    public final void onUpdate(SuggestResponse response) {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final EventCode getEventCode() {
        return EventCode.SUGGEST_PAGE;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        return getEventCode();
    }

    @Override
    protected final SuggestEventHandler getEventHandler() {
        return this;
    }

    /**
     * Runs the base refresh and then the zero-suggest refresh. AccountListener, EventSubscriber
     * and e() all refresh through here.
     */
    @Override
    protected final void refreshContent() {
        super.refreshContent();
        ZeroSuggestCards cards = zeroSuggestModel;
        cards.refreshTask.run();
    }

    /**
     * Sets a day/night search bar background when mapDataProvider is enabled and a search bar
     * model exists, runs any deferred refresh, then starts watching the selected account.
     */
    @Override
    public final void e() {
        super.e();

        if (mapDataProvider.isEnabled() && searchBarModel != null) {
            SearchBarModel searchBarModel = this.searchBarModel;
            searchBarModel.setBackgroundColor(new DayNightColor(AndroidResource.color(R.color.google_white), AndroidResource.color(R.color.google_grey900)));
        }
        // Cleared after refreshing, so each refresh deferred while not ready runs once here.
        if (updatePending) {
            refreshContent();
            updatePending = false;
        }
        // Read before observing, so AccountListener compares later values with the account current
        // at this point.
        account = loginManager.getSelectedAccount();
        // Registered with ioExecutor; f() removes this same listener instance.
        loginManager.observeSelectedAccount().addObserver(accountListener, ioExecutor);
        ((ClearcutSession) eventLogger.getMetric(SearchStats.searchSuggestDisplayTime)).pause();
    }

    /**
     * Undoes e(): resumes the display-time session that e() paused and stops observing the account
     * before the base class runs.
     */
    @Override
    public final void f() {
        ((ClearcutSession) eventLogger.getMetric(SearchStats.searchSuggestDisplayTime)).resume();
        ValueObserver<AccountId> accountListener = this.accountListener;
        loginManager.observeSelectedAccount().removeObserver(accountListener);
        super.f();
    }

    /**
     * Saved under the key that b() reads, so a refresh still pending at save time is run by e()
     * after a restore.
     */
    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        boolean updatePending = this.updatePending;
        Bundle bundle = outState;
        String key = "isUpdatePending";
        bundle.putBoolean(key, updatePending);
    }

    /**
     * Unregisters with the same fragmentHolder that b() registered with.
     */
    @Override
    public final void t() {
        super.t();
        eventBus.unregister(fragmentHolder);
    }

    /**
     * Handles a refinement waypoint, a point picked on the map, or a Place, each opened through
     * the place presenter after this fragment is dismissed. Any other event, including null, does
     * nothing, since instanceof is false for null.
     */
    @Override
    public final void onEvent(@f.a.a_2 Object event) {
        boolean open = false;

        if (event instanceof RefinementEvent) {
            RefinementEvent refinementEvent = (RefinementEvent) event;
            Waypoint endPoint = refinementEvent.getWaypoint();

            // Nothing is shown unless the waypoint's featureId is valid and it has a nickname. The
            // featureId's text becomes the place name and the nickname becomes the coordinates.
            FeatureId endPointId = endPoint.featureId;
            if (FeatureId.isValid(endPointId)) {
                String nickname = endPoint.nickname;
                if (nickname != null) {
                    String title = endPointId.toString();
                    String coordinates = endPoint.nickname;
                    PlaceMarkBuilder builder = new PlaceMarkBuilder();
                    String pendingPlaceName = title;
                    if (title == null) {
                        pendingPlaceName = "";
                    }
                    builder.builder.placeName = pendingPlaceName;
                    builder.coordinates = coordinates;
                    Place place = builder.build();

                    PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
                    ResultCallback<Place> placeResultCallback = new ResultCallback<>(null, place, true, true);
                    paramsBuilder.placeHolder = placeResultCallback;
                    paramsBuilder.placeProto = null;
                    paramsBuilder.isDirty = true;
                    paramsBuilder.showTitle = true;
                    // With open false, both isCollapsed and isScrollable are false.
                    paramsBuilder.isCollapsed = open;
                    paramsBuilder.isScrollable = open;
                    // The refinement branch calls dismissAll; the map-point and Place branches
                    // call dismiss.
                    FragmentStack.dismissAll(this);
                    PlacePresenter placePresenter = placeNavigator.get();
                    placePresenter.showPlace(paramsBuilder, false, null);
                }
            }
        } else if (event instanceof MapPointEvent) {
            LatLng2 point = ((MapPointEvent) event).getPoint();
            // The picked point becomes a placeholder place with isEnabled cleared and no place
            // proto.
            PlaceMarkBuilder builder = new PlaceMarkBuilder();
            builder.builder.setLocation(point);
            builder.isPlaceholder = true;
            builder.isEnabled = false;
            Place place = builder.build();

            PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
            ResultCallback<Place> placeResultCallback = new ResultCallback<>(null, place, true, true);
            paramsBuilder.placeHolder = placeResultCallback;
            paramsBuilder.placeProto = null;
            paramsBuilder.isDirty = true;
            FragmentStack.dismiss(this);
            PlacePresenter placePresenter = placeNavigator.get();
            placePresenter.showPlace(paramsBuilder, false, null);
        } else if (event instanceof Place) {
            Place place = (Place) event;

            PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
            ResultCallback<Place> placeResultCallback = new ResultCallback<>(null, place, true, true);
            paramsBuilder.placeHolder = placeResultCallback;
            // Only places with a nickname are marked dirty; others keep the builder's value.
            if (place.hasNickname) {
                paramsBuilder.isDirty = true;
            }
            FragmentStack.dismiss(this);
            PlacePresenter placePresenter = placeNavigator.get();
            placePresenter.showPlace(paramsBuilder, false, null);
        }
    }

    /**
     * Builds a search-type session with submit enabled, history and recents shown, auto-focus off
     * and features set from the flag. compactMode true selects input mode 1 and false selects 2,
     * and the result callback may be null.
     */
    public static SuggestSession createSearchSession(String query, String hint, boolean compactMode, @f.a.a_2 ResultCallback<SearchResult> resultCallback, boolean features) {
        SuggestSession suggestSession = new SuggestSession();
        suggestSession.setSuggestType(SuggestType.SEARCH);
        suggestSession.setHint(hint);
        suggestSession.setQuery(query);
        suggestSession.setSubmitEnabled(true);
        suggestSession.setInputMode(!compactMode ? 2 : 1);
        suggestSession.applyDefaults();
        suggestSession.setInputFlags(301989891);
        suggestSession.setAutoFocus(false);
        suggestSession.veType = EventCode.SEARCH_SUGGEST;
        suggestSession.resultCallback = resultCallback;
        suggestSession.searchMode = true;
        suggestSession.showHistory = true;
        suggestSession.showRecents = true;
        suggestSession.setFeaturesEnabled(features);

        return suggestSession;
    }
}
