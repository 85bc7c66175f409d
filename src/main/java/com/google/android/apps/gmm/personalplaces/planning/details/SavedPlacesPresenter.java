/*
 * Presenter that keeps a plan's participant list current. Each shortlist update passes the plan's
 * participants to the inherited updateParticipants, while loading changes are ignored.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import javax.inject.Inject;

public final class SavedPlacesPresenter
        extends PlanningListModel
        implements ShortlistListener, PlanList {

    /**
     * Exposed publicly; nothing in this class registers with the store.
     */
    public final PlanSharingManager planningStore;

    @Inject
    public SavedPlacesPresenter(
            DefaultBase layoutController,
            AccountManager2 loginProvider,
            PlanSharingManager planningStore) {
        super(layoutController, loginProvider);
        this.planningStore = planningStore;
    }

    @Override
    public final void onShortlistUpdated(PlanningList shortlist) {
        // Only the participant values are used; the account keys are dropped.
        updateParticipants((ef) shortlist.getEntitiesByAccount().values());
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // do nothing
    }

    @Override
    public final void onShortlistFutureReady(Optional shortlist) {
        // An absent shortlist is treated as PlanningList.EMPTY and handled as a normal update.
        onShortlistUpdated((PlanningList) shortlist.or(PlanningList.EMPTY));
    }
}
