/*
 * Backs the place-QA summary card: it reacts to place loads, keeps the card's display state and
 * answers the getters the layout binds to. onPlaceLoaded accepts only valid business places when
 * asking is allowed, records the place and its id as the query id, and computes the card model,
 * ask page and summary text through updateSummary; every other place clears state through reset.
 * onShow registers three event subscribers around a lazily built SummaryRequestCallback, whose RPC
 * result comes back through SummaryListenerImpl into updateSummary with a view unbind. onHide must
 * receive the same bus to unregister.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelImpl;
import com.google.android.apps.gmm.place.placeqa.events.EventMarker;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.status.LocalGuide;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteStep;
import com.google.maps.fuel.SpeedEnum;
import com.google.maps.entity.Entity;
import com.google.maps.entity.EntityType;

import javax.annotation.Nullable;

public final class SummaryCardPresenter implements VisibilityListener, PlaceCardModel, SummaryCardViewModel {
    public SummaryCardPresenter(BaseFragmentActivity place, DefaultBase view,
                                PlaceTypeChecker placeQa, QuestionRequester updatePublisher, SummaryCardFactory factory,
                                AskQuestionViewModelFactory askPageFactory, boolean askAllowed) {
        placeRef = place;
        viewFactory = view;
        placeQaHelper = placeQa;
        this.updatePublisher = updatePublisher;
        this.messagingFactory = factory;
        this.askPageFactory = askPageFactory;
        this.askAllowed = askAllowed;
    }

    /**
     * Clears all card state, including the query id, so later recalculation events send no request
     * and getDismissAction runs a no-op. It does not unregister from the bus; onHide does that.
     */
    private final void reset() {
        this.askPage = null;
        this.cardState = null;
        this.summaryText = null;
        getRequestState().queryId = null;
        this.place = null;
        this.pendingRefresh = () -> {};
        this.loaded = false;
    }

    /**
     * Derives the card model and texts from a route-shaped summary; refresh is false when called
     * from onPlaceLoaded and true for RPC results, where this presenter's views are then unbound.
     */
    final void updateSummary(Route info, boolean refresh) {
        SummaryCardModelImpl cardImpl;
        if (!info.legs.isEmpty()) {
            RouteStep step = info.legs.get(0).step;
            // A null step falls back to the default step's offset, and a zero enum value is
            // treated as SpeedEnum.DEFAULT before the comparison.
            int speed = SpeedEnum.fromValue((step == null ? RouteStep.DEFAULT_INSTANCE : step).offset);
            // Only a first leg whose value equals SpeedEnum.SECOND yields a card model; an empty
            // leg list or any other value leaves cardState null.
            cardImpl = (speed == 0 ? SpeedEnum.DEFAULT : speed) == SpeedEnum.SECOND
                    ? new SummaryCardModelImpl(placeRef, pendingRefresh, info, askAllowed) : null;
        } else {
            cardImpl = null;
        }
        this.cardState = cardImpl;
        int questions = info.count;
        // With 0 questions the first-question hint is used, with 1 or more the general hint.
        updateAskPage(placeRef.getString(questions > 0 ? R.string.PLACE_QA_INPUT_QUESTION_HINT_TEXT : R.string.PLACE_QA_INPUT_FIRST_QUESTION_HINT_TEXT));
        CharSequence charSequence = null;
        // cardState must already be assigned because this condition reads it. Example: count 3
        // with askAllowed true and a card model gives no text; count 3 with no card model gives
        // the see-questions text formatted with 3; count 0 never gives text.
        if (questions > 0 && (!askAllowed || this.cardState == null)) {
            charSequence = placeRef.getString(R.string.PLACE_QA_SEE_QUESTIONS, Integer.valueOf(questions));
        }
        this.summaryText = charSequence;
        if (refresh) {
            CurvularViews.unbind(this);
        }
    }

    /**
     * Rebuilds the ask-question view model with the given hint, or sets it to null when no place
     * is loaded; each call creates a new instance from the factory's providers, checked with
     * argument indices 1 to 8.
     */
    final void updateAskPage(String hint) {
        Place placeValue = this.place;
        this.askPage = placeValue == null ? null : new AskQuestionViewModelImpl(
                AskQuestionViewModelFactory.checkNotNull(this.askPageFactory.fragmentProvider.get(), 1),
                AskQuestionViewModelFactory.checkNotNull(this.askPageFactory.bundleSaverProvider.get(), 2),
                AskQuestionViewModelFactory.checkNotNull(this.askPageFactory.qaControllerProvider.get(), 3),
                AskQuestionViewModelFactory.checkNotNull(this.askPageFactory.contributionsProvider.get(), 4),
                AskQuestionViewModelFactory.checkNotNull(this.askPageFactory.handlerProvider.get(), 5),
                AskQuestionViewModelFactory.checkNotNull(new ResultCallback<>(null, placeValue, true, true), 6),
                AskQuestionViewModelFactory.checkNotNull(EventCode.ASK_QUESTION_PAGE, 7),
                AskQuestionViewModelFactory.checkNotNull(hint, 8));
    }

    @Override
    public final void onPlaceLoaded(ResultCallback<Place> update) {
        Place placeValue = update.getResult();
        // Requires a non-null, valid place whose details, parsed as RouteDetails with the default
        // instance as fallback, have hasWeather set.
        if (placeValue != null && placeValue.isValid && placeValue.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasWeather) {
            EntityType businessType = EntityType.BUSINESS;
            Route summary = placeValue.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
            Entity entity = (summary == null ? Route.DEFAULT_INSTANCE : summary).entity;
            // An absent entity or an unknown type number counts as BUSINESS, so only an explicitly
            // different type is rejected.
            EntityType entityType = EntityType.forNumber((entity == null ? Entity.DEFAULT_INSTANCE : entity).type);
            if (businessType.equals(entityType == null ? EntityType.BUSINESS : entityType) && this.askAllowed) {
                // Loading the same place again returns early and keeps the existing state and
                // pending refresh; only a different place replaces them.
                if (!placeValue.isSamePlace(this.place)) {
                    this.place = placeValue;
                    // Order matters: the place must be set before updateSummary, since
                    // updateAskPage yields null without one, and the query id must be set for
                    // recalculation events to send a request.
                    this.loaded = true;
                    getRequestState().queryId = placeValue.getDetails().getId();
                    this.pendingRefresh = new CardUpdateRunnable(this, update);
                    Route placeSummary = placeValue.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
                    updateSummary(placeSummary == null ? Route.DEFAULT_INSTANCE : placeSummary, false);
                }
                return;
            }
            PlaceTypeChecker.isCityPlace(placeValue);
        }
        // Reached for missing, invalid, non-business or disallowed places, clearing any card shown
        // before.
        reset();
    }

    @Override
    public final void onDismiss() {
        reset();
    }

    @Override
    public final void onShow(EventBus eventRegistrar) {
        SummaryRequestCallback callback = getRequestState();
        // Registers only once: while a bus is stored, further onShow calls are ignored, even with
        // a different bus.
        if (callback.eventRegistrar == null) {
            callback.eventRegistrar = eventRegistrar;
            fn factory = new gf<>();
            // The three subscribers share the same callback as payload and are given the UI thread
            // type; codes 0 to 2 select their branch in EventSubscriber.
            factory.a(EventMarker.class, new EventSubscriber(0, EventMarker.class, callback, ThreadType.UI_THREAD));
            factory.a(AppEvent.class, new EventSubscriber(1, AppEvent.class, callback, ThreadType.UI_THREAD));
            factory.a(LocalGuide.class, new EventSubscriber(2, LocalGuide.class, callback, ThreadType.UI_THREAD));
            eventRegistrar.register(callback, (ge) factory.a());
        }
    }

    @Override
    public final void onHide(EventBus registrar) {
        SummaryRequestCallback callback = getRequestState();
        // Identity check: hiding with a bus other than the registered one leaves the registration
        // in place.
        if (callback.eventRegistrar == registrar) {
            registrar.unregister(callback);
            callback.eventRegistrar = null;
        }
    }

    /**
     * Lazily builds the single callback with a listener bound to this presenter; reset, onShow and
     * onHide all go through here, so whichever runs first creates it.
     */
    private final SummaryRequestCallback getRequestState() {
        if (requestState == null) {
            SummaryCardFactory factory = this.messagingFactory;
            SummaryListenerImpl listener = new SummaryListenerImpl(this);
            requestState = new SummaryRequestCallback(
                    SummaryCardFactory.checkNotNull(factory.requestManagerProvider.get(), 1),
                    SummaryCardFactory.checkNotNull(factory.activityProvider.get(), 2),
                    SummaryCardFactory.checkNotNull(listener, 3));
        }
        return this.requestState;
    }

    /**
     * Public so SummaryListenerImpl can read the current hint when it rebuilds the ask page.
     */
    @Nullable
    public AskQuestionViewModel askPage;
    @Nullable
    private SummaryCardModel cardState;
    @Nullable
    private Place place;
    @Nullable
    private CharSequence summaryText;
    @Nullable
    private SummaryRequestCallback requestState;
    /**
     * True only between an accepted onPlaceLoaded and the next reset.
     */
    public boolean loaded;
    /**
     * Replaced by a CardUpdateRunnable for each new place and by a no-op on reset; run from
     * getDismissAction.
     */
    private Runnable pendingRefresh = () -> {};
    public final DefaultBase viewFactory;
    public final QuestionRequester updatePublisher;
    private final BaseFragmentActivity placeRef;
    private final PlaceTypeChecker placeQaHelper;
    private final SummaryCardFactory messagingFactory;
    private final AskQuestionViewModelFactory askPageFactory;
    private final boolean askAllowed;

    @Override
    @Nullable
    public final SummaryCardModel getCardState() {
        return this.cardState;
    }

    @Override
    public final Boolean isLoaded() {
        return Boolean.valueOf(this.loaded);
    }

    @Override
    @Nullable
    public final CharSequence getSummaryText() {
        return this.summaryText;
    }

    @Override
    public final DefaultInstanceHolder getDismissAction() {
        // Each call runs the pending refresh as a side effect, loading questions when a place is
        // set and doing nothing after a reset.
        this.pendingRefresh.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean canAskQuestion() {
        // True only when asking is not allowed and a card model exists; with askAllowed true it is
        // always false.
        return Boolean.valueOf(!this.askAllowed && this.cardState != null);
    }

    @Override
    @Nullable
    public final AskQuestionViewModel getAskPage() {
        // Repeats the canAskQuestion condition: when it holds no ask page is exposed, otherwise
        // the current one, which may itself be null.
        return Boolean.valueOf(!this.askAllowed && this.cardState != null).booleanValue() ? null : this.askPage;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        Place placeValue = this.place;
        Ue3LoggingParams params;
        // Without a place, empty params are returned instead of reading a VE type from a null
        // place.
        if (placeValue == null) {
            params = Ue3LoggingParams.EMPTY;
        } else {
            PlaceTypeChecker.isCityPlace(placeValue);
            EventCode cardElement = EventCode.SUMMARY_CARD;
            ParamsBuilder builder = Ue3LoggingParams.fromVeType(this.place.getVeType());
            builder.visualElement = cardElement;
            params = builder.build();
            // Invalid params are only logged; they are still returned.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }
}
