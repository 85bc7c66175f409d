/*
 * Collects seven injected providers, including ones for OnboardingCardFactory and
 * ImageCardFactory, and checks each for null in argument order before storing it.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OnboardingCardsFactory {
    public final Provider<Activity> activity;
    public final Provider<PlaceListService> areaManager;
    public final Provider<PreferenceStore> preferences;
    /**
     * Each get() on this provider yields a dagger.Lazy whose own get() yields the
     * LocalStreamModel, so reaching the model takes two calls.
     */
    public final Provider<dagger.Lazy<LocalStreamModel>> entryPointProvider;
    public final Provider<cg> executor;
    public final Provider<ImageCardFactory> pageFactory;
    public final Provider<OnboardingCardFactory> viewFactory;

    @Inject
    public OnboardingCardsFactory(
            Provider<Activity> activity,
            Provider<PlaceListService> placeListService,
            Provider<PreferenceStore> preferences,
            Provider<dagger.Lazy<LocalStreamModel>> dataProvider,
            Provider<cg> executor,
            Provider<ImageCardFactory> pageFactory,
            Provider<OnboardingCardFactory> viewFactory
    ) {
        this.activity = checkNotNull(activity, 1);
        this.areaManager = checkNotNull(placeListService, 2);
        this.preferences = checkNotNull(preferences, 3);
        // The constructor parameter named dataProvider is stored in entryPointProvider.
        this.entryPointProvider = checkNotNull(dataProvider, 4);
        this.executor = checkNotNull(executor, 5);
        this.pageFactory = checkNotNull(pageFactory, 6);
        this.viewFactory = checkNotNull(viewFactory, 7);
    }

    /**
     * Public and static, unlike the package-private copy in OnboardingCardFactory; on null it
     * throws with the 1-based index, for example 7 for viewFactory.
     */
    public static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return value;
    }
}
