/*
 * Builds AccountItemModel instances, drawing a fresh Activity and a lazy account manager from
 * their providers on each create call, and rejects any null argument before construction.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;
import com.google.android.apps.gmm.shared.account.AccountId;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountItemModelFactory {
    private final Provider<Activity> activityProvider;
    private final Provider<dagger.Lazy<AccountManager2>> loginProvider;

    @Inject
    public AccountItemModelFactory(Provider<Activity> activityProvider,
                                   Provider<dagger.Lazy<AccountManager2>> loginProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.loginProvider = checkNotNull(loginProvider, 2);
    }

    final AccountItemModel create(PlanningPage planningPage, AccountId account) {
        // Argument indexes in failures follow constructor order: 1 activity, 2 account-manager
        // handle, 3 planning page, 4 account. For example, a null account reports index 4.
        return new AccountItemModel(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.loginProvider.get(), 2), checkNotNull(planningPage, 3), checkNotNull(account, 4));
    }

    /**
     * Returns the reference unchanged when it is non-null; otherwise throws a NullPointerException
     * whose message ends with the given index.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder messageBuilder = new StringBuilder(93);
        messageBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        messageBuilder.append(argumentIndex);
        throw new NullPointerException(messageBuilder.toString());
    }
}
