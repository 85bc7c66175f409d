/*
 * Keeps five injected providers and null-checks each on construction with its parameter position.
 * Their types, in constructor order, match the first five parameters of OnboardingStartButton:
 * activity, list service, preference store, model and executor provider.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ListServiceFactory {

    public final Provider<Activity> activity;

    public final Provider<LocalStreamModel> navigator;

    public final Provider<PreferenceStore> eventManager;

    public final Provider<PlaceListService> service;

    public final Provider<ExecutorProvider> executor;

    @Inject
    public ListServiceFactory(
            Provider<Activity> activity,
            Provider<PlaceListService> service,
            Provider<PreferenceStore> eventManager,
            Provider<LocalStreamModel> navigator,
            Provider<ExecutorProvider> executor
    ) {
        // Indices 1 to 5 follow parameter order, which differs from field declaration order, so a
        // message reporting index 4 refers to navigator.
        this.activity = checkNotNull(activity, 1);
        this.service = checkNotNull(service, 2);
        this.eventManager = checkNotNull(eventManager, 3);
        this.navigator = checkNotNull(navigator, 4);
        this.executor = checkNotNull(executor, 5);
    }

    /**
     * Returns non-null input as is. A null produces a NullPointerException whose message ends with
     * the index.
     */
    static <T> T checkNotNull(T t, int n) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(n);
        throw new NullPointerException(stringBuilder.toString());
    }
}
