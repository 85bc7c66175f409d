/*
 * Builds the ordered list of home-screen card bindings from a sequence of card providers, and
 * passes cache-state changes to card contents. setState gives each card a FilteredCacheView of the
 * new state and keeps that state in lastState, so later calls notify only the cards whose view
 * changed. buildCards walks the providers in order, adding their cards with running indexes,
 * optional survey cards and full-bleed separators, and stops at the first provider that is still
 * loading. Afterwards it adds a loading, network-error or unknown-error placeholder based on the
 * overall load state. cardShownState lasts across builds, while hasNetworkError and cardIndex are
 * reset at the start of each build.
 */
package com.google.android.apps.gmm.home.cardlist;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardLayout;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.Ue3CardView;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.cards.api.CardListProvider;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.api.CardStateListener;
import com.google.android.apps.gmm.home.cards.placeholder.CompactLoadingCardLayout;
import com.google.android.apps.gmm.home.cards.placeholder.CompactUnknownErrorCardLayout;
import com.google.android.apps.gmm.home.cards.placeholder.LoadingCardLayout;
import com.google.android.apps.gmm.home.cards.placeholder.PlaceholderCardDependencies;
import com.google.android.apps.gmm.home.cards.placeholder.UnknownErrorCardLayout;
import com.google.android.apps.gmm.home.cards.placeholder.CompactErrorCardLayout;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardLayout;
import com.google.android.apps.gmm.home.cards.survey.SurveyCardCache;
import com.google.android.apps.gmm.home.cards.survey.SurveyCardLayout;
import com.google.android.apps.gmm.home.cards.survey.SurveyViewModel;
import com.google.android.apps.gmm.home.cards.survey.SurveyViewModelFactory;
import com.google.android.apps.gmm.home.cards.survey.UsefulCardLayout;
import com.google.android.apps.gmm.home.params.HomeParametersProvider;
import com.google.android.apps.gmm.passiveassist.api.AvailableDataPredicate;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.FilteredCacheView;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.network.NetworkStateMonitor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.events.CardStateStats;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.base.Predicate;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class HomeCardListBuilder implements CardListProvider, CardStateListener {
    /**
     * Cache state from the previous setState call; it is null before the first call, so that call
     * notifies every card.
     */
    private CacheView lastState;
    public boolean enabled = true;
    /**
     * Set when a loadable provider yields no cards while its own overall state is NOT_CONNECTED or
     * the device has no connected network; after the loop it selects the network error card.
     */
    private boolean hasNetworkError = false;
    /**
     * Per provider, whether it produced cards in the latest build where all its required data was
     * available and none was loading; a false entry keeps an empty provider from showing a loading
     * card.
     */
    private final Map<CardProvider<?>, Boolean> cardShownState = new HashMap<>();
    /**
     * Running card position shared by content, loading and error cards; survey, separator and
     * Ue3CardView cards take no index.
     */
    private int cardIndex = 0;
    private final PlaceholderCardDependencies cardFactories;
    private final SurveyCardCache surveyManager;
    private final NetworkStateMonitor networkMonitor;
    private final HomeParametersProvider homeConfig;

    @Inject
    public HomeCardListBuilder(PlaceholderCardDependencies cardFactories, SurveyCardCache surveyManager, NetworkStateMonitor networkMonitor, HomeParametersProvider homeConfig) {
        this.cardFactories = cardFactories;
        this.surveyManager = surveyManager;
        this.networkMonitor = networkMonitor;
        this.homeConfig = homeConfig;
    }

    /**
     * A forced update calls forceUpdate on every card. Otherwise the first call notifies every
     * card, and later calls notify only cards whose filtered view differs from the same filter
     * applied to lastState.
     */
    @Override
    public final void setState(CacheView state, Iterable<CardContent<?>> cards, boolean force) {
        for (CardContent<?> card : cards) {
            gb dependencies = (gb) ((gc) ((gc) new gc<>().a(card.getRequiredTypes())).a(card.getOptionalTypes())).a();
            FilteredCacheView view = new FilteredCacheView(state, dependencies);
            if (force) {
                card.forceUpdate(view);
            } else if (this.lastState == null) {
                card.onStateChanged(view);
            } else if (!view.equals(new FilteredCacheView(this.lastState, dependencies))) {
                card.onStateChanged(view);
            }
        }
        // Saved after the loop so that every card in this call compares against the same earlier
        // state.
        this.lastState = state;
    }

    /**
     * Each provider sees the cards built so far. A loadable provider that yields nothing while its
     * data is loading ends the build with a loading card; otherwise placeholders chosen from the
     * overall load state follow the provider cards.
     */
    @Override
    public final List<BindingSpec<?>> buildCards(List<CardProvider<? extends CardViewModel>> cardProviders, @Nullable CacheView state, @Nullable IntLogEvent logEvent) {
        List<BindingSpec<?>> cards = new ArrayList<>();
        this.hasNetworkError = false;
        this.cardIndex = 0;
        for (int i = 0; i < cardProviders.size(); i++) {
            // When disabled this is false. When enabled it is false only if a next provider
            // exists, this provider blocks it, the next provider would yield cards from the list
            // so far, and it allows overlap. Example: provider 0 blocks, and provider 1 returns
            // cards and allows overlap, so provider 0's cards get no separator.
            boolean needsFullBleedCard = this.enabled;
            if (needsFullBleedCard) {
                needsFullBleedCard = i < cardProviders.size() - 1 && cardProviders.get(i).blocksNextCard() && !cardProviders.get(i + 1).getCards(Collections.unmodifiableList(cards)).isEmpty() && cardProviders.get(i + 1).allowsOverlap();
                needsFullBleedCard = !needsFullBleedCard;
            }
            CardProvider<? extends CardViewModel> provider = cardProviders.get(i);
            List<? extends BindingSpec<?>> newCards = provider.getCards(Collections.unmodifiableList(cards));
            Iterable requiredTypes = provider instanceof CardContent ? ((CardContent) provider).getRequiredTypes() : ob.a;
            // fullyLoaded ends true only when AvailableDataPredicate accepts every required type;
            // the loop stops at the first type it rejects.
            Predicate hasData = new AvailableDataPredicate(state);
            boolean fullyLoaded = true;
            for (Object dataType : requiredTypes) {
                if (!hasData.apply(dataType)) {
                    fullyLoaded = false;
                    break;
                }
            }
            boolean continueBuilding;
            if (!newCards.isEmpty()) {
                for (BindingSpec<?> binding : newCards) {
                    // Pre-wrapped bindings are rewrapped in a Ue3CardView using the view model's
                    // card style, and they skip indexing, surveys and separators.
                    if (provider.isPreWrapped()) {
                        CardViewModel viewModel = (CardViewModel) binding.getViewModel();
                        cards.add(LayoutFactory.viewBinding(new Ue3CardView(viewModel.getCardStyle()), viewModel));
                        continue;
                    }
                    // Bindings already bound by a Ue3CardView are kept as they are, also with no
                    // index, survey or separator.
                    if (binding.getBinder() instanceof Ue3CardView) {
                        cards.add(binding);
                        continue;
                    }
                    ((CardViewModel) binding.getViewModel()).setCardIndex(this.cardIndex);
                    this.cardIndex++;
                    cards.add(binding);
                    if (provider.supportsSurveys()) {
                        CardViewModel viewModel = (CardViewModel) binding.getViewModel();
                        SurveyCardCache surveyCache = this.surveyManager;
                        SurveyViewModel survey;
                        // A cached entry is reused even when it is null, so each view model gets
                        // at most one sampling decision; null marks a card that was sampled out.
                        if (surveyCache.surveys.containsKey(viewModel)) {
                            survey = surveyCache.surveys.get(viewModel);
                        } else if (!surveyCache.retryCards.contains(viewModel) && !(Math.random() * 100.0 < surveyCache.samplingPercent)) {
                            surveyCache.surveys.put(viewModel, null);
                            survey = null;
                        } else {
                            // A null result puts the card on retryCards, so the next build tries
                            // again without a new roll; a successful result caches the survey and
                            // clears the retry mark.
                            survey = SurveyViewModelFactory.create(viewModel);
                            if (survey != null) {
                                surveyCache.surveys.put(viewModel, survey);
                                surveyCache.retryCards.remove(viewModel);
                            } else {
                                surveyCache.retryCards.add(viewModel);
                            }
                        }
                        BindingSpec<?> surveyCard = null;
                        // A survey that was already impressed is not shown again; useSurveyLayout
                        // picks the layout.
                        if (survey != null && !survey.isImpressed()) {
                            surveyCard = LayoutFactory.viewBinding(surveyCache.useSurveyLayout ? new SurveyCardLayout() : new UsefulCardLayout(), survey);
                        }
                        if (surveyCard != null) {
                            cards.add(surveyCard);
                        }
                    }
                    if (needsFullBleedCard) {
                        cards.add(LayoutFactory.viewBinding(new FullBleedCardLayout(), ViewModel.EMPTY_VIEW_MODEL));
                    }
                }
                continueBuilding = true;
            } else if (!provider.isLoadable()) {
                continueBuilding = true;
            } else {
                // Show a loading card while the provider may still produce cards.
                boolean isLoading = false;
                // Loading is assumed unless this provider was last recorded as showing no cards.
                // With a state present, it counts as loading only while some required type reports
                // LOADING; with no state it stays loading.
                if (!this.cardShownState.containsKey(provider) || this.cardShownState.get(provider).booleanValue()) {
                    isLoading = true;
                    if (state != null) {
                        isLoading = false;
                        Iterable types = provider instanceof CardContent ? ((CardContent) provider).getRequiredTypes() : ob.a;
                        for (Object dataType : types) {
                            if (state.getLoadState((DataType) dataType) == LoadState.LOADING) {
                                isLoading = true;
                                break;
                            }
                        }
                    }
                }
                if (isLoading) {
                    addLoadingCard(cards);
                    continueBuilding = false;
                } else if (fullyLoaded) {
                    continueBuilding = true;
                } else if (computeOverallState(ImmutableList.of(provider), state) != LoadState.NOT_CONNECTED) {
                    NetworkStateMonitor monitor = this.networkMonitor;
                    // The monitor is refreshed before activeNetworkInfo is read.
                    monitor.updateNetworkInfo();
                    boolean connected;
                    if (!monitor.offlineMode.isEnabled()) {
                        NetworkInfo networkInfo = monitor.activeNetworkInfo;
                        connected = networkInfo != null ? networkInfo.isConnected() : false;
                    } else {
                        connected = false;
                    }
                    if (!connected) {
                        this.hasNetworkError = true;
                    }
                    continueBuilding = true;
                } else {
                    this.hasNetworkError = true;
                    continueBuilding = true;
                }
            }
            // The shown state is recorded only when all required data is available and none is
            // loading, so a provider whose data is still changing keeps its previous entry; this
            // also runs just before an early stop.
            if (fullyLoaded && state != null) {
                Iterable types = provider instanceof CardContent ? ((CardContent) provider).getRequiredTypes() : ob.a;
                if (Iterators.indexOf(types.iterator(), new IsLoadingPredicate(state)) == -1) {
                    this.cardShownState.put(provider, !newCards.isEmpty());
                }
            }
            // Stopping here skips the later providers and every placeholder below, so the list
            // ends with the loading card.
            if (!continueBuilding) {
                return cards;
            }
        }
        LoadState overallState = computeOverallState(cardProviders, state);
        if (cards.isEmpty() && overallState == LoadState.LOADING) {
            addLoadingCard(cards);
        } else if (this.hasNetworkError || overallState == LoadState.NOT_CONNECTED) {
            PlaceholderCardDependencies placeholderCardDependencies = this.cardFactories;
            BindingSpec<?> errorCard = LayoutFactory.viewBinding(!placeholderCardDependencies.config.useCompactLayouts ? new ErrorCardLayout() : new CompactErrorCardLayout(), placeholderCardDependencies.errorViewModel);
            ((CardViewModel) errorCard.getViewModel()).setCardIndex(this.cardIndex);
            this.cardIndex++;
            cards.add(errorCard);
        }
        if (cards.isEmpty()) {
            // Reporting happens for a fraction of builds equal to unknownErrorReportRate, and only
            // for the three listed non-error overall states.
            if ((overallState == LoadState.LOADING || overallState == LoadState.FULLY_LOADED || overallState == LoadState.NOT_REQUESTED) && Math.random() < this.homeConfig.getParameters().unknownErrorReportRate) {
                String valueOf;
                if (state != null) {
                    StringBuilder sb = new StringBuilder();
                    Set allTypes = new HashSet<>();
                    for (CardProvider<? extends CardViewModel> provider2 : cardProviders) {
                        allTypes.addAll(provider2 instanceof CardContent ? ((CardContent) provider2).getRequiredTypes() : ob.a);
                    }
                    for (Object typeObject : allTypes) {
                        DataType type = (DataType) typeObject;
                        String valueOf2 = String.valueOf(type);
                        String stateValue = String.valueOf(state.getLoadState(type));
                        // Each required type adds a line such as "TYPE: STATE, non null"; the
                        // extra 4 in the capacity covers the two separators.
                        sb.append(new StringBuilder((String.valueOf(valueOf2).length() + 4) + String.valueOf(stateValue).length()).append(valueOf2).append(": ").append(stateValue).append(", ").toString());
                        Predicate hasData = new AvailableDataPredicate(state);
                        Iterator iterator = new ou<>(type).iterator();
                        String dataState = "non null";
                        while (iterator.hasNext()) {
                            if (!hasData.apply(iterator.next())) {
                                dataState = "null";
                                break;
                            }
                        }
                        sb.append(dataState);
                        sb.append("\n");
                    }
                    valueOf = sb.toString();
                } else {
                    valueOf = "null";
                }
                String valueOf3 = String.valueOf(overallState);
                // 68 is the combined length of the two fixed texts, used only as a capacity hint.
                Logger.reportException(new Exception(new StringBuilder((String.valueOf(valueOf3).length() + 68) + String.valueOf(valueOf).length()).append("Home screen unknown error card shown with loading state ").append(valueOf3).append(" and model: ").append(valueOf).toString()));
            }
            PlaceholderCardDependencies placeholderCardDependencies = this.cardFactories;
            if (logEvent != null) {
                ClearcutCounter clearcutCounter = (ClearcutCounter) placeholderCardDependencies.analyticsLogger.getCounter(logEvent);
                int encode;
                // Ordinals 0 to 6 get their own codes and any later ordinal gets LOAD_STATE_OTHER,
                // so reordering LoadState changes what is logged.
                switch (overallState.ordinal()) {
                    case 0:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_0);
                        break;
                    case 1:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_1);
                        break;
                    case 2:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_2);
                        break;
                    case 3:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_3);
                        break;
                    case 4:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_4);
                        break;
                    case 5:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_5);
                        break;
                    case 6:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_6);
                        break;
                    default:
                        encode = CardStateStats.encode(CardStateStats.LOAD_STATE_OTHER);
                        break;
                }
                com.google.android.gms.clearcut.i_2 clearcutLogger = clearcutCounter.counter;
                // The call on the counter is skipped when it is null.
                if (clearcutLogger != null) {
                    clearcutLogger.a(encode, 1L);
                }
            }
            BindingSpec<?> errorCard = LayoutFactory.viewBinding(!placeholderCardDependencies.config.useCompactLayouts ? new UnknownErrorCardLayout() : new CompactUnknownErrorCardLayout(), placeholderCardDependencies.unknownErrorViewModel);
            ((CardViewModel) errorCard.getViewModel()).setCardIndex(this.cardIndex);
            this.cardIndex++;
            cards.add(errorCard);
        }
        // The list cannot be empty here, because the empty case above adds an unknown error card;
        // a trailing separator is dropped so that no separator ends the list.
        if (cards.get(cards.size() - 1).getBinder() instanceof FullBleedCardLayout) {
            cards.remove(cards.size() - 1);
        }
        return cards;
    }

    /**
     * Appends the loading placeholder, compact or full according to the config, and gives it the
     * next card index.
     */
    private final void addLoadingCard(List<BindingSpec<?>> cards) {
        PlaceholderCardDependencies placeholderCardDependencies = this.cardFactories;
        BindingSpec<?> placeholderCardSpec = LayoutFactory.viewBinding(!placeholderCardDependencies.config.useCompactLayouts ? new LoadingCardLayout() : new CompactLoadingCardLayout(), placeholderCardDependencies.loadingViewModel);
        ((CardViewModel) placeholderCardSpec.getViewModel()).setCardIndex(this.cardIndex);
        this.cardIndex++;
        cards.add(placeholderCardSpec);
    }

    /** Returns the highest-priority load state reported for any required data type. */
    private static LoadState computeOverallState(List<CardProvider<? extends CardViewModel>> cardProviders, @Nullable CacheView state) {
        Set<LoadState> reportedStates = new HashSet<>();
        if (state != null) {
            for (CardProvider<? extends CardViewModel> provider : cardProviders) {
                Iterable requiredTypes = provider instanceof CardContent ? ((CardContent) provider).getRequiredTypes() : ob.a;
                for (Object requiredType : requiredTypes) {
                    reportedStates.add(state.getLoadState((DataType) requiredType));
                }
            }
        } else {
            // Without a state, nothing counts as requested.
            return LoadState.NOT_REQUESTED;
        }
        // The first listed state that was reported wins. For example, with FULLY_LOADED and
        // LOADING reported the result is LOADING, and with LOADING and IO_ERROR it is IO_ERROR.
        for (LoadState candidate : ImmutableList.of(LoadState.ERROR_UNKNOWN, LoadState.IO_ERROR, LoadState.NOT_CONNECTED, LoadState.REQUEST_TIMEOUT, LoadState.LOADING, LoadState.NOT_REQUESTED, LoadState.SERVER_ERROR, LoadState.FULLY_LOADED)) {
            if (reportedStates.contains(candidate)) {
                return candidate;
            }
        }
        // Reached when no required type was reported, or when only states outside the list were
        // seen.
        return LoadState.ERROR_UNKNOWN;
    }
}
