/*
 * Holds injected Providers for all eight shared dependencies a PlaceListItem constructor takes,
 * and none of the per-entry values (saved entry, name, list id, place details, duration). The
 * constructor rejects any null provider with a NullPointerException naming its argument position,
 * so a missing binding fails when the factory is built. Providers are only stored; get() is never
 * called here, so no dependency is resolved during construction.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceListItemFactory {
    public final Provider<ConstellationPlaceCardFactory> cardFactoryProvider;
    public final Provider<ClockProvider> taskSchedulerProvider;
    public final Provider<PersonalPlacesStore4> dispatcherProvider;
    public final Provider<PlacePresenter> placePreferencesProvider;
    public final Provider<DistanceFormatter> formatterProvider;
    public final Provider<ToastManager> toastManagerProvider;
    public final Provider<BackgroundRunner> executorsProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;

    /**
     * Argument indices are 1-based and follow the parameter order, so a null toastManagerProvider
     * is reported as index 6 and a null cardFactoryProvider as index 8.
     */
    @Inject
    public PlaceListItemFactory(
            Provider<BaseFragmentActivity> fragmentProvider,
            Provider<ClockProvider> taskSchedulerProvider,
            Provider<PersonalPlacesStore4> dispatcherProvider,
            Provider<PlacePresenter> placePreferencesProvider,
            Provider<DistanceFormatter> formatterProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<BackgroundRunner> executorsProvider,
            Provider<ConstellationPlaceCardFactory> cardFactoryProvider) {
        this.fragmentProvider =
            checkNotNull(fragmentProvider, 1);
        this.taskSchedulerProvider = checkNotNull(taskSchedulerProvider, 2);
        this.dispatcherProvider = checkNotNull(dispatcherProvider, 3);
        this.placePreferencesProvider = checkNotNull(placePreferencesProvider, 4);
        this.formatterProvider = checkNotNull(formatterProvider, 5);
        this.toastManagerProvider = checkNotNull(toastManagerProvider, 6);
        this.executorsProvider = checkNotNull(executorsProvider, 7);
        this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 8);
    }

    /**
     * Returns the argument unchanged when non-null, letting the constructor check and assign in
     * one expression; on null it throws with the index appended to a fixed message, and the 93
     * given to StringBuilder only sizes its initial buffer.
     */
    static <T> T checkNotNull(T argument, int index) {
        if (argument != null) {
            return argument;
        }

        throw new NullPointerException(
            new StringBuilder(93)
                .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                .append(index)
                .toString());
    }
}
