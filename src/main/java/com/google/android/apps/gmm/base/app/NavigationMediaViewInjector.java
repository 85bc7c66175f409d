/*
 * Injects MediaPreferenceDialogFragment with a MediaDialogBuilder, using its own fields so that
 * objects memoized here are not shared with NavigationMediaFragmentInjector. The playback
 * controller, the auth-info object and the connection object each sit in a volatile field seeded
 * with a MemoizedSentinel. They are built under double-checked locking the first time inject()
 * asks for the controller, and building the controller pulls in the other two. Two lazily created
 * NavigationMediaViewProvider instances then supply session callbacks and item-model factories on
 * demand.
 */
package com.google.android.apps.gmm.base.app;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

final class NavigationMediaViewInjector implements AndroidInjector {
    public final ActivityComponentImpl component;
    /**
     * Holds a sentinel until the first inject() builds the media manager; afterward every
     * injection through this instance receives that same controller.
     */
    private volatile Object playbackController;
    /**
     * Holds the auth-info object once it is built; it is read without a lock on the fast path,
     * hence volatile.
     */
    private volatile Object spotifyController;
    /**
     * Holds the connection object; both the auth-info object and the media manager take it from
     * here.
     */
    private volatile Object spotifyManager;
    /**
     * Left null until the media manager is first built; null, not a sentinel, marks it as unset.
     */
    private volatile Provider<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> mediaHelperFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory> contextProvider;
    /**
     * Public because NavigationMediaViewProvider case 0 fills it in from outside this class.
     */
    public volatile Provider<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> mediaServiceProvider;

    // Lazily creates the scoped instance once, guarded by the sentinel's monitor.
    private final com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection provideSpotifyManager() {
        Object value = this.spotifyManager;
        // Any value other than a sentinel is the finished connection and is returned without
        // locking.
        if ((value instanceof MemoizedSentinel)) {
            synchronized (value) {
                value = this.spotifyManager;
                // Checked again under the monitor, so two threads racing past the first check do
                // not both construct a connection.
                if ((value instanceof MemoizedSentinel)) {
                    // The result must be a Context, since it is cast to one when the connection is
                    // built; any other type throws ClassCastException there.
                    value = component.appComponent.parentComponent.getAppStateProvider();
                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger logger = component.appComponent.parentComponent.getLogger();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection connection = new com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection(((android.content.Context) value), logger);
                    // If construction re-entered this method and stored a different connection,
                    // reentrantCheck throws IllegalStateException; otherwise the new connection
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
                    // This factory is created directly for the auth-info object and is distinct
                    // from any factory the case-2 provider hands out.
                    value = new com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(component.appComponent.getContextProvider());
                    // Takes the connection's monitor while still holding this one, which is the
                    // same order providePlaybackController uses, so these nested locks are never
                    // taken in reverse.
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
                    // component.activity must be a BaseFragmentActivity; otherwise the cast throws
                    // before the null check is reached.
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
                    // Provider ids 0 and 2 build session callbacks and item-model factories
                    // respectively; each provider is stored in its field on first creation and
                    // reused afterward.
                    Provider sessionCallbackProvider = mediaHelperFactoryProvider;
                    if (sessionCallbackProvider == null) {
                        sessionCallbackProvider = new NavigationMediaViewProvider<>(this, 0);
                        mediaHelperFactoryProvider = ((Provider) sessionCallbackProvider);
                    }
                    Provider<com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory> provider = contextProvider;
                    if (provider == null) {
                        provider = new NavigationMediaViewProvider<>(this, 2);
                        contextProvider = provider;
                    }

                    com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory sessionFactory = new com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory(sessionCallbackProvider, provider);
                    com.google.android.libraries.curvular.az base = new com.google.android.libraries.curvular.az();
                    // A second preference store lookup feeds the list model and gets its own null
                    // check.
                    com.google.android.apps.gmm.shared.settings.PreferenceStore listStore = component.appComponent.parentComponent.getPreferenceStore();
                    if (listStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.navigation.media.progress.MediaListModel model = new com.google.android.apps.gmm.navigation.media.progress.MediaListModel(base, listStore);
                    com.google.android.apps.gmm.navigation.media.progress.Placeholder placeholder = new com.google.android.apps.gmm.navigation.media.progress.Placeholder<>();
                    // On the first build, the auth-info call creates the connection as a side
                    // effect, and the next call finds the connection field filled and just returns
                    // it.
                    com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo authInfo = provideSpotifyController();
                    com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection manager = provideSpotifyManager();
                    com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeState = component.appComponent.getAutoCarNavigation();
                    com.google.android.apps.gmm.navigation.media.NavigationMediaManager mediaManager = new com.google.android.apps.gmm.navigation.media.NavigationMediaManager(((com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) value),
                            bus, store, parameters, sessionFactory, model, placeholder, authInfo, manager, activeState);
                    // After this assignment the sentinel is gone, so later inject() calls skip the
                    // lock entirely.
                    playbackController = DoubleCheck.reentrantCheck(playbackController, mediaManager);
                    value = mediaManager;
                }
            }
        }
        return ((com.google.android.apps.gmm.navigation.media.api.MediaController2) value);
    }

    @Override
    public final void inject(Object mediaService) {
        // The controller is memoized, but a new MediaDialogBuilder is made on every inject(); an
        // object that is not a MediaPreferenceDialogFragment throws ClassCastException.
        ActivityComponentImpl outerComponent = component;
        ((com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogFragment) mediaService).mediaDialogBuilder = new com.google.android.apps.gmm.navigation.media.MediaDialogBuilder(outerComponent.activity,
                outerComponent.getViewBinder(), providePlaybackController(), new com.google.android.libraries.curvular.az());
    }

    private final void initialize() {
        // If these fields were null, the instanceof checks would fail and each provide method
        // would return null rather than building its object, so the sentinels must be set first.
        playbackController = new MemoizedSentinel();
        spotifyController = new MemoizedSentinel();
        spotifyManager = new MemoizedSentinel();
    }

    NavigationMediaViewInjector(ActivityComponentImpl component) {
        this.component = component;
        // Called from the constructor so the sentinels exist before any inject() call.
        initialize();
    }
}
