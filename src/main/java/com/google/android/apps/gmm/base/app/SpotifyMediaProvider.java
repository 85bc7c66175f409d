/*
 * Creates Spotify media objects on demand for a SpotifyMediaComponent, choosing by the id it was
 * built with: 0 gives a MediaSessionCallback, 1 a MediaPlayerSource and 2 a MediaItemModelFactory.
 * Each call to a() builds a new object. The f.b.b_2 values passed into those objects are cached on
 * the component or on AppComponent2.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;

import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

final class SpotifyMediaProvider<T> implements f.b.b_2<T> {
    private final SpotifyMediaComponent _switcher;
    private final int _switchId;

    SpotifyMediaProvider(SpotifyMediaComponent component, int switchId) {
        super();
        this._switcher = component;
        this._switchId = switchId;
    }

    // The switch id selects which dependency this provider creates.
    @Override
    public T a() {
        switch(this._switchId) {
            case 0: {
                SpotifyMediaComponent switcher = this._switcher;
                // Case 0 creates the id-1 provider on first use and stores it in the component's
                // public field, so every callback from that component shares one player-source
                // provider, while each call to that provider still builds a new MediaPlayerSource.
                f.b.b_2<MediaPlayerSource> mediaHelperProvider = switcher.mediaHelperProvider;
                if(mediaHelperProvider == null) {
                    mediaHelperProvider = new SpotifyMediaProvider<>(switcher, 1);
                    switcher.mediaHelperProvider = mediaHelperProvider;
                }

                return (T) new MediaSessionCallback(mediaHelperProvider);
            }
            case 1: {
                SpotifyMediaComponent switcher = this._switcher;
                f.b.b_2<Context> contextProvider = switcher.component.appComponent.getContextProvider();
                AppComponent2 appComponent = switcher.component.appComponent;
                // The analytics provider, id 14, sits on AppComponent2 and is the same cache that
                // SimplePlaceListInjector fills.
                f.b.b_2<AnalyticsLogger> analyticsProvider = appComponent.analyticsProvider;
                if(analyticsProvider == null) {
                    analyticsProvider = new AppComponent2Provider<>(appComponent, 14);
                    appComponent.analyticsProvider = analyticsProvider;
                }
                return (T) new MediaPlayerSource(contextProvider, analyticsProvider);
            }
            case 2: {
                f.b.b_2<Context> contextProvider = this._switcher.component.appComponent.getContextProvider();
                return (T) new MediaItemModelFactory(contextProvider);
            }
            default:
                // Any other id, such as 3, throws an AssertionError carrying that id.
                throw new AssertionError(this._switchId);
        }
    }
}
