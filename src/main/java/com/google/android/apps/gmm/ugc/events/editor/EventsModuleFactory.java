/*
 * Holds seven injected providers and rejects any that is null at construction: a ClockProvider,
 * the hosting activity, a MapController, a lazy MyLocationHost, ServerParameters, a SettingsStore
 * and a SuggestHistoryProvider. Nothing in this class calls get on them. The public final fields
 * let other code fetch each dependency at the point it is needed.
 */
package com.google.android.apps.gmm.ugc.events.editor;

public final class EventsModuleFactory {

    public final javax.inject.Provider<com.google.android.apps.gmm.cache.ClockProvider> accountController;

    public final javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;

    public final javax.inject.Provider<com.google.android.apps.gmm.map.model.MapController> mapViewProvider;

    public final javax.inject.Provider<dagger.Lazy<com.google.android.apps.gmm.mylocation.api.MyLocationHost>> myLocationProvider;

    public final javax.inject.Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkProvider;

    public final javax.inject.Provider<com.google.android.apps.gmm.shared.settings.SettingsStore> settingsProvider;

    public final javax.inject.Provider<com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider> suggestProvider;

    @javax.inject.Inject
    public EventsModuleFactory(javax.inject.Provider<com.google.android.apps.gmm.cache.ClockProvider> accountControllerProvider, javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider, javax.inject.Provider<com.google.android.apps.gmm.map.model.MapController> mapViewProvider, javax.inject.Provider<dagger.Lazy<com.google.android.apps.gmm.mylocation.api.MyLocationHost>> myLocationProvider, javax.inject.Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkProvider, javax.inject.Provider<com.google.android.apps.gmm.shared.settings.SettingsStore> settingsProvider, javax.inject.Provider<com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider> suggestProvider) {
        // Indices 1 to 7 follow the parameter order, so the number in the exception message
        // identifies the null provider. For example, a null settingsProvider reports index 6.
        this.accountController = checkNotNull(accountControllerProvider, 1);
        this.fragmentProvider = checkNotNull(fragmentProvider, 2);
        this.mapViewProvider = checkNotNull(mapViewProvider, 3);
        this.myLocationProvider = checkNotNull(myLocationProvider, 4);
        this.networkProvider = checkNotNull(networkProvider, 5);
        this.settingsProvider = checkNotNull(settingsProvider, 6);
        this.suggestProvider = checkNotNull(suggestProvider, 7);
    }

    /**
     * Returns arg unchanged when it is non-null. Because it is static and package-private, other
     * classes here can call it without an instance.
     */
    static <T> T checkNotNull(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return arg;
    }
}
