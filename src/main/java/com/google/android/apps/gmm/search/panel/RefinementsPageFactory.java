/*
 * Holds seventeen injected holders for the services a RefinementsPage is built from, and checks
 * each one for null at construction. The fields match RefinementsPage's constructor parameters
 * except the toggle row and the enabled flag, which this class does not hold. A null holder fails
 * at once with a NullPointerException that names its 1-based position in the constructor.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.refinements.RefinementsController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import dagger.Lazy;

public final class RefinementsPageFactory {

    /**
     * Every holder is public and final: code outside the class can read it, but only the
     * constructor sets it.
     */
    public final f.b.b_2<BaseFragmentActivity> activity;
    public final f.b.b_2<AccountManager2> accountManager;
    public final f.b.b_2<EventBus> eventBus;
    public final f.b.b_2<ServerParameters> serverParameters;
    public final f.b.b_2<EventLogger> eventLogger;
    /**
     * A holder over a Lazy, matching the page's Lazy<VoiceRecognizer> parameter; the page calls
     * get() on that Lazy during its own construction.
     */
    public final f.b.b_2<Lazy<VoiceRecognizer>> voiceRecognizerProvider;
    public final f.b.b_2<LayersController> layersController;
    public final f.b.b_2<PersonalPlacesStore4> personalPlacesStore;
    public final f.b.b_2<SearchService> searchService;
    public final f.b.b_2<PlaceHistoryCache> placeHistoryCache;
    public final f.b.b_2<SideMenuPromo> sideMenuPromo;
    public final f.b.b_2<LayerPanel> layerPanel;
    /**
     * Matches the page's RefinementsController parameter, which the page keeps as its refinements
     * model and whose null-ness decides isVisible.
     */
    public final f.b.b_2<RefinementsController> refinementsController;
    /**
     * This and the two Lazy-typed holders below match the page's Lazy parameters, which the page
     * passes on to its base class.
     */
    public final f.b.b_2<Lazy<PersonalPlacesStore2>> personalPlacesStore2;
    public final f.b.b_2<Lazy<ConversationStateListener>> conversationStateListener;
    public final f.b.b_2<Lazy<BackgroundExecutor>> backgroundExecutor;
    /**
     * Matches the page's header parameter, which RefinementsPage stores as its image row.
     */
    public final f.b.b_2<SearchBackButtonPresenter> backButtonPresenter;

    @f.b.a_2
    public RefinementsPageFactory(
            f.b.b_2<BaseFragmentActivity> activity,
            f.b.b_2<AccountManager2> accountManager,
            f.b.b_2<EventBus> eventBus,
            f.b.b_2<ServerParameters> serverParameters,
            f.b.b_2<EventLogger> eventLogger,
            f.b.b_2<Lazy<VoiceRecognizer>> voiceRecognizerProvider,
            f.b.b_2<LayersController> layersController,
            f.b.b_2<PersonalPlacesStore4> personalPlacesStore,
            f.b.b_2<SearchService> searchService,
            f.b.b_2<PlaceHistoryCache> placeHistoryCache,
            f.b.b_2<SideMenuPromo> sideMenuPromo,
            f.b.b_2<LayerPanel> layerPanel,
            f.b.b_2<RefinementsController> refinementsController,
            f.b.b_2<Lazy<PersonalPlacesStore2>> personalPlacesStore2,
            f.b.b_2<Lazy<ConversationStateListener>> conversationStateListener,
            f.b.b_2<Lazy<BackgroundExecutor>> backgroundExecutor,
            f.b.b_2<SearchBackButtonPresenter> backButtonPresenter) {
        // Checks run in parameter order, so when several holders are null the first one is
        // reported; example: a null eventBus with all others set fails with index 3.
        this.activity = checkNotNull(activity, 1);
        this.accountManager = checkNotNull(accountManager, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.serverParameters = checkNotNull(serverParameters, 4);
        this.eventLogger = checkNotNull(eventLogger, 5);
        this.voiceRecognizerProvider = checkNotNull(voiceRecognizerProvider, 6);
        this.layersController = checkNotNull(layersController, 7);
        this.personalPlacesStore = checkNotNull(personalPlacesStore, 8);
        this.searchService = checkNotNull(searchService, 9);
        this.placeHistoryCache = checkNotNull(placeHistoryCache, 10);
        this.sideMenuPromo = checkNotNull(sideMenuPromo, 11);
        this.layerPanel = checkNotNull(layerPanel, 12);
        this.refinementsController = checkNotNull(refinementsController, 13);
        this.personalPlacesStore2 = checkNotNull(personalPlacesStore2, 14);
        this.conversationStateListener = checkNotNull(conversationStateListener, 15);
        this.backgroundExecutor = checkNotNull(backgroundExecutor, 16);
        this.backButtonPresenter = checkNotNull(backButtonPresenter, 17);
    }

    /**
     * Public and static here, unlike ItemViewModelFactory's private copy. It returns its argument
     * so it can wrap each assignment. Indices are 1-based positions, so the last holder,
     * backButtonPresenter, reports 17.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null)
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index)
                    .toString());
        return instance;
    }
}
