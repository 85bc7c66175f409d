/*
 * Injects a SpotifyFragment and owns the Spotify media objects it needs, one set per instance of
 * this class. Three objects are created at most once per instance by double-checked locking, each
 * stored over a MemoizedSentinel: a SpotifyConnection, a SpotifyAuthInfo that wraps it, and a
 * MediaControllerImpl that uses both. The controller is built during a(Object), which assigns the
 * fragment's common fields first and the controller last. SpotifyMediaProvider instances, cached
 * in the volatile provider fields, call back into this object to make session callbacks, player
 * sources and item-model factories.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.media.MediaControllerImpl;
import com.google.android.apps.gmm.navigation.media.api.MediaController2;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.items.MediaItemPresenter;
import com.google.android.apps.gmm.navigation.media.items.MediaItemRegistry;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.apps.gmm.navigation.media.session.sources.MediaSourceFactory;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyFragment;
import com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.ui.auto.state.AutoNavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

final class SpotifyMediaComponent implements dagger.a.b_2 {
    /**
     * SpotifyMediaProvider reads this field to reach the context and analytics providers on
     * AppComponent2.
     */
    public final AppComponent component;
    // Each of these holds a MemoizedSentinel until its instance is first created.
    private volatile Object mediaControllerLock;
    /**
     * These three provider fields start null and are filled on first use. mediaHelperProvider is
     * public because SpotifyMediaProvider's case 0 writes it.
     */
    private volatile f.b.b_2<MediaSessionCallback> mediaDelegateProvider;
    public volatile f.b.b_2<MediaPlayerSource> mediaHelperProvider;
    private volatile f.b.b_2<MediaItemModelFactory> mediaSourceProvider;
    private volatile Object spotifyManagerLock;
    private volatile Object spotifyPlaybackLock;

    SpotifyMediaComponent(AppComponent component) {
        super();
        // Each lock field gets its own sentinel, which serves both as the not-yet-created marker
        // and as the monitor its creator synchronizes on. Creating one object therefore blocks on
        // another's lock only when one creator calls another.
        this.mediaControllerLock = new MemoizedSentinel();
        this.spotifyPlaybackLock = new MemoizedSentinel();
        this.spotifyManagerLock = new MemoizedSentinel();
        this.component = component;
    }

    /**
     * Returns this component's single SpotifyConnection, built from the parent's Context and
     * AnalyticsLogger. If either is null, the NullPointerException fires before the field is
     * written, so the sentinel stays and a later call retries.
     */
    private SpotifyConnection spotifyManager() {
        Object v0 = this.spotifyManagerLock;
        Object connection;
        // Once the field holds the connection, no lock is taken. Otherwise the sentinel is locked
        // and the field re-read, because another thread may have finished creation while this one
        // waited.
        if((v0 instanceof MemoizedSentinel)) {
            synchronized(v0) {
                connection = this.spotifyManagerLock;
                if((connection instanceof MemoizedSentinel)) {
                    Context context = this.component.appComponent.parentComponent.getContext();
                    if(context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AnalyticsLogger logger = this.component.appComponent.parentComponent.getAnalyticsLogger();
                    if(logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    connection = new SpotifyConnection(context, logger);
                    // reentrantCheck returns the new object unless creation re-entered and already
                    // stored a different one, in which case it throws IllegalStateException. After
                    // this the field no longer holds a sentinel, so the lock is skipped from then
                    // on.
                    this.spotifyManagerLock = DoubleCheck.reentrantCheck(this.spotifyManagerLock, connection);
                }
            }
        }
        else {
            connection = v0;
        }
        return (SpotifyConnection)connection;
    }

    /**
     * Uses the same pattern for the SpotifyAuthInfo. It holds this lock while spotifyManager()
     * takes the connection lock, so the connection exists before the auth object is stored.
     */
    private SpotifyAuthInfo spotifyPlayback() {
        Object v0 = this.spotifyPlaybackLock;
        Object auth;
        if((v0 instanceof MemoizedSentinel)) {
            synchronized(v0) {
                auth = this.spotifyPlaybackLock;
                if((auth instanceof MemoizedSentinel)) {
                    // This MediaItemModelFactory is built here for the auth object alone; it is
                    // not one produced by SpotifyMediaProvider's case 2.
                    MediaItemModelFactory modelFactory = new MediaItemModelFactory(this.component.appComponent.getContextProvider());
                    SpotifyConnection connection = this.spotifyManager();
                    if(connection == null) {
                        throw new NullPointerException();
                    }
                    auth = new SpotifyAuthInfo(modelFactory, connection);
                    this.spotifyPlaybackLock = DoubleCheck.reentrantCheck(this.spotifyPlaybackLock, auth);
                }
            }
        }
        else {
            auth = v0;
        }
        return (SpotifyAuthInfo)auth;
    }

    /**
     * Assigns event logger, Optional-wrapped MapController, executor, and finally the media
     * controller. A null from any earlier lookup throws before the controller is created.
     */
    @Override
    public final void a(Object object) {
        SpotifyFragment spotifyFragment = (SpotifyFragment)object;
        EventLogger logger = this.component.appComponent.parentComponent.getEventLogger();
        if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        spotifyFragment.eventLogger = logger;
        MapController mapController = this.component.getMapContainer().getMapController();
        if(mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(mapController == null) {
            throw new NullPointerException();
        }
        spotifyFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor app = this.component.appComponent.parentComponent.getExecutor();
        if(app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        spotifyFragment.executor = app;
        // Every fragment injected by the same component receives the same controller, because
        // mediaController() creates it only once.
        spotifyFragment.mediaController = this.mediaController();
    }

    /**
     * Builds the MediaControllerImpl once, under the controller lock. Inside that lock it calls
     * spotifyPlayback() and spotifyManager(), so these locks are taken in the order controller,
     * then auth, then connection, and never in reverse.
     */
    private MediaController2 mediaController() {
        Object v0 = this.mediaControllerLock;
        Object controller;
        if((v0 instanceof MemoizedSentinel)) {
            synchronized(v0) {
                controller = this.mediaControllerLock;
                if((controller instanceof MemoizedSentinel)) {
                    // The activity is an AppComponent field cast to BaseFragmentActivity, so an
                    // activity of another type fails with ClassCastException before the null check
                    // runs.
                    BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.component.fragmentActivity;
                    if(baseFragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if(eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
                    if(preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if(serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Ids 0 and 2 make SpotifyMediaProvider return a MediaSessionCallback and a
                    // MediaItemModelFactory. Both providers are stored, so later readers of these
                    // fields reuse them.
                    f.b.b_2 mediaDelegateProvider = this.mediaDelegateProvider;
                    if(mediaDelegateProvider == null) {
                        mediaDelegateProvider = new SpotifyMediaProvider<MediaSessionCallback>(this, 0);
                        this.mediaDelegateProvider = mediaDelegateProvider;
                    }
                    f.b.b_2<MediaItemModelFactory> mediaSourceProvider = this.mediaSourceProvider;
                    if(mediaSourceProvider == null) {
                        mediaSourceProvider = new SpotifyMediaProvider<>(this, 2);
                        this.mediaSourceProvider = mediaSourceProvider;
                    }
                    MediaSourceFactory factory = new MediaSourceFactory(mediaDelegateProvider, mediaSourceProvider);
                    com.google.android.libraries.curvular.az v0_2 = new com.google.android.libraries.curvular.az();
                    // The presenter gets its own PreferenceStore lookup, while the store fetched
                    // earlier goes to the controller itself.
                    PreferenceStore preferenceStore1 = this.component.appComponent.parentComponent.getPreferenceStore();
                    if(preferenceStore1 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MediaItemPresenter presenter = new MediaItemPresenter(v0_2, preferenceStore1);
                    MediaItemRegistry registry = new MediaItemRegistry<>();
                    SpotifyAuthInfo authInfo = this.spotifyPlayback();
                    SpotifyConnection connection = this.spotifyManager();
                    AutoNavigationState autoNavigationState = this.component.appComponent.getAutoCarNavigation();
                    controller = new MediaControllerImpl(baseFragmentActivity, eventBus, preferenceStore, serverParameters, factory, presenter, registry, authInfo, connection, autoNavigationState);
                    // Replacing the sentinel here lets the check at the top return this controller
                    // without locking on every later call.
                    this.mediaControllerLock = DoubleCheck.reentrantCheck(this.mediaControllerLock, controller);
                }
            }
        }
        else {
            controller = v0;
        }
        return (MediaController2)controller;
    }
}
