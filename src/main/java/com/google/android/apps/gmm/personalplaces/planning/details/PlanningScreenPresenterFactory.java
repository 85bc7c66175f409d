/*
 * Injectable factory for PlanningScreenPresenter. The constructor checks that each of its seven
 * providers is non-null. create pulls a fresh value from every provider on each call, adds the
 * caller's fragment, and checks all eight before building the presenter. A null anywhere raises a
 * NullPointerException whose message ends in the argument's index.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardListFactory;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlanningScreenPresenterFactory implements PlanningCardListFactory {
    /**
     * Every provider is read anew on each create call rather than cached.
     */
    private final Provider<BaseFragmentActivity> activityProvider;

    private final Provider<ClockProvider> eventLoggerProvider;

    private final Provider<PlanSharingManager> planningStoreProvider;

    private final Provider<DefaultBase> curvularProvider;

    private final Provider<ItemFactory> itemFactoryProvider;

    /**
     * The provider yields a dagger Lazy, which is passed on unresolved, so the feedback manager is
     * only obtained when the presenter calls get.
     */
    private final Provider<Lazy<FeedbackManager>> feedbackProvider;

    /**
     * Like the feedback provider, this is handed to the presenter as a Lazy; onAddPlace resolves
     * it only for a writable shared plan.
     */
    private final Provider<Lazy<AccountManager2>> loginProvider;

    @Inject
    public PlanningScreenPresenterFactory(
            Provider<BaseFragmentActivity> activityProvider,
            Provider<ClockProvider> eventLoggerProvider,
            Provider<PlanSharingManager> planningStoreProvider,
            Provider<DefaultBase> curvularProvider,
            Provider<ItemFactory> itemFactoryProvider,
            Provider<Lazy<FeedbackManager>> feedbackProvider,
            Provider<Lazy<AccountManager2>> loginProvider) {
        this.activityProvider = requireNonNull(activityProvider, 1);
        this.eventLoggerProvider = requireNonNull(eventLoggerProvider, 2);
        this.planningStoreProvider = requireNonNull(planningStoreProvider, 3);
        this.curvularProvider = requireNonNull(curvularProvider, 4);
        this.itemFactoryProvider = requireNonNull(itemFactoryProvider, 5);
        this.feedbackProvider = requireNonNull(feedbackProvider, 6);
        this.loginProvider = requireNonNull(loginProvider, 7);
    }

    /**
     * Returns the argument unchanged; the index is only used in the exception text.
     */
    private static <T> T requireNonNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(index)
                            .toString());
        }
        return argument;
    }

    @Override
    public final PlanningCardList create(BaseFragment fragmentManager) {
        // Indexes 1 to 8 follow the presenter constructor's order, so a null fragment reports 8
        // and a null item factory reports 5.
        return new PlanningScreenPresenter(
                requireNonNull(activityProvider.get(), 1),
                requireNonNull(eventLoggerProvider.get(), 2),
                requireNonNull(planningStoreProvider.get(), 3),
                requireNonNull(curvularProvider.get(), 4),
                requireNonNull(itemFactoryProvider.get(), 5),
                requireNonNull(feedbackProvider.get(), 6),
                requireNonNull(loginProvider.get(), 7),
                requireNonNull(fragmentManager, 8));
    }
}
