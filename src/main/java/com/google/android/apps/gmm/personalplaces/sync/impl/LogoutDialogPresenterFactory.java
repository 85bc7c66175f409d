/*
 * Holds five injected providers, one for each LogoutDialogPresenter constructor argument except
 * the fragment manager. The constructor null-checks every provider, so a missing binding fails
 * when the factory is built and not later.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import f.provide.a_2;
import f.provide.b_2;

public final class LogoutDialogPresenterFactory {
    public final b_2<AccountManager2> accountManager;
    public final b_2<Activity> activity;
    public final b_2<ExecutorProvider> executor;
    public final b_2<EventBus> eventBus;
    public final b_2<PersonalPlacesStore> placesStore;

    @a_2
    public LogoutDialogPresenterFactory(b_2<Activity> activity, b_2<ExecutorProvider> executor, b_2<EventBus> eventBus, b_2<PersonalPlacesStore> placesStore, b_2<AccountManager2> accountManager) {
        // Indices 1 to 5 follow the parameter order and appear in the exception message, so a null
        // event bus provider reports index 3.
        this.activity = checkNotNull(activity, 1);
        this.executor = checkNotNull(executor, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.placesStore = checkNotNull(placesStore, 4);
        this.accountManager = checkNotNull(accountManager, 5);
    }

    /**
     * Returns the reference unchanged when it is non-null. Otherwise it throws
     * NullPointerException, and the message ends with the index, as in "Argument index: 5" for a
     * null account manager provider.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // 93 is only the builder's starting capacity; longer text still fits.
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(argumentIndex);
            throw new NullPointerException(sb.toString());
        }
        return reference;
    }
}
