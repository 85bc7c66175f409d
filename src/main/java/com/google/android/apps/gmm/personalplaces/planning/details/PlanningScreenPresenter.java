/*
 * Presenter for a plan's list of place cards. It listens to the PlanSharingManager for plan
 * updates and keeps one ReviewVoteItem per place location, reusing an existing item when its
 * location reappears. startListening and stopListening are meant to be paired, since they add and
 * remove this presenter and every item currently held as listeners. Changes in places, sharing
 * mode or loading state reach the UI when this presenter or the changed item is unbound. Adding a
 * place opens a search screen unless the plan is full or the selected account is not part of a
 * writable shared plan.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.MaximumItemsDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import dagger.Lazy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlanningScreenPresenter implements ShortlistListener, PlanningCardList {

    private final BaseFragmentActivity activity;

    /**
     * Passed unchanged to AliasEditFragment.newSearchFragment when a search is opened.
     */
    private final ClockProvider eventLogger;

    private final PlanSharingManager planningStore;

    /**
     * Mirrors the store's loading flag from onLoadingChanged and is what isLoading reports.
     */
    private boolean selectionMode = false;

    /**
     * Keyed by place location; the linked map keeps the plan's item order, and getCards follows
     * that order.
     */
    private Map<FeatureId, ReviewVoteItem> placeItems = new LinkedHashMap<>();

    /**
     * Last plan received; it starts as PlanningList.EMPTY so the checks in onAddPlace have a list
     * before any update arrives.
     */
    private PlanningList currentPlaces = PlanningList.EMPTY;

    private final ItemFactory itemFactory;

    private final Lazy<AccountManager2> loginProvider;

    private final BaseFragment fragmentManager;

    private final Lazy<FeedbackManager> feedbackProvider;

    PlanningScreenPresenter(BaseFragmentActivity activity, ClockProvider eventLogger,
                            PlanSharingManager planningStore, DefaultBase ctx, ItemFactory itemFactory,
                            Lazy<FeedbackManager> feedbackProvider, Lazy<AccountManager2> loginProvider,
                            BaseFragment fragmentManager) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.planningStore = planningStore;
        this.itemFactory = itemFactory;
        this.loginProvider = loginProvider;
        this.fragmentManager = fragmentManager;
        this.feedbackProvider = feedbackProvider;
    }

    @Override
    public final void startListening() {
        planningStore.addListener(this);
        // Items created later in onShortlistUpdated register at creation, so this loop covers only
        // the items already held.
        for (ShortlistItemViewModel item : placeItems.values()) {
            item.planManager.addListener(item);
        }
    }

    @Override
    public final void stopListening() {
        planningStore.removeListener(this);
        for (ShortlistItemViewModel item : placeItems.values()) {
            item.planManager.removeListener(item);
        }
    }

    @Override
    public final DefaultInstanceHolder onAddPlace() {
        // On a shared plan, an account that is not part of it gets the edit dialog instead.
        if (this.currentPlaces.isWritableSocial()) {
            // The selected account is checked against the plan's accounts only for a writable
            // shared plan.
            AccountId account = this.loginProvider.get().getSelectedAccount();
            if (!this.currentPlaces.hasAccount(account)) {
                final PlanningEditDialogFragment shareEditFragment = new PlanningEditDialogFragment();
                this.activity.showFragment(shareEditFragment, shareEditFragment.getFragmentType());
                return DefaultInstanceHolder.INSTANCE;
            }
        }
        // A plan holds at most 25 places.
        if (this.currentPlaces.getProto().items.size() < 25) {
            // With 24 items the search opens; with 25 the else branch shows the maximum-items
            // dialog instead.
            SuggestPresenter suggestPresenter = AliasEditFragment.newSearchFragment(this.eventLogger, false, this.activity.getString(R.string.SEARCH_HINT));
            suggestPresenter.params.enabled = false;
            this.fragmentManager.openFragment((HostedFragment) suggestPresenter);
        } else {
            final MaximumItemsDialogFragment maximumItemsDialogFragment = new MaximumItemsDialogFragment();
            this.activity.showFragment(maximumItemsDialogFragment, maximumItemsDialogFragment.getFragmentType());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final List<PlanCard> getCards() {
        return en.a(placeItems.values());
    }

    @Override
    public final Boolean isLoading() {
        return selectionMode;
    }

    @Override
    public final void onShortlistUpdated(PlanningList updatedPlaces) {
        // The old list is kept only to compare its writable-social flag at the end.
        PlanningList oldPlaces = currentPlaces;
        currentPlaces = updatedPlaces;
        Map<FeatureId, ReviewVoteItem> nextItems = new LinkedHashMap<>();
        for (PlanningItem plan : updatedPlaces.getItems()) {
            ReviewVoteItem item;
            FeatureId location = plan.getLocation();
            // A location seen before reuses its item: the item is rebound to the new plan entry,
            // its selected flag follows the plan's writable-social state, and it is unbound so its
            // view refreshes.
            if (placeItems.containsKey(location)) {
                item = placeItems.get(location);
                item.bindPlan(plan, updatedPlaces);
                item.selected = updatedPlaces.isWritableSocial();
                CurvularViews.unbind(item);
            } else {
                // A new location gets a fresh item with SHORTLIST_ITEM as its root event code;
                // indexes 1 to 4 name the argument if one is null.
                item = new ReviewVoteItem(
                        ItemFactory.requireNonNull(itemFactory.dependenciesProvider.get(), 1),
                        ItemFactory.requireNonNull(EventCode.SHORTLIST_ITEM, 2),
                        ItemFactory.requireNonNull(plan, 3),
                        ItemFactory.requireNonNull(updatedPlaces.getEntitiesByAccount(), 4),
                        updatedPlaces.isWritableSocial(),
                        updatedPlaces.canVote(plan));
                // Registered at creation, since startListening only walks the items already in
                // placeItems.
                item.planManager.addListener(item);
            }
            nextItems.put(location, item);
            item.toggleSelection();
        }
        // Refresh this view if the set of places changed.
        if (!en.a(placeItems.keySet()).equals(en.a(nextItems.keySet()))) {
            placeItems = nextItems;
            CurvularViews.unbind(this);
        } else if (oldPlaces.isWritableSocial() != updatedPlaces.isWritableSocial()) {
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // Stored for isLoading, then the presenter is unbound so the loading state is redrawn.
        selectionMode = loading;
        CurvularViews.unbind(this);
    }

    @Override
    public final DefaultInstanceHolder onSendFeedback() {
        // Hands the feedback manager a report configured with the social planning source.
        this.feedbackProvider.get().configureReport(false, true, FeedbackSource.DISCOVERY_SOCIAL_PLANNING, null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean showsHeader() {
        return false;
    }

    @Override
    public final Boolean showsFooter() {
        return false;
    }

    @Override
    public final void onShortlistFutureReady(Optional shortlist) {
        // An absent shortlist becomes PlanningList.EMPTY, which leaves no items in
        // onShortlistUpdated and refreshes the view if any items were shown.
        onShortlistUpdated((PlanningList) shortlist.or(PlanningList.EMPTY));
    }
}
