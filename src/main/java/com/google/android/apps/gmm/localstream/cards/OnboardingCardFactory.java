/*
 * Holds Dagger providers for an Activity, a DefaultBase and a PlaceListService, rejecting any null
 * provider at construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OnboardingCardFactory {

    public final Provider<Activity> activity;
    public final Provider<DefaultBase> viewManager;
    public final Provider<PlaceListService> areaManager;

    @Inject
    public OnboardingCardFactory(
            Provider<Activity> activity,
            Provider<DefaultBase> viewManager,
            Provider<PlaceListService> placeListService
    ) {
        // Providers are only stored here; get() is not called, so nothing they supply is created
        // yet.
        this.activity = checkNotNull(activity, 1);
        this.viewManager = checkNotNull(viewManager, 2);
        this.areaManager = checkNotNull(placeListService, 3);
    }

    /**
     * Throws NullPointerException carrying the 1-based argument index, so a null third provider
     * reports index 3; otherwise returns value unchanged.
     */
    static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return value;
    }
}
