/*
 * Holds six injected providers for SwitchAccountsDialogPresenter's constructor arguments. The
 * fragment manager and account id are not among them. The constructor null-checks every provider,
 * so a missing binding fails as soon as the factory is created.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import f.provide.a_2;
import f.provide.b_2;

public final class SwitchAccountsDialogPresenterFactory {
    public final b_2<AccountManager2> accountManager;
    public final b_2<LoginView> accountSwitcher;
    public final b_2<Activity> activity;
    public final b_2<ExecutorProvider> executor;
    public final b_2<EventBus> eventBus;
    public final b_2<PersonalPlacesStore> placesStore;

    @a_2
    public SwitchAccountsDialogPresenterFactory(b_2<Activity> activity, b_2<ExecutorProvider> executor, b_2<EventBus> eventBus, b_2<PersonalPlacesStore> placesStore, b_2<AccountManager2> accountManager, b_2<LoginView> accountSwitcher) {
        this.activity = checkNotNull(activity, 1);
        this.executor = checkNotNull(executor, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.placesStore = checkNotNull(placesStore, 4);
        this.accountManager = checkNotNull(accountManager, 5);
        // Index 6 is the LoginView provider, the last parameter, so its null check reports
        // "Argument index: 6".
        this.accountSwitcher = checkNotNull(accountSwitcher, 6);
    }

    /**
     * Returns the reference when it is non-null. Otherwise it throws NullPointerException with the
     * 1-based argument index appended to the fixed message.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(argumentIndex);
            throw new NullPointerException(sb.toString());
        }
        return reference;
    }
}
