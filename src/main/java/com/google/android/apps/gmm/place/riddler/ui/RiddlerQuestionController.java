/*
 * Drives one session of question cards. It counts the questions shown against a server-set limit
 * and the batch size, fills the options presenter with the next question in a randomly picked
 * color, and builds the thanks page with a counter, search terms or lifetime stats when the
 * session ends. The view reads state through the Boolean getters, while the DefaultInstanceHolder
 * getters act as click handlers that change flags. Control runs from onNextQuestion to
 * advanceToNextQuestion, which either prepares the next card or calls showThanksPage. Most state
 * changes end with scheduleUiRefresh, which hands this controller to CurvularViews.unbind on the
 * UI thread.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.annotation.TargetApi;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.CardListViewModel;
import com.google.android.apps.gmm.base.views.StatViewModel;
import com.google.android.apps.gmm.mapsactivity.api.TimelineService;
import com.google.android.apps.gmm.place.riddler.api.QuestionChangedEvent;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.api.RiddlerFinishedEvent;
import com.google.android.apps.gmm.place.riddler.impl.ReportingHolder;
import com.google.android.apps.gmm.place.riddler.b.QuestionConverter;
import com.google.android.apps.gmm.place.riddler.model.QuestionState;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.place.riddler.model.batch.QuestionBatch;
import com.google.android.apps.gmm.place.riddler.logging.CountRequest;
import com.google.android.apps.gmm.place.riddler.logging.QuestionRequest;
import com.google.android.apps.gmm.place.riddler.requests.ThanksPageRequest;
import com.google.android.apps.gmm.place.riddler.viewmodel.ButtonViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.CardViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.CountdownViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.FullScreenViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.PageViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.QuestionStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorOverlay;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ugc.AnswerType;
import com.google.au.proto.ugc.SkipReason;
import com.google.au.proto.ugc.ThanksPageElement;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListItem;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The constructor registers this instance as the listener of the RiddlerActionHandler and as the
 * dismiss listener of the countdown presenter, so callbacks from those objects come back into this
 * controller.
 */
public final class RiddlerQuestionController implements PageViewModel, RiddlerActionListener, DismissListener {
    /**
     * Static and unseeded, so every instance shares one random sequence for color picks, and the
     * picks differ from run to run.
     */
    private static final Random random = new Random();
    public final StringSets stringSets = new StringSets();
    public final AtomicBoolean flag = new AtomicBoolean(false);
    public final f.b.b_2<RiddlerController> questionProvider;
    private final ExecutorProvider uiThreadRunner;
    public final f.b.b_2<CityExpertManager> localGuideProvider;
    private final boolean isRiddlerEnabled;
    public final ServerParameters networkConfig;
    /**
     * Server limit from riddlerQuestionLimit. The sum currentIndex + pendingIndex is compared with
     * it to decide when a round ends or the session finishes.
     */
    private final int maxQuestions;
    public final ReportingHolder analytics;
    public final RiddlerStateHolder model;
    /**
     * Built last in the constructor. Nothing the constructor calls before that line schedules a
     * refresh, so it is never null when scheduleUiRefresh reads it.
     */
    private final Runnable uiRefreshTask;
    public final RiddlerPresenter countdownState;
    public final RiddlerFullScreenPresenter answerState;
    public final RiddlerCard tooltipState;
    public final RiddlerOptionsPresenter formState;
    public final RiddlerPage questionState;
    public final RiddlerListener navigator;
    private final ButtonViewModel stateHolder;
    public final RiddlerEntryPoint riddlerParams;
    public final String riddlerId;
    public final android.support.v4.app.s activity;
    public final EventBus eventBus;
    public final EventLogger eventManager;
    public final Clock clock;
    public final PreferenceStore preferences;
    /**
     * The shown code reads only the sum currentIndex + pendingIndex, and it always resets both
     * fields to zero together.
     */
    public int currentIndex;
    public int pendingIndex;
    public int pageIndex;
    /**
     * Starts as eligibleCount plus the loaded list size. A new round lowers it by the count
     * reached, and a completed batch replaces it with the current group's size.
     */
    public int totalQuestions;
    public boolean hasMoreQuestions;
    public boolean isLoading;
    public boolean showTutorialPromo;
    public boolean isSubmitting;
    public int questionsAnswered;
    /**
     * Set by getEndMargin and getLeftPadding, cleared by getTopPadding, onThanksDismissed and
     * onClose, and exposed through isDraggable.
     */
    public boolean isShowingThanks;
    public boolean needsRefresh;
    public boolean hasLifetimeStats;
    public boolean hasPendingCard;
    public boolean isCorrect;
    public boolean isRetry;
    public boolean isAnswered;
    public boolean isSkipPending;
    public boolean isSkipped;
    public String pendingAnswer;
    public ViewVisibilityListener currentView;

    /**
     * Sixteen palette entries; pickDifferentColor draws from them uniformly at random.
     */
    private final ColorValue2[] colors = {
        AndroidResource.cachedColor(R.color.qu_google_red_500),
        AndroidResource.cachedColor(R.color.qu_pink_500),
        AndroidResource.cachedColor(R.color.qu_purple_500),
        AndroidResource.cachedColor(R.color.qu_deep_purple_500),
        AndroidResource.cachedColor(R.color.qu_indigo_500),
        AndroidResource.cachedColor(R.color.qu_google_blue_600),
        AndroidResource.cachedColor(R.color.qu_light_blue_600),
        AndroidResource.cachedColor(R.color.qu_teal_600),
        AndroidResource.cachedColor(R.color.qu_deep_teal_500),
        AndroidResource.cachedColor(R.color.qu_google_green_500),
        AndroidResource.cachedColor(R.color.qu_light_green_700),
        AndroidResource.cachedColor(R.color.qu_lime_800),
        AndroidResource.cachedColor(R.color.qu_yellow_900),
        AndroidResource.cachedColor(R.color.qu_orange_800),
        AndroidResource.cachedColor(R.color.qu_deep_orange_500),
        AndroidResource.cachedColor(R.color.qu_brown_500),
        };

    /**
     * The field order matters: the counters, totalQuestions and maxQuestions must be set before
     * createCardView and applyCardState read them. hasMoreQuestions is still false at that point,
     * so the first progress value uses the smaller of totalQuestions and maxQuestions as its
     * denominator.
     */
    public RiddlerQuestionController(RiddlerStateHolder model, RiddlerPage riddlerPage, @f.a.a_2 RiddlerListener riddlerListener, RiddlerActionHandler riddlerActionHandler, boolean isRiddlerEnabled, RiddlerEntryPoint riddlerParams,
            String riddlerId, android.support.v4.app.s activity, ReportingHolder analytics, EventBus eventBus,
            ServerParameters networkConfig, PreferenceStore preferences,
            TimelineService timelineService, ExecutorProvider favoritesService,
            EventLogger eventLogger, f.b.b_2<RiddlerController> questionProvider,
            f.b.b_2<CityExpertManager> cityExpertManager, Clock clock)
            {
        this.model = model;
        this.networkConfig = networkConfig;
        this.questionState = riddlerPage;
        this.navigator = riddlerListener;
        this.stateHolder = riddlerActionHandler;
        // The same handler is also returned by getFooterView, so the footer's actions call back
        // into this controller.
        riddlerActionHandler.listener = this;
        this.analytics = analytics;
        this.isRiddlerEnabled = isRiddlerEnabled;
        this.riddlerParams = riddlerParams;
        this.riddlerId = riddlerId;
        this.uiThreadRunner = favoritesService;
        this.clock = clock;
        this.eventManager = eventLogger;
        this.currentIndex = 0;
        this.pendingIndex = 0;
        // A null question list counts as zero. For example, eligibleCount 4 with 3 loaded
        // questions gives 7.
        this.totalQuestions = model.questions.state.eligibleCount + (model.questions.questions != null ? model.questions.questions.size() : 0);
        this.hasPendingCard = false;
        this.maxQuestions = networkConfig.getUgcParameters().riddlerQuestionLimit;
        this.isShowingThanks = false;
        this.countdownState = new RiddlerPresenter(activity);
        this.countdownState.dismissListener = this;
        this.answerState = new RiddlerFullScreenPresenter(activity, preferences, model);
        this.tooltipState = new RiddlerCard(activity, timelineService, favoritesService, model);
        this.formState = new RiddlerOptionsPresenter(activity, riddlerPage);
        // With both counters at zero, the first progress value is 0.
        this.currentView = createCardView();
        // A page with no color gets any random one. applyCardState then passes that color as
        // previousColor, so the options preview usually gets a different one.
        if (this.questionState.getBackgroundColor() == null) {
            this.questionState.backgroundColor = pickDifferentColor(null);
        }
        // initial=true reaches OptionsClickHandler, marking the preview built during construction.
        applyCardState(this.questionState.getBackgroundColor(), true);
        this.questionState.setVisible(true);
        int questionTriggered = this.riddlerParams.code;
        // Counts one flow opening under the entry-point code; nothing is recorded when the counter
        // object is null.
        com.google.android.gms.clearcut.i_2 logger = ((ClearcutCounter) this.analytics.reportingService
                .getCounter(QuestionStats.questionFlowOpenedCounts)).counter;
        if (logger != null) {
            logger.a(questionTriggered, 1L);
        }
        this.activity = activity;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.questionProvider = questionProvider;
        this.localGuideProvider = cityExpertManager;
        this.isCorrect = false;
        this.isRetry = false;
        this.uiRefreshTask = new QuestionRefreshTask(this);
    }

    /**
     * getTopPadding uses this to choose between logging an answered QuestionRequest and a
     * user-skipped CountRequest.
     */
    @Override
    public final Boolean isFirst() {
        return Boolean.valueOf(this.questionState.canSkip() && !this.isSkipPending);
    }

    @Override
    public final Boolean isLast() {
        return Boolean.valueOf(this.formState.isPending());
    }

    @Override
    public final Boolean isExpandable() {
        return Boolean.valueOf(this.isSkipped);
    }

    @Override
    public final Boolean isCollapsed() {
        // Stays true while a skip is pending or while the countdown presenter is in any mode other
        // than hidden, such as the mode 4 set by onNextQuestion.
        return Boolean.valueOf(this.isSkipPending || this.countdownState.mode != DisplayMode.MODE_HIDDEN);
    }

    @Override
    public final Boolean isSelectable() {
        return Boolean.valueOf(this.isAnswered || this.answerState.cardStyle != DisplayMode.MODE_HIDDEN);
    }

    @Override
    public final Boolean isPinned() {
        return Boolean.valueOf(this.isSubmitting || this.tooltipState.mode != DisplayMode.MODE_HIDDEN);
    }

    @Override
    public final Boolean isDraggable() {
        return Boolean.valueOf(this.isShowingThanks);
    }

    @Override
    public final Boolean isReadOnly() {
        // The preference defaults to false when absent, so this is true for an enabled flow until
        // getBottomPadding stores true.
        return Boolean.valueOf(this.isRiddlerEnabled && !this.preferences.getBoolean(SettingKey.riddlerNotificationsTutorialShown, false));
    }

    @Override
    public final Boolean isDeleted() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isSwipeable() {
        // The primitive field is auto-boxed to Boolean.
        return isRiddlerEnabled;
    }

    @Override
    public final Boolean isRequired() {
        // The footer is required only while the server flag is on and the card is neither answered
        // nor submitting.
        return Boolean.valueOf(this.networkConfig.getUgcParameters().riddlerFooterEnabled && !this.isAnswered && !this.isSubmitting);
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getTooltip() {
        // Params are built only for a page that has an answer; otherwise null is returned. The
        // validity check only logs a message and still returns the params it built.
        Ue3LoggingParams ue3LoggingParams;
        RiddlerPage riddlerPage = this.questionState;
        if (riddlerPage.hasAnswer()) {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.RIDDLER_QUESTION;
            paramsBuilder.serverEi = riddlerPage.eventId;
            paramsBuilder.featureId = riddlerPage.placeDetails.featureId;
            ue3LoggingParams = paramsBuilder.build();
            if (com.google.common.a.bf.a(ue3LoggingParams.serverEi) && com.google.common.a.bf.a(ue3LoggingParams.serverVed)
                    && ue3LoggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        } else {
            ue3LoggingParams = null;
        }

        return ue3LoggingParams;
    }

    @Override
    public final DefaultInstanceHolder getStartMargin() {
        // needsRefresh makes getExitListener return an ExitListener from now on.
        this.needsRefresh = true;
        scheduleUiRefresh();

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getEndMargin() {
        this.isShowingThanks = true;
        scheduleUiRefresh();

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getBottomPadding() {
        // Marks the tutorial as shown, which turns isReadOnly false. The write happens only when
        // the key reports isSyncable; a refresh is scheduled either way.
        PreferenceStore preferenceStore = this.preferences;
        SettingKey settingKey = SettingKey.riddlerNotificationsTutorialShown;
        if (settingKey.isSyncable()) {
            String str = settingKey.toString();
            preferenceStore.sharedPreferences.edit().putBoolean(str, true).apply();
        }
        scheduleUiRefresh();

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getLeftPadding() {
        // Sets the thanks flag, then reuses getBottomPadding for the preference write and the
        // refresh, so only one refresh is scheduled.
        this.isShowingThanks = true;
        getBottomPadding();

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getRightPadding() {
        // Only forwards the current question to the navigator; no refresh is scheduled here.
        this.navigator.onQuestionSelected(this.model.questions.state.currentQuestion);

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getTopPadding() {
        // While the thanks page is shown, this click only hides it and logs nothing.
        if (this.isShowingThanks) {
            this.isShowingThanks = false;
            scheduleUiRefresh();

            return DefaultInstanceHolder.INSTANCE;
        }
        if (isFirst()) {
            this.eventManager.logBuilders(new QuestionRequest(model.questions.state.currentQuestion, AnswerType.ANSWERED,
                    this.riddlerId, this.clock, model.questions.state.currentQuestion.loggingInfo.a(QuestionConverter.CONVERTER),
                    this.eventManager.currentId()));
        } else {
            // Uses the same question count formula as the constructor. The previous question's
            // logging info is sent, or absent when there is no previous question.
            this.eventManager.logBuilders(new CountRequest(
                    this.riddlerId, this.model.questions.state.eligibleCount + (model.questions.questions != null ? model.questions.questions.size() : 0), this.model.placeIndex,
                    SkipReason.USER_SKIPPED, this.clock, (this.model.questions.state.previousQuestion == null) ? com.google.common.base.Optional.absent()
                            : this.model.questions.state.previousQuestion.loggingInfo.a(QuestionConverter.CONVERTER),
                    this.eventManager.currentId()));
        }
        this.needsRefresh = true;
        scheduleUiRefresh();

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CardViewModel getQuestionPage() {
        return this.questionState;
    }

    @Override
    @f.a.a_2
    public final CardViewModel getOptionsPage() {
        return this.formState;
    }

    @Override
    @f.a.a_2
    public final CardViewModel getFollowUpPage() {
        return this.questionState.getFollowUpQuestion();
    }

    @Override
    public final CountdownViewModel getCountdown() {
        return this.countdownState;
    }

    @Override
    public final FullScreenViewModel getFullScreen() {
        return this.answerState;
    }

    @Override
    public final CardListViewModel getTooltipCard() {
        return this.tooltipState;
    }

    @Override
    public final ButtonViewModel getFooterView() {
        return this.stateHolder;
    }

    @Override
    @f.a.a_2
    public final ViewVisibilityListener getExitListener() {
        ExitListener exitListener;
        // Null until needsRefresh is set by getStartMargin, getTopPadding or showThanksPage.
        if (this.needsRefresh) {
            exitListener = new ExitListener(this.navigator);
        } else {
            exitListener = null;
        }
        return exitListener;
    }

    @Override
    @f.a.a_2
    public final ViewVisibilityListener getProgressListener() {
        return this.currentView;
    }

    @Override
    public final void onThanksDismissed() {
        // A refresh is scheduled only when the flag actually changes.
        if (this.isShowingThanks) {
            this.isShowingThanks = false;
            scheduleUiRefresh();
        }
    }

    @Override
    public final void onClose() {
        // Hides the thanks page if it is shown, then always asks the navigator to close.
        if (this.isShowingThanks) {
            this.isShowingThanks = false;
            scheduleUiRefresh();
        }
        this.navigator.close();
    }

    @Override
    public final void onExit() {
        this.navigator.exit();
    }

    @Override
    public final void onNextQuestion() {
        // When the page has an answer, the countdown presenter is put into mode 4 with a matching
        // style and the flow advances. Without an answer, the session ends with
        // RiddlerFinishedEvent.
        this.isSkipPending = false;
        if (this.questionState.hasAnswer()) {
            RiddlerPresenter presenter = this.countdownState;
            presenter.mode = 4;
            presenter.style = PresenterStyles.create(presenter.context, 4);
            this.isSkipped = false;
            int answered = this.currentIndex + this.pendingIndex;
            // Once the per-session limit is reached, start counting a new round.
            if (answered >= this.maxQuestions) {
                // Example: maxQuestions 5, a sum of 5 and totalQuestions 12 leave totalQuestions
                // at 7 with both counters at 0. advanceToNextQuestion then sees a sum of 0, so
                // shouldFinish holds only if there is no current question.
                this.totalQuestions -= answered;
                this.currentIndex = 0;
                this.pendingIndex = 0;
            }
            advanceToNextQuestion();
            scheduleUiRefresh();
        } else {
            this.eventBus.post(new RiddlerFinishedEvent());
            this.navigator.onFinished();
        }
    }

    /**
     * Returns early while pinned (submitting or tooltip shown) or once already answered. Each
     * later call also returns early because isAnswered is set. In both inner branches
     * RiddlerFinishedEvent is posted.
     */
    public final void showThanksPage() {
        if (!isPinned() && !this.isAnswered) {
            // Built before the counters are reset, so the progress still reflects the count the
            // session reached.
            this.currentView = createCardView();
            this.questionState.completed = true;
            // Only currentIndex is checked here. When it is 0 no thanks page is built; the else
            // branch sets needsRefresh instead.
            if (this.currentIndex > 0) {
                this.currentIndex = 0;
                this.pendingIndex = 0;
                this.isAnswered = true;
                RiddlerFullScreenPresenter fullScreen = this.answerState;
                // Code 5 is used unless promo mode is already set. Each later contentMode
                // assignment also checks for PROMO, so promo always wins.
                if (fullScreen.contentMode != ThanksPageMode.PROMO) {
                    fullScreen.contentMode = 5;
                }
                this.answerState.questionAnswered = this.questionState.hasAnswer();
                this.hasMoreQuestions = this.model.questions.hasMoreQuestions();
                RiddlerFullScreenPresenter thanksPage = this.answerState;
                thanksPage.hasMoreQuestions = this.hasMoreQuestions;
                thanksPage.pendingAnswer = this.pendingAnswer;
                // Promo mode needs showTutorialPromo and an unset promo-shown preference, which
                // defaults to false.
                if (this.showTutorialPromo && !thanksPage.preferences.getBoolean(SettingKey.riddlerThanksPromoShown, false)) {
                    thanksPage.contentMode = ThanksPageMode.PROMO;
                }
                // At most one end-reason counter is incremented, checked in this order: answered
                // or more questions, then incorrect, then retry, then no more questions. Each
                // counter is skipped when it is null.
                if (this.answerState.questionAnswered || this.answerState.hasMoreQuestions) {
                    int code = this.riddlerParams.code;
                    com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) this.analytics.reportingService
                            .getCounter(QuestionStats.moreQuestionsAvailableCounts)).counter;
                    if (counter != null) {
                        counter.a(code, 1L);
                    }
                } else if (!this.isCorrect) {
                    int code = this.riddlerParams.code;
                    com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) this.analytics.reportingService
                            .getCounter(QuestionStats.incorrectAnswerEndCounts)).counter;
                    if (counter != null) {
                        counter.a(code, 1L);
                    }
                } else if (this.isRetry) {
                    int code = this.riddlerParams.code;
                    com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) this.analytics.reportingService
                            .getCounter(QuestionStats.retryEndCounts)).counter;
                    if (counter != null) {
                        counter.a(code, 1L);
                    }
                } else if (!this.model.questions.hasMoreQuestions()) {
                    int code = this.riddlerParams.code;
                    com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) this.analytics.reportingService
                            .getCounter(QuestionStats.noMoreQuestionsCounts)).counter;
                    if (counter != null) {
                        counter.a(code, 1L);
                    }
                }
                RiddlerFullScreenPresenter shownPage = this.answerState;
                // Sets the card style and attaches a done handler bound to this presenter.
                shownPage.cardStyle = 2;
                shownPage.doneHandler = new DoneClickHandler(shownPage);
                // With fewer than two unused terms, lifetime stats are shown instead (only when
                // hasLifetimeStats is set). Example: 6 remaining terms show 4 and leave 2; the
                // next thanks page shows those 2, and the one after that falls back to stats.
                if (this.stringSets.remaining.size() < 2) {
                    if (this.hasLifetimeStats) {
                        RiddlerFullScreenPresenter statsPage = this.answerState;
                        statsPage.statItem = new StatViewModel(this.activity, this.questionsAnswered,
                                this.activity.getString(R.string.RIDDLER_LIFETIME_STATS_QUESTIONS_ANSWERED));
                        if (statsPage.contentMode != ThanksPageMode.PROMO) {
                            statsPage.contentMode = 1;
                        }
                    }
                } else {
                    RiddlerFullScreenPresenter termsPage = this.answerState;
                    StringSets sets = this.stringSets;
                    Set<String> remaining = sets.remaining;
                    cr fluentTerms;
                    if (remaining instanceof cr) {
                        fluentTerms = (cr) remaining;
                    } else {
                        fluentTerms = new cs(remaining, remaining);
                    }
                    // Take up to four unused search terms and mark them as used.
                    cr limitedTerms = (cr) gu.d((Iterable) fluentTerms.a.or(fluentTerms), 4);
                    List list = en.a((Iterable) limitedTerms.a.or(limitedTerms));
                    // Moving the shown terms from remaining to used means later thanks pages in
                    // this session draw only from what is left.
                    sets.remaining.removeAll(list);
                    sets.used.addAll(list);
                    termsPage.searchTerms = list;
                    // Search-terms mode (code 3) is set only for a non-empty list and when promo
                    // is not chosen.
                    if (list != null && !list.isEmpty() && termsPage.contentMode != ThanksPageMode.PROMO) {
                        termsPage.contentMode = 3;
                    }
                }
                // Records, for the ThanksPageRequest log, which parts the page shows: the thanks
                // message always, the counter or the search terms matching contentMode, and then
                // either more-questions or the done button.
                eh elements = en.g();
                elements.b(ThanksPageElement.THANKS_MESSAGE);
                if (this.answerState.contentMode == ThanksPageMode.COUNTER) {
                    elements.b(ThanksPageElement.COUNTER);
                }
                if (this.answerState.contentMode == ThanksPageMode.SEARCH_TERMS) {
                    elements.b(ThanksPageElement.SEARCH_TERMS);
                }
                RiddlerFullScreenPresenter finalPage = this.answerState;
                if (finalPage.questionAnswered || finalPage.hasMoreQuestions) {
                    elements.b(ThanksPageElement.MORE_QUESTIONS);
                } else {
                    elements.b(ThanksPageElement.DONE_BUTTON);
                }
                QuestionBatch batch = this.model.questions;
                // Same question count formula as the constructor: a null list adds zero.
                int questionCount = batch.state.eligibleCount + (batch.questions != null ? batch.questions.size() : 0);
                RiddlerQuestion previous = this.model.questions.state.previousQuestion;
                this.eventManager.logBuilders(new ThanksPageRequest(this.riddlerId, questionCount, this.model.placeIndex,
                        (en) elements.a(), this.clock,
                        previous == null ? com.google.common.base.Optional.absent() : previous.loggingInfo.a(QuestionConverter.CONVERTER),
                        this.eventManager.currentId()));
                // Hides the options presenter so that no next-question preview stays visible once
                // the thanks page is set up.
                this.formState.isVisible = false;
            } else {
                // With no progress counted, the session ends without a thanks page; needsRefresh
                // switches getExitListener to an ExitListener.
                this.needsRefresh = true;
                scheduleUiRefresh();
            }
            this.eventBus.post(new RiddlerFinishedEvent());
        }
    }

    /**
     * Called from onNextQuestion after the answered check. It either ends the session or turns the
     * previewed options card into the current card and prepares a new preview.
     */
    final void advanceToNextQuestion() {
        if (shouldFinish()) {
            showThanksPage();
        } else {
            // The page is hidden before it is recolored, and currentView gets progress computed
            // from the counters as they stand before any batch reset below.
            this.questionState.setVisible(false);
            this.currentView = createCardView();
            this.hasPendingCard = false;
            // The preview's accent becomes the current card's color, so the next card keeps the
            // look it had while previewed. A null accent means no preview was filled, and a random
            // color is used instead.
            ColorValue2 accentColor = this.formState.getAccentColor();
            if (accentColor != null) {
                this.questionState.backgroundColor = accentColor;
            } else {
                this.questionState.backgroundColor = pickDifferentColor(null);
            }
            // Example: maxQuestions 5, a sum of 4 and no more questions mean this is the last
            // card, so no preview is prepared. Otherwise the new preview avoids the current card's
            // color.
            if (this.currentIndex + this.pendingIndex == this.maxQuestions - 1 && !this.hasMoreQuestions) {
                this.formState.isVisible = false;
            } else {
                applyCardState(accentColor, false);
            }
            // On a completed batch the counters restart, and totalQuestions becomes the current
            // question's group size from groupSizes, or 0 when the group key is absent.
            if (isBatchComplete()) {
                this.currentIndex = 0;
                this.pendingIndex = 0;
                QuestionBatch batch = this.model.questions;
                String groupKey = batch.state.currentQuestion.groupKey;
                this.totalQuestions = batch.groupSizes.containsKey(groupKey) ? batch.groupSizes.get(groupKey).intValue() : 0;
            }
            // Posted only after the page, the colors and the counters are updated.
            this.eventBus.post(new QuestionChangedEvent());
        }
    }

    /**
     * With null, the first random draw is returned. Otherwise up to five redraws are made while
     * the draw matches previousColor, and the last draw is returned even if it still matches.
     */
    private final ColorValue2 pickDifferentColor(@f.a.a_2 ColorValue2 previousColor) {
        ColorValue2 color = colors[random.nextInt(colors.length)];
        if (previousColor != null) {
            // A few attempts to avoid repeating the previous color.
            int attempt = 0;
            for (; attempt < 5 && com.google.common.a.ba.a(color, previousColor); color = colors[random.nextInt(colors.length)], attempt++) {}
        }
        return color;
    }

    /**
     * Fills the options presenter with the next question, or hides it when there is none. The
     * accent differs from previousColor when pickDifferentColor manages it, and the overlay
     * combines the question's own color with that accent.
     */
    private final void applyCardState(@f.a.a_2 ColorValue2 previousColor, boolean initial) {
        ColorValue2 color = pickDifferentColor(previousColor);
        if (this.model.questions.state.nextQuestion == null) {
            this.formState.isVisible = false;
        } else {
            RiddlerQuestion nextQuestion = this.model.questions.state.nextQuestion;
            RiddlerOptionsPresenter options = this.formState;
            String questionId = nextQuestion.questionId;
            int questionType = nextQuestion.questionType;
            en<ListItem> answerOptions = nextQuestion.getAnswerOptions();
            String title = nextQuestion.title;
            String subtitle = nextQuestion.subtitle;
            ColorOverlay overlayColor = AndroidResource.overlay(RiddlerPage.colorFor(nextQuestion), color);
            QuestionState state = this.model.questions.state;
            // sameGroup and the initial flag are handed to OptionsClickHandler along with the
            // presenter.
            boolean sameGroup = QuestionBatch.isSameGroup(state.currentQuestion, state.nextQuestion);
            options.isVisible = true;
            options.questionId = questionId;
            options.questionType = questionType;
            options.answerOptions = answerOptions;
            options.title = title;
            options.subtitle = subtitle;
            options.accentColor = color;
            options.overlayColor = overlayColor;
            options.clickHandler = new OptionsClickHandler(options, sameGroup, initial);
        }
    }

    /**
     * Example: maxQuestions 5 and a sum of 5 finish only when there are no more questions. A null
     * current question always finishes, whatever the count.
     */
    private final boolean shouldFinish() {
        return this.currentIndex + this.pendingIndex >= this.maxQuestions && !this.hasMoreQuestions
                || this.model.questions.state.currentQuestion == null;
    }

    /**
     * On the UI thread the task runs before this method returns. From any other thread it is
     * posted through the ExecutorProvider, so the refresh happens later.
     */
    final void scheduleUiRefresh() {
        if (ThreadKind.UI_THREAD.isCurrentThread()) {
            this.uiRefreshTask.run();
        } else {
            this.uiThreadRunner.execute(this.uiRefreshTask, ThreadKind.UI_THREAD);
        }
    }

    /**
     * True when the count reached totalQuestions, the page has an answer and more questions are
     * available. advanceToNextQuestion then starts a new group count.
     */
    private final boolean isBatchComplete() {
        return this.currentIndex + this.pendingIndex >= this.totalQuestions && this.questionState.hasAnswer() && this.hasMoreQuestions;
    }

    @TargetApi(17)
    private final ViewVisibilityListener createCardView() {
        boolean finished = shouldFinish();
        boolean pendingCard = this.hasPendingCard;
        boolean batchComplete = isBatchComplete();
        int total = this.totalQuestions;
        int limit = this.maxQuestions;
        // The denominator is totalQuestions when it is below the limit or more questions exist,
        // and maxQuestions otherwise. Example: total 8, limit 5 and no more questions give 5, so a
        // sum of 2 gives 0.4. Total 3 and limit 5 give 3, so a sum of 2 gives about 0.67.
        float denominator = total < limit || this.hasMoreQuestions ? (float) total : limit;
        // The int sum divided by a float denominator gives float division, not integer division.
        float progress = (this.currentIndex + this.pendingIndex) / denominator;
        return new ProgressListener(this, progress, pendingCard, finished, batchComplete);
    }
}
