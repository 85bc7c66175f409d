/*
 * Creates PlanDetailViewModel instances as the PlanDetailsFactory implementation. The constructor
 * stores ten providers and rejects any null one. Each create call asks every provider for a value,
 * checks it and passes the values in a fixed order, with the caller's fragment last. The numbers
 * given to checkNotNull are argument positions, so a failure message points at the dependency that
 * was null.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsFactory;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlanningPageFactory implements PlanDetailsFactory {
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<DefaultBase> defaultBaseProvider;
    /**
     * Supplies a dagger Lazy, so the account manager itself is only created when the view model
     * first calls get on it.
     */
    private final Provider<Lazy<AccountManager2>> accountManagerProvider;
    private final Provider<PlanSharingManager> planManagerProvider;
    private final Provider<PlanningView> planningViewProvider;
    private final Provider<BackgroundRunner> backgroundRunnerProvider;
    private final Provider<SavedPlacesPresenter> savedPlacesPresenterProvider;
    private final Provider<com.google.common.util.a.cg> executorProvider;
    private final Provider<ClockProvider> clockProvider;
    private final Provider<RouteSharer> routeSharerProvider;

    @Inject
    public PlanningPageFactory(
            Provider<BaseFragmentActivity> provider,
            Provider<DefaultBase> provider2,
            Provider<Lazy<AccountManager2>> provider3,
            Provider<PlanSharingManager> provider4,
            Provider<PlanningView> provider5,
            Provider<BackgroundRunner> provider6,
            Provider<SavedPlacesPresenter> provider7,
            Provider<com.google.common.util.a.cg> provider8,
            Provider<ClockProvider> provider9,
            Provider<RouteSharer> provider10) {
        // Indexes 1 to 10 follow the parameter order; index 11 is left for the fragment passed to
        // create.
        this.activityProvider = checkNotNull(provider, 1);
        this.defaultBaseProvider = checkNotNull(provider2, 2);
        this.accountManagerProvider = checkNotNull(provider3, 3);
        this.planManagerProvider = checkNotNull(provider4, 4);
        this.planningViewProvider = checkNotNull(provider5, 5);
        this.backgroundRunnerProvider = checkNotNull(provider6, 6);
        this.savedPlacesPresenterProvider = checkNotNull(provider7, 7);
        this.executorProvider = checkNotNull(provider8, 8);
        this.clockProvider = checkNotNull(provider9, 9);
        this.routeSharerProvider = checkNotNull(provider10, 10);
    }

    /**
     * Returns the value unchanged when it isn't null; otherwise throws NullPointerException naming
     * the index, e.g. a null fourth provider gives a message ending in "Argument index: 4". The
     * StringBuilder capacity is only a size hint.
     */
    private static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return value;
    }

    @Override
    public final PlanDetailsCard create(BaseFragment baseFragment) {
        // Provider results are checked again because a provider may return null; a provider and
        // its value share one index, so index 4 points at the plan manager in either case.
        return new PlanDetailViewModel(
                checkNotNull(this.activityProvider.get(), 1),
                checkNotNull(this.defaultBaseProvider.get(), 2),
                checkNotNull(this.accountManagerProvider.get(), 3),
                checkNotNull(this.planManagerProvider.get(), 4),
                checkNotNull(this.planningViewProvider.get(), 5),
                checkNotNull(this.backgroundRunnerProvider.get(), 6),
                checkNotNull(this.savedPlacesPresenterProvider.get(), 7),
                checkNotNull(this.executorProvider.get(), 8),
                checkNotNull(this.clockProvider.get(), 9),
                checkNotNull(this.routeSharerProvider.get(), 10),
                checkNotNull(baseFragment, 11));
    }
}
