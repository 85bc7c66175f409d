/*
 * Injects MediaDialogFragment with a MediaDialogBuilder whose playback controller is created once
 * per injector instance. Three volatile fields start as MemoizedSentinel markers and are replaced
 * by real objects on first use under double-checked locking. The controller depends on the
 * auth-info object, which depends on the connection object, so the first inject() builds all three
 * and takes their locks in that order. Two provider fields are created lazily and backed by
 * NavigationMediaFragmentProvider, whose case ids 0, 1 and 2 build session callbacks, player
 * sources and item-model factories on demand.
 */
package com.google.android.apps.gmm.base.app;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

final class NavigationMediaFragmentInjector implements AndroidInjector {
    public final ActivityComponentImpl component;
    /**
     * Holds a sentinel until providePlaybackController first runs, then the built media manager.
     * It is volatile so threads that skip the lock still see the fully built object.
     */
    private volatile Object playbackController;
    /**
     * Same sentinel-then-instance pattern for the auth-info object.
     */
    private volatile Object spotifyController;
    /**
     * The connection object; the auth-info object and the media manager both read it from here, so
     * they end up holding the same instance.
     */
    private volatile Object spotifyManager;
    /**
     * Created inside providePlaybackController on first need and reused afterward; null, not a
     * sentinel, marks it as unset.
     */
    private volatile Provider<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> mediaHelperFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory> contextProvider;
    /**
     * Public so that NavigationMediaFragmentProvider case 0 can create and store the case-1
     * provider here on first use.
     */
    public volatile Provider<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> mediaHelperProvider;

    // Lazily creates the scoped instance once, guarded by the sentinel's monitor.
    private final com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection provideSpotifyManager() {
        // Fast path: once the field holds the finished connection, the instanceof test fails and
        // no lock is taken.
        Object value = this.spotifyManager;
        if ((value instanceof MemoizedSentinel)) {
            synchronized (value) {
                // Re-read under the lock, because another thread may have finished construction
                // while this one waited; building again would produce a second connection.
                value = this.spotifyManager;
                if ((value instanceof MemoizedSentinel)) {
                    // The result is cast to Context when the connection is built, so the binding
                    // must supply a Context or that cast throws ClassCastException.
                    value = component.appComponent.parentComponent.getAppStateProvider();
                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger logger = component.appComponent.parentComponent.getLogger();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection connection = new com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection(((android.content.Context) value), logger);
                    // reentrantCheck throws IllegalStateException if the field already holds a
                    // different finished instance. Otherwise it returns the new connection, which
                    // replaces the sentinel.
                    spotifyManager = DoubleCheck.reentrantCheck(spotifyManager, connection);
                    value = connection;
                }
            }
        }
        return ((com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection) value);
    }

    private final com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo provideSpotifyController() {
        Object value = spotifyController;
        if ((value instanceof MemoizedSentinel)) {
            synchronized (value) {
                value = spotifyController;
                if ((value instanceof MemoizedSentinel)) {
                    // A new MediaItemModelFactory is built here straight from the context
                    // provider, separate from any factory produced by the case-2 provider.
                    value = new com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(component.appComponent.getContextProvider());
                    // This nested call takes the connection's sentinel lock while the auth-info
                    // lock is held. providePlaybackController takes the locks in the same order,
                    // so these shown calls never acquire them in reverse.
                    com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection manager = provideSpotifyManager();
                    if (manager == null) {
                        throw new NullPointerException();
                    }
                    com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo authInfo = new com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo(((com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory) value), manager);
                    spotifyController = DoubleCheck.reentrantCheck(spotifyController, authInfo);
                    value = authInfo;
                }
            }
        }
        return ((com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo) value);
    }

    private final com.google.android.apps.gmm.navigation.media.api.MediaController2 providePlaybackController() {
        Object value = playbackController;
        if ((value instanceof MemoizedSentinel)) {
            synchronized (value) {
                value = playbackController;
                if ((value instanceof MemoizedSentinel)) {
                    // The cast runs before the null check, so an activity of another type fails
                    // with ClassCastException instead of NullPointerException.
                    value = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus bus = component.appComponent.parentComponent.getBus();
                    if (bus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.settings.PreferenceStore store = component.appComponent.parentComponent.getPreferenceStore();
                    if (store == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameters = component.appComponent.parentComponent.getServerParameters();
                    if (parameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The case-0 provider yields a new MediaSessionCallback on each get(). It is
                    // stored in the field before use, so any later build reuses the same provider
                    // object.
                    Provider sessionCallbackProvider = mediaHelperFactoryProvider;
                    if (sessionCallbackProvider == null) {
                        sessionCallbackProvider = new NavigationMediaFragmentProvider<>(this, 0);
                        mediaHelperFactoryProvider = ((Provider) sessionCallbackProvider);
                    }
                    // Case id 2 produces a fresh MediaItemModelFactory on every get().
                    Provider<com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory> provider = contextProvider;
                    if (provider == null) {
                        provider = new NavigationMediaFragmentProvider<>(this, 2);
                        contextProvider = provider;
                    }
                    com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory sessionFactory = new com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory(sessionCallbackProvider, provider);
                    com.google.android.libraries.curvular.az base = new com.google.android.libraries.curvular.az();
                    // The preference store is fetched and null-checked a second time, for the list
                    // model.
                    com.google.android.apps.gmm.shared.settings.PreferenceStore listStore = component.appComponent.parentComponent.getPreferenceStore();
                    if (listStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.navigation.media.progress.MediaListModel model = new com.google.android.apps.gmm.navigation.media.progress.MediaListModel(base, listStore);
                    com.google.android.apps.gmm.navigation.media.progress.Placeholder placeholder = new com.google.android.apps.gmm.navigation.media.progress.Placeholder<>();
                    // Both calls return the memoized objects if they already exist, so the media
                    // manager shares its auth-info and connection objects with everything else
                    // using this injector.
                    com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo authInfo = provideSpotifyController();
                    com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection manager = provideSpotifyManager();
                    com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeState = component.appComponent.getAutoCarNavigation();
                    com.google.android.apps.gmm.navigation.media.NavigationMediaManager mediaManager = new com.google.android.apps.gmm.navigation.media.NavigationMediaManager(((com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) value), bus, store, parameters, sessionFactory, model, placeholder, authInfo, manager, activeState);
                    // Once this replaces the sentinel, every later inject() on this injector
                    // receives the same controller without locking.
                    playbackController = DoubleCheck.reentrantCheck(playbackController, mediaManager);
                    value = mediaManager;
                }
            }
        }
        return ((com.google.android.apps.gmm.navigation.media.api.MediaController2) value);
    }

    @Override
    public final void inject(Object mediaDialogFragment) {
        // A new MediaDialogBuilder is made on every inject(), but it reuses the memoized playback
        // controller; passing an object that is not a MediaDialogFragment throws
        // ClassCastException.
        ActivityComponentImpl outerComponent = component;
        ((com.google.android.apps.gmm.navigation.media.MediaDialogFragment) mediaDialogFragment).mediaDialogBuilder = new com.google.android.apps.gmm.navigation.media.MediaDialogBuilder(outerComponent.activity,
                outerComponent.getViewBinder(), providePlaybackController(), new com.google.android.libraries.curvular.az());
    }

    private final void initialize() {
        // Without these sentinels the instanceof checks would fail, and each provide method would
        // return null instead of building its object.
        playbackController = new MemoizedSentinel();
        spotifyController = new MemoizedSentinel();
        spotifyManager = new MemoizedSentinel();
    }

    NavigationMediaFragmentInjector(ActivityComponentImpl component) {
        this.component = component;
        // Runs in the constructor so the provide methods see sentinels from their very first call.
        initialize();
    }
}
