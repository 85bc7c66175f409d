/*
 * Injects a MediaWelcomeDialog and owns the media objects it needs, building each at most once per
 * injector. getMediaController() assembles a NavigationMediaManager from parent-component
 * singletons, a NavigationSessionFactory over two SwitchingProvider11 providers, a MediaListModel,
 * and the Spotify pair from getSpotifyController() and getSpotifySession(). All three getters use
 * the same double-checked pattern: read a volatile cache, lock on the sentinel it holds, re-read,
 * build, then store through DoubleCheck.reentrantCheck. Locks nest only in the order media
 * controller, Spotify controller, Spotify session.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.media.MediaWelcomeDialog;
import com.google.android.apps.gmm.navigation.media.NavigationMediaManager;
import com.google.android.apps.gmm.navigation.media.controller.MediaController2;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.apps.gmm.navigation.media.progress.Placeholder;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection;
import com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

final class MediaControllerMembersInjector implements dagger.a.b_2 {
    // Each cache holds a MemoizedSentinel until its instance has been created once.
    private volatile Object mediaControllerCache = new MemoizedSentinel();
    /**
     * Providers for cases 0 and 2 of SwitchingProvider11, created on first need inside
     * getMediaController().
     */
    private volatile f.b.b_2<MediaSessionCallback> mediaPlayerProvider;
    private volatile f.b.b_2<MediaItemModelFactory> mediaSessionProvider;
    /**
     * Public because case 0 of SwitchingProvider11 creates the case-1 provider and stores it here.
     */
    public volatile f.b.b_2<MediaPlayerSource> mediaSourceProvider;
    private volatile Object spotifyControllerCache = new MemoizedSentinel();
    private volatile Object spotifySessionCache = new MemoizedSentinel();
    public final ActivityComponentImpl component;

    MediaControllerMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    /**
     * Returns this injector's single NavigationMediaManager as a MediaController2. Locking on the
     * sentinel rather than on this works because each cache field starts with its own sentinel
     * instance. Once the field holds the real object, the synchronized block is skipped.
     */
    private final MediaController2 getMediaController() {
        Object cached = this.mediaControllerCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                cached = this.mediaControllerCache;
                if (cached instanceof MemoizedSentinel) {
                    // The activity is cast to BaseFragmentActivity, so an activity of any other
                    // type fails here with a ClassCastException.
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.component.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus eventBus = this.component.appComponent.parentComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.component.appComponent.parentComponent.preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The providers are handed to NavigationSessionFactory unresolved; case 0
                    // yields a new MediaSessionCallback and case 2 a new MediaItemModelFactory
                    // each time one is asked.
                    f.b.b_2<MediaSessionCallback> playerProvider = this.mediaPlayerProvider;
                    if (playerProvider == null) {
                        playerProvider = new SwitchingProvider11<>(this, 0);
                        this.mediaPlayerProvider = playerProvider;
                    }
                    f.b.b_2<MediaItemModelFactory> sessionProvider = this.mediaSessionProvider;
                    if (sessionProvider == null) {
                        sessionProvider = new SwitchingProvider11<>(this, 2);
                        this.mediaSessionProvider = sessionProvider;
                    }
                    NavigationSessionFactory navigationSessionFactory = new NavigationSessionFactory(playerProvider, sessionProvider);
                    com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();
                    // preferenceStore() is called again here for the list model, under the same
                    // null rule.
                    PreferenceStore preferenceStore2 = this.component.appComponent.parentComponent.preferenceStore();
                    if (preferenceStore2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MediaListModel mediaListModel = new MediaListModel(defaultBase, preferenceStore2);
                    Placeholder placeholder = new Placeholder();
                    // getSpotifyController() itself calls getSpotifySession(), so the next line
                    // returns the cached connection, and the auth info and the manager share one
                    // SpotifyConnection.
                    SpotifyAuthInfo spotifyAuthInfo = getSpotifyController();
                    SpotifyConnection spotifySession = getSpotifySession();
                    ActiveStateImpl autoCarNavigation = this.component.appComponent.getAutoCarNavigation();
                    Object navigationMediaManager = new NavigationMediaManager(activity, eventBus, preferenceStore, serverParameters, navigationSessionFactory, mediaListModel, placeholder, spotifyAuthInfo, spotifySession, autoCarNavigation);
                    // reentrantCheck returns the new instance while the field still holds the
                    // sentinel. It throws if a recursive call during construction already stored a
                    // different object.
                    this.mediaControllerCache = DoubleCheck.reentrantCheck(this.mediaControllerCache, navigationMediaManager);
                    cached = navigationMediaManager;
                }
            }
        }
        // On the fast path the cached object is cast and returned without taking any lock.
        return (MediaController2) cached;
    }

    /**
     * Builds SpotifyAuthInfo once from a new MediaItemModelFactory and the memoized
     * SpotifyConnection; it is called only from getMediaController() while that method holds its
     * own lock.
     */
    private final SpotifyAuthInfo getSpotifyController() {
        Object cached = this.spotifyControllerCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                cached = this.spotifyControllerCache;
                if (cached instanceof MemoizedSentinel) {
                    MediaItemModelFactory mediaItemModelFactory = new MediaItemModelFactory(this.component.appComponent.getContextProvider());
                    SpotifyConnection spotifyConnection = getSpotifySession();
                    if (spotifyConnection == null) {
                        throw new NullPointerException();
                    }
                    SpotifyAuthInfo spotifyAuthInfo = new SpotifyAuthInfo(mediaItemModelFactory, spotifyConnection);
                    this.spotifyControllerCache = DoubleCheck.reentrantCheck(this.spotifyControllerCache, spotifyAuthInfo);
                    cached = spotifyAuthInfo;
                }
            }
        }
        return (SpotifyAuthInfo) cached;
    }

    /**
     * Builds the SpotifyConnection once from the parent context and analytics logger; it takes no
     * other cache lock, which keeps the lock nesting one-directional.
     */
    private final SpotifyConnection getSpotifySession() {
        Object cached = this.spotifySessionCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                cached = this.spotifySessionCache;
                if (cached instanceof MemoizedSentinel) {
                    Context context = this.component.appComponent.parentComponent.context();
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.analyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SpotifyConnection spotifyConnection = new SpotifyConnection(context, analyticsLogger);
                    this.spotifySessionCache = DoubleCheck.reentrantCheck(this.spotifySessionCache, spotifyConnection);
                    cached = spotifyConnection;
                }
            }
        }
        return (SpotifyConnection) cached;
    }

    @Override
    public final void a(Object obj) {
        MediaWelcomeDialog mediaWelcomeDialog = (MediaWelcomeDialog) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mediaWelcomeDialog.eventLogger = eventLogger;
        // The map controller is stored in a present Optional, so the dialog always receives a
        // value.
        MapController mapController = this.component.mapComponent().isReady();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        mediaWelcomeDialog.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mediaWelcomeDialog.executor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        // Case 87 is cached in layoutProvider3 on the activity component, the same field
        // PersonalPlacesMembersInjector3 reads, so both injectors share one provider.
        f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider(activityComponentImpl, 87);
            activityComponentImpl.layoutProvider3 = layoutProvider;
        }
        mediaWelcomeDialog.layoutProvider = DoubleCheck.a(layoutProvider);
        // Every dialog injected through this injector receives the same memoized manager.
        mediaWelcomeDialog.mediaController = getMediaController();
        EventLogger ueLogger = this.component.appComponent.parentComponent.eventLogger();
        if (ueLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mediaWelcomeDialog.ueLogger = ueLogger;
    }
}
