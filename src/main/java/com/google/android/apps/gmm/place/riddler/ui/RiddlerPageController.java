/*
 * Drives one riddler question card on a place page. onPlaceAttached loads the place's questions
 * into the RiddlerQuestionFilter and starts a background sync. The sync is handed a follow-up that
 * calls updateRiddlerState, which picks the current question, caches its texts, may reuse a
 * session or prefetch a page, and then unbinds the views on the UI thread. View getters such as
 * isHidden read this cached state; getMarginTop launches the question page and getMarginBottom
 * dismisses the card. Subscribers registered between onResumeEvent and onPauseEvent feed events
 * back into the same state.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.text.TextUtils;

import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.performance.primes.EventName;
import com.google.au.proto.ProfileAction;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.QuestionPriority;

import java.util.UUID;

public final class RiddlerPageController extends RiddlerCardModel2 {
    /**
     * Set by getMarginTop; when riddlerPageRefresh is on, isHidden returns false once this is set.
     */
    private boolean hasBeenShown;
    /**
     * Last expansion state reported by onScrolled; createClickHandler passes its negation to the
     * animation.
     */
    private boolean isExpanded = false;
    /**
     * One-shot flag: onScrolled sets it and the next createClickHandler call consumes it, so at
     * most one animation is produced per change.
     */
    private boolean needsRefresh = false;
    /**
     * Riddler title for which updateRiddlerState last started work; the same title is ignored
     * again until onClick clears this.
     */
    private String lastRiddlerQuery;
    /**
     * title and subtitle hold the selected question's sourceUrl and lookupKey from
     * updateRiddlerState, and keep their old values when no question is selected.
     */
    private CharSequence title;
    private CharSequence subtitle;

    /**
     * Written on the UI thread by RiddlerPrefetchRunnable; getMarginTop opens it at most once and
     * then clears it.
     */
    @f.a.a_2
    public com.google.android.apps.gmm.shared.webview.api.model.PrefetchedPage prefetchedPage;

    /**
     * Session started in updateRiddlerState when session reuse is on; onClick releases it and
     * getMarginTop clears it.
     */
    @f.a.a_2
    private UUID sessionId;
    /**
     * True only for BUSINESS, STATION and GEOCODE places; isFocused reports it.
     */
    private boolean isSupportedPlaceType;
    /**
     * Event-bus registration key; the same instance is passed to register and to unregister.
     */
    private final RiddlerControllerHolder controllerHolder = new RiddlerControllerHolder(this);
    /**
     * Set to ACTION_TWO on attach, ACTION_THREE on review, ACTION_FOUR on visit and ACTION_FIVE on
     * answer, each only when a question remains selected; it is passed to startNativePage.
     */
    public int pageState = ProfileAction.ACTION_ONE;
    public final RiddlerQuestionFilter riddlerDataStore;
    private final dagger.Lazy<com.google.android.apps.gmm.login.api.AccountProvider> accountManagerProvider;
    public final com.google.android.apps.gmm.shared.util.threading.TaskExecutor executor;
    public final dagger.Lazy<com.google.android.apps.gmm.place.riddler.events.RiddlerManager> riddlerManagerProvider;
    private final dagger.Lazy<com.google.android.apps.gmm.place.tabs.PlaceTabState> placeStateProvider;
    private final com.google.android.apps.gmm.util.metrics.api.EventRecorder eventRecorder;
    /**
     * Null from onPlaceDetached until the next onPlaceAttached; getMarginTop and
     * updateRiddlerState dereference it, so they require an attached place.
     */
    public com.google.android.apps.gmm.ref.Ref<com.google.android.apps.gmm.base.placedata.Place> placeSource;
    public final dagger.Lazy<com.google.android.apps.gmm.shared.net.config.ServerConfig> serverConfigProvider;
    private final com.google.android.apps.gmm.shared.webview.api.WebViewManager webViewManager;
    public final com.google.android.libraries.curvular.ViewRefresher viewRefresher;
    private final com.google.android.apps.gmm.interaction.api.InteractionLogger interactionLogger;
    private final com.google.android.apps.gmm.util.timing.PerformanceTimer primesTimer;

    @f.b.a_2
    public RiddlerPageController(RiddlerQuestionFilter riddlerQuestionFilter, dagger.Lazy<com.google.android.apps.gmm.login.api.AccountProvider> accountManagerProvider, com.google.android.apps.gmm.shared.util.threading.TaskExecutor executor, com.google.android.apps.gmm.interaction.api.InteractionLogger interactionLogger, dagger.Lazy<com.google.android.apps.gmm.place.riddler.events.RiddlerManager> riddlerManagerProvider, dagger.Lazy<com.google.android.apps.gmm.place.tabs.PlaceTabState> placeStateProvider, com.google.android.apps.gmm.util.metrics.api.EventRecorder eventRecorder, dagger.Lazy<com.google.android.apps.gmm.shared.net.config.ServerConfig> serverConfigProvider, com.google.android.apps.gmm.shared.webview.api.WebViewManager webViewManager, com.google.android.libraries.curvular.ViewRefresher viewRefresher, com.google.android.apps.gmm.util.timing.PerformanceTimer primesTimer) {
        this.riddlerDataStore = riddlerQuestionFilter;
        this.accountManagerProvider = accountManagerProvider;
        this.executor = executor;
        this.riddlerManagerProvider = riddlerManagerProvider;
        this.placeStateProvider = placeStateProvider;
        this.eventRecorder = eventRecorder;
        this.serverConfigProvider = serverConfigProvider;
        this.webViewManager = webViewManager;
        this.viewRefresher = viewRefresher;
        this.interactionLogger = interactionLogger;
        this.primesTimer = primesTimer;
    }

    @Override
    public final void onClick() {
        // Releases the reused session once, and clears lastRiddlerQuery so that the next
        // updateRiddlerState can start work for the same title again.
        if (this.sessionId != null) {
            this.riddlerManagerProvider.get().releaseSession(this.sessionId);
            this.sessionId = null;
            this.lastRiddlerQuery = null;
        }
    }

    @Override
    public final Boolean isPending() {
        // Recomputes the selection on every call; the result is not cached.
        return Boolean.valueOf(getRiddlerState().isPresent());
    }

    @Override
    public final Boolean isFocused() {
        return Boolean.valueOf(this.isSupportedPlaceType);
    }

    @Override
    public final Boolean isHidden() {
        CharSequence tertiaryText = getTertiaryText();
        // True only when the card is not dismissed, a question is selected, the title is non-empty
        // and, if riddlerPageRefresh is on, getMarginTop has not run yet; every other combination
        // yields false.
        return Boolean.valueOf(!this.dismissed ? isPending().booleanValue() ? !TextUtils.isEmpty(tertiaryText) ? this.serverConfigProvider.get().getEnableFeatureParameters().riddlerPageRefresh ? !this.hasBeenShown : true : false : false : false);
    }

    @Override
    @f.a.a_2
    public final CharSequence getTertiaryText() {
        return this.title;
    }

    @Override
    @f.a.a_2
    public final CharSequence getQuaternaryText() {
        return this.subtitle;
    }

    @Override
    public final Boolean isDismissable() {
        com.google.common.base.Optional<RiddlerQuestion> riddlerState = getRiddlerState();
        // Only a selected question with TOP priority can be dismissed; with no selection the
        // result is false.
        return Boolean.valueOf(riddlerState.isPresent() ? riddlerState.get().priority == QuestionPriority.TOP : false);
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.BindingAnimation createClickHandler(com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerCardViewModel cardViewModel) {
        ItemBindingAnimation itemBindingAnimation;
        // Returns an animation only on the first call after onScrolled flags a change, and null
        // until the next change.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            itemBindingAnimation = new ItemBindingAnimation(this, cardViewModel, !this.isExpanded);
        } else {
            itemBindingAnimation = null;
        }
        return itemBindingAnimation;
    }

    @Override
    public final DefaultInstanceHolder getMarginTop() {
        // Nothing is launched when no answers are visible, but the bookkeeping below for shown
        // state, prefetch and session still runs.
        en<RiddlerQuestion> visibleAnswers = this.riddlerDataStore.getVisibleAnswers();
        if (!visibleAnswers.isEmpty()) {
            String str = this.placeSource.get().getRiddler().title;
            // No launch happens when session reuse is on, bf.a is false for the title, and the
            // stored session is still active.
            if (!this.serverConfigProvider.get().getEnableFeatureParameters().sessionReuseEnabled || com.google.common.a.bf.a(str) || this.sessionId == null || !this.riddlerManagerProvider.get().isSessionActive(this.sessionId)) {
                // The startNativePage path is taken when nativePageEnabled is off or bf.a(title)
                // holds; otherwise the prefetched page or a fresh openPage is used.
                if (!this.serverConfigProvider.get().getEnableFeatureParameters().nativePageEnabled || com.google.common.a.bf.a(str)) {
                    // Logs an interaction when bf.a(title) holds and either native pages are
                    // enabled or session reuse is on with an active web view.
                    if ((this.serverConfigProvider.get().getEnableFeatureParameters().nativePageEnabled || (this.serverConfigProvider.get().getEnableFeatureParameters().sessionReuseEnabled && this.webViewManager.isActive())) && com.google.common.a.bf.a(str)) {
                        this.interactionLogger.logEvent(com.google.common.logging.y.bw, null);
                    }
                    // The entity key is optional and is passed as null when the place has no
                    // entity.
                    String str2 = this.placeSource.get().getEntity() != null ? this.placeSource.get().getEntity().key : null;
                    AccountId selectedAccount = this.accountManagerProvider.get().getSelectedAccount();
                    ((ClearcutSession) this.eventRecorder.getMetric(SearchStats.RIDDLER_NATIVE_PAGE_START)).increment();
                    this.primesTimer.start(new EventName("RiddlerStartNativePageEvent").toString(), null);
                    this.riddlerManagerProvider.get().startNativePage(new com.google.android.apps.gmm.place.riddler.questions.RiddlerQuestions(visibleAnswers), false, str2, true, this.placeSource.get().getFeatureId(), AccountId.getRawId(selectedAccount), com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint.PLACE_PAGE, this.pageState);
                } else if (this.prefetchedPage != null) {
                    this.riddlerManagerProvider.get().openPrefetchedPage(this.prefetchedPage, com.google.android.apps.gmm.place.riddler.events.RiddlerLaunchSource.PLACE_PAGE_PREFETCH);
                } else {
                    // A missing riddler version defaults to 1.
                    Integer num = this.placeSource.get().getRiddler().version;
                    this.riddlerManagerProvider.get().openPage(str, num != null ? num.intValue() : 1, com.google.android.apps.gmm.place.riddler.events.RiddlerLaunchSource.PLACE_PAGE_NONPREFETCH);
                }
            }
        }
        // Set on every call whether or not anything launched, so the check below depends only on
        // riddlerPageRefresh.
        this.hasBeenShown = true;
        if (this.serverConfigProvider.get().getEnableFeatureParameters().riddlerPageRefresh && this.hasBeenShown) {
            CurvularViews.unbind(this);
        }
        // Both the prefetched page and the session id are single-use and are dropped after each
        // launch attempt.
        this.prefetchedPage = null;
        this.sessionId = null;
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getMarginBottom() {
        // Marks the card dismissed, which forces isHidden to false, then unbinds.
        this.dismissed = true;
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void onPlaceAttached(com.google.android.apps.gmm.ref.Ref<com.google.android.apps.gmm.base.placedata.Place> placeRef) {
        super.onPlaceAttached(placeRef);
        this.placeSource = placeRef;
        com.google.android.apps.gmm.base.placedata.PlaceKind placeKind = placeRef.get().getPlaceKind();
        this.isSupportedPlaceType = placeKind == com.google.android.apps.gmm.base.placedata.PlaceKind.BUSINESS || placeKind == com.google.android.apps.gmm.base.placedata.PlaceKind.STATION || placeKind == com.google.android.apps.gmm.base.placedata.PlaceKind.GEOCODE;
        // Resets visible times before the new place's riddler is loaded, so counts from a previous
        // place do not carry over.
        this.riddlerDataStore.resetVisibleTimes();
        // Rating times are enabled when the bit with value 2 is set in the place attributes'
        // bitField0.
        this.riddlerDataStore.setRatingTimesEnabled((placeRef.get().getAttributes().bitField0 & 2) == 2);
        com.google.android.apps.gmm.place.riddler.questions.RiddlerQuestions riddler = placeRef.get().getRiddler();
        this.riddlerDataStore.setRiddler(riddler);
        if (isPending()) {
            this.pageState = ProfileAction.ACTION_TWO;
        }
        startSync();
    }

    @Override
    public final void onPlaceDetached() {
        super.onPlaceDetached();
        // Clears the place reference, support flag, visible times and riddler that onPlaceAttached
        // set.
        this.placeSource = null;
        this.isSupportedPlaceType = false;
        this.riddlerDataStore.resetVisibleTimes();
        this.riddlerDataStore.setRiddler(null);
    }

    final void startSync() {
        // Skips syncing when ba.a matches the selected account against NO_ACCOUNT.
        if (com.google.common.a.ba.a(this.accountManagerProvider.get().getSelectedAccount(), AccountId.NO_ACCOUNT)) {
            return;
        }
        RiddlerQuestionFilter riddlerQuestionFilter = this.riddlerDataStore;
        RiddlerUpdateRunnable updateRunnable = new RiddlerUpdateRunnable(this);
        // The sync runs on a background pool through the filter's own executor and is handed a
        // RiddlerUpdateRunnable, which reruns updateRiddlerState and then unbinds on the UI
        // thread.
        riddlerQuestionFilter.executor.execute(new RiddlerSyncRunnable(riddlerQuestionFilter, updateRunnable), ThreadKind.BACKGROUND_THREADPOOL);
    }

    final void updateRiddlerState() {
        com.google.common.base.Optional<RiddlerQuestion> riddlerState = getRiddlerState();
        if (riddlerState.isPresent()) {
            // The texts are cached before the duplicate check, so they refresh even when no new
            // session or prefetch starts.
            this.title = riddlerState.get().sourceUrl;
            this.subtitle = riddlerState.get().lookupKey;
            String str = this.placeSource.get().getRiddler().title;
            Integer num = this.placeSource.get().getRiddler().version;
            int intValue = num != null ? num.intValue() : 1;
            // Example: if the title equals lastRiddlerQuery from an earlier call, the method
            // returns after refreshing the texts only; a title for which bf.a holds also stops
            // here.
            if (com.google.common.a.bf.a(str) || com.google.common.a.ba.a(str, this.lastRiddlerQuery)) {
                return;
            }
            // Recorded before any attempt, so a failed session start or prefetch is not retried
            // for the same title until onClick clears it.
            this.lastRiddlerQuery = str;
            // Session reuse replaces any earlier session. A non-null new session ends the work; a
            // null one falls through to the native-page options.
            if (this.serverConfigProvider.get().getEnableFeatureParameters().sessionReuseEnabled && this.webViewManager.isActive()) {
                if (this.sessionId != null) {
                    this.riddlerManagerProvider.get().releaseSession(this.sessionId);
                }
                this.sessionId = this.riddlerManagerProvider.get().startSession(str);
                if (this.sessionId != null) {
                    return;
                }
            }
            if (this.serverConfigProvider.get().getEnableFeatureParameters().nativePageEnabled) {
                if (this.serverConfigProvider.get().getEnableFeatureParameters().prefetchEnabled) {
                    // Prefetching is posted to the UI thread and stores its result in
                    // prefetchedPage; the version, defaulting to 1, is passed along with the
                    // title.
                    this.executor.execute(new RiddlerPrefetchRunnable(this, str, intValue), ThreadKind.UI_THREAD);
                } else {
                    // Without prefetch, any web view session named by this title is removed.
                    this.webViewManager.removeSessionByName(str);
                }
            }
        }
    }

    private final com.google.common.base.Optional<RiddlerQuestion> getRiddlerState() {
        // Selects from the currently visible answers through a filter built on the
        // RiddlerManager's event listener; a null selection becomes absent.
        RiddlerQuestion question = new com.google.android.apps.gmm.place.riddler.questions.QuestionSelector(this.riddlerDataStore.getVisibleAnswers(), new com.google.android.apps.gmm.place.riddler.filter.EventListenerFilter(this.riddlerManagerProvider.get().getEventListener())).selectedQuestion;
        return question == null
                ? (com.google.common.base.Optional<RiddlerQuestion>) (com.google.common.base.Optional) com.google.common.base.Optional.absent()
                : com.google.common.base.Optional.of(question);
    }

    @Override
    public final void onResumeEvent(com.google.android.apps.gmm.shared.events.EventBus eventBus) {
        RiddlerControllerHolder riddlerControllerHolder = this.controllerHolder;
        // Indexes 0 to 4 must line up with the branches of RiddlerEventSubscriber.handleEvent;
        // every handler runs on the UI thread.
        fn subscribers = new gf<>();
        subscribers.a(com.google.android.apps.gmm.place.events.PlaceVisitEvent.class, new RiddlerEventSubscriber(0, com.google.android.apps.gmm.place.events.PlaceVisitEvent.class, riddlerControllerHolder, ThreadKind.UI_THREAD));
        subscribers.a(com.google.android.apps.gmm.place.riddler.events.RiddlerSyncEvent.class, new RiddlerEventSubscriber(1, com.google.android.apps.gmm.place.riddler.events.RiddlerSyncEvent.class, riddlerControllerHolder, ThreadKind.UI_THREAD));
        subscribers.a(com.google.android.apps.gmm.place.riddler.events.RiddlerDismissedEvent.class, new RiddlerEventSubscriber(2, com.google.android.apps.gmm.place.riddler.events.RiddlerDismissedEvent.class, riddlerControllerHolder, ThreadKind.UI_THREAD));
        subscribers.a(com.google.android.apps.gmm.review.api.ReviewStatusEvent.class, new RiddlerEventSubscriber(3, com.google.android.apps.gmm.review.api.ReviewStatusEvent.class, riddlerControllerHolder, ThreadKind.UI_THREAD));
        subscribers.a(com.google.android.apps.gmm.place.riddler.events.RiddlerAnsweredEvent.class, new RiddlerEventSubscriber(4, com.google.android.apps.gmm.place.riddler.events.RiddlerAnsweredEvent.class, riddlerControllerHolder, ThreadKind.UI_THREAD));
        // Registered under the holder, which onPauseEvent uses to unregister, so each subscriber
        // set lasts from one resume until the next pause.
        eventBus.register(riddlerControllerHolder, (ge) subscribers.a());
    }

    @Override
    public final void onPauseEvent(com.google.android.apps.gmm.shared.events.EventBus eventBus) {
        eventBus.unregister(this.controllerHolder);
    }

    @Override
    final void onScrolled(int i, boolean expanded) {
        // Acts only when the expansion state changes while isHidden is true; the flag set here
        // lets the next createClickHandler return an animation.
        if (expanded != this.isExpanded && isHidden().booleanValue()) {
            this.needsRefresh = true;
            this.isExpanded = expanded;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final Boolean isLoading() {
        // True when no tab is selected or when the overview tab is selected.
        return Boolean.valueOf(this.placeStateProvider.get().hasSelectedTab() ? this.placeStateProvider.get().getSelectedTab() == com.google.android.apps.gmm.place.api.PlaceTab.OVERVIEW : true);
    }
}
