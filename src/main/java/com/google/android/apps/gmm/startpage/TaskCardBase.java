/*
 * Event handler with a StartPageFragment5 payload that reacts to an AppEvent by switching the
 * loader's page store to the event's account. When switchAccount reports a change, a pending
 * refresh is reset and rescheduled, and then both the loader's page store and the dependencies'
 * store are cleared. Nothing happens when the account is unchanged.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class TaskCardBase<T> extends TypedEvent<T> {
    private final int generation;

    TaskCardBase(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.generation = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        StartPageFragment5 startPageFragment = (StartPageFragment5) this.payload;
        AppEvent appEvent = (AppEvent) obj;
        StartPageDependencies dependencies = startPageFragment.componentProvider.get();
        AccountId accountId = appEvent.accountId;
        StartPageLoader helper = dependencies.helper;
        boolean accountChanged = helper.pageStore.switchAccount(accountId);
        if (accountChanged) {
            StartPageRefresher startPageRefresher = helper.pageState;
            if (startPageRefresher.refreshPending) {
                // The refresher is reset to IDLE before scheduling; a refresher with no refresh
                // pending keeps its state.
                startPageRefresher.state = RefreshStates.IDLE;
                startPageRefresher.scheduleRefresh(startPageRefresher.clock);
            }
        }
        if (accountChanged) {
            dependencies.helper.pageStore.clear();
            dependencies.store.clear();
        }
    }
}
