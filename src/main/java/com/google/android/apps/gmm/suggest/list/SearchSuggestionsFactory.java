/*
 * Holds the fifteen injected providers that a SearchSuggestions needs, and checks each for null at
 * construction. The providers are stored unresolved and exposed as public fields for the code that
 * assembles the list. checkNotNull reports a failing argument by its 1-based constructor position,
 * which is the index passed beside each assignment.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected dependencies of {@link SearchSuggestions}.
 */
public final class SearchSuggestionsFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<ConnectivityState> connectivityProvider;
    public final Provider<SuggestionGroupFactory> suggestionsDependencies;
    public final Provider<Lazy<OfflinePromoModel>> sessionStateProvider;
    public final Provider<Lazy<OfflinePromoCard>> statusProvider;
    public final Provider<SuggestItemFactory> resultTrackerProvider;
    public final Provider<ServerSuggestProviderFactory> sourcesProvider;
    public final Provider<ServerParameters> offlineParamsProvider;
    public final Provider<Lazy<MyLocationHost>> locationProvider;
    public final Provider<Lazy<PermissionChecker>> permissionProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<SuggestHistoryProvider> suggestionLoggerProvider;
    public final Provider<DefaultBase> curvularBinderProvider;
    public final Provider<PersonalPlacesService> placesProvider;
    public final Provider<Executor> executorProvider;

    @Inject
    public SearchSuggestionsFactory(
            Provider<BaseFragmentActivity> fragmentProvider,
            Provider<ConnectivityState> connectivityProvider,
            Provider<SuggestionGroupFactory> suggestionsDependencies,
            Provider<Lazy<OfflinePromoModel>> sessionStateProvider,
            Provider<Lazy<OfflinePromoCard>> statusProvider,
            Provider<SuggestItemFactory> resultTrackerProvider,
            Provider<ServerSuggestProviderFactory> sourcesProvider,
            Provider<ServerParameters> offlineParamsProvider,
            Provider<Lazy<MyLocationHost>> locationProvider,
            Provider<Lazy<PermissionChecker>> permissionProvider,
            Provider<SettingsStore> settingsProvider,
            Provider<SuggestHistoryProvider> suggestionLoggerProvider,
            Provider<DefaultBase> curvularBinderProvider,
            Provider<PersonalPlacesService> placesProvider,
            Provider<Executor> executorProvider) {
        // A null provider throws NullPointerException naming its position: index 1 here, up to 15
        // for the executor provider.
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.connectivityProvider = checkNotNull(connectivityProvider, 2);
        this.suggestionsDependencies = checkNotNull(suggestionsDependencies, 3);
        this.sessionStateProvider = checkNotNull(sessionStateProvider, 4);
        this.statusProvider = checkNotNull(statusProvider, 5);
        this.resultTrackerProvider = checkNotNull(resultTrackerProvider, 6);
        this.sourcesProvider = checkNotNull(sourcesProvider, 7);
        this.offlineParamsProvider = checkNotNull(offlineParamsProvider, 8);
        this.locationProvider = checkNotNull(locationProvider, 9);
        this.permissionProvider = checkNotNull(permissionProvider, 10);
        this.settingsProvider = checkNotNull(settingsProvider, 11);
        this.suggestionLoggerProvider = checkNotNull(suggestionLoggerProvider, 12);
        this.curvularBinderProvider = checkNotNull(curvularBinderProvider, 13);
        this.placesProvider = checkNotNull(placesProvider, 14);
        this.executorProvider = checkNotNull(executorProvider, 15);
    }

    /**
     * Returns the reference unchanged so it can be used inline. A null throws NullPointerException
     * whose message carries the argument index; for example, a null executor provider gives index
     * 15.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // 93 is only the builder's initial capacity; the message still builds correctly if it
            // runs longer.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
