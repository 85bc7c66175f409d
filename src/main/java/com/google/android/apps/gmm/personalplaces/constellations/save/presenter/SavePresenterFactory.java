/*
 * Collects ten injected providers in public final fields, checking each for null once at
 * construction through the static checkNotNull, which reports the failing argument's position.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.dh;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SavePresenterFactory {
    /**
     * Returns its argument unchanged when it is non-null. For example, checkNotNull(null, 3)
     * throws NullPointerException with a message ending in "Argument index: 3". The 93 passed to
     * StringBuilder is only an initial capacity.
     */
    public static <T> T checkNotNull(T parameter, int index) {
        if (parameter == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return parameter;
    }

    /**
     * Indexes 1 to 10 follow parameter order, so an error message points at the provider that was
     * null. Providers are stored, not called, so no instance is created here.
     */
    @Inject
    public SavePresenterFactory(
            Provider<Activity> activityProvider,
            Provider<EventBus> eventBusProvider,
            Provider<PersonalPlacesManager> placesStoreProvider,
            Provider<PlaceSaveController> placesObserverProvider,
            Provider<PersonalPlacesStore4> placesRepositoryProvider,
            Provider<ExecutorProvider> schedulerProvider,
            Provider<dh> viewFactoryProvider,
            Provider<SaveListItemPresenterFactory> dependenciesProvider,
            Provider<NewListPresenterFactory> dialogDependenciesProvider,
            Provider<Lazy<PersonalPlaceCollection>> dialogStoreProvider) {
        // The casts restate the parameter types; checkNotNull returns the same reference.
        this.activityProvider = (Provider<Activity>)checkNotNull(activityProvider, 1);
        this.eventBusProvider = (Provider<EventBus>)checkNotNull(eventBusProvider, 2);
        this.placesStoreProvider = (Provider<PersonalPlacesManager>)checkNotNull(placesStoreProvider, 3);
        this.placesObserverProvider = (Provider<PlaceSaveController>)checkNotNull(placesObserverProvider, 4);
        this.placesRepositoryProvider = (Provider<PersonalPlacesStore4>)checkNotNull(placesRepositoryProvider, 5);
        this.schedulerProvider = (Provider<ExecutorProvider>)checkNotNull(schedulerProvider, 6);
        this.viewFactoryProvider = (Provider<dh>)checkNotNull(viewFactoryProvider, 7);
        this.dependenciesProvider = (Provider<SaveListItemPresenterFactory>)checkNotNull(dependenciesProvider, 8);
        this.dialogDependenciesProvider = (Provider<NewListPresenterFactory>)checkNotNull(dialogDependenciesProvider, 9);
        this.dialogStoreProvider = (Provider<Lazy<PersonalPlaceCollection>>)checkNotNull(dialogStoreProvider, 10);
    }

    /**
     * Each field holds its provider exactly as it was passed in.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<PersonalPlacesManager> placesStoreProvider;
    public final Provider<PlaceSaveController> placesObserverProvider;
    public final Provider<PersonalPlacesStore4> placesRepositoryProvider;
    public final Provider<ExecutorProvider> schedulerProvider;
    public final Provider<dh> viewFactoryProvider;
    public final Provider<SaveListItemPresenterFactory> dependenciesProvider;
    public final Provider<NewListPresenterFactory> dialogDependenciesProvider;
    public final Provider<Lazy<PersonalPlaceCollection>> dialogStoreProvider;
}
