/*
 * Creates, on each call to a(), one of three media-session objects for
 * NavigationMediaViewInjector, chosen by a case id fixed in the constructor. Id 0 returns a
 * MediaSessionCallback wired to an id-1 provider. Id 1 returns a MediaPlayerSource built from the
 * context provider and an analytics provider, and id 2 returns a MediaItemModelFactory. The
 * objects themselves are never cached; only the providers feeding them are.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import javax.inject.Provider;

final class NavigationMediaViewProvider<T> implements Provider<T>, f.b.b_2<T> {
    private final int caseId;
    private final NavigationMediaViewInjector owner;

    // The case id selects which binding this provider creates.
    @Override
    public final T a() {
        switch (caseId) {
            case 0: {
                NavigationMediaViewInjector provider = owner;
                Provider<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> playerSourceProvider = provider.mediaServiceProvider;
                if (playerSourceProvider == null) {
                    // The id-1 provider is stored on the owning injector the first time, so every
                    // callback made afterward is handed the same provider object.
                    playerSourceProvider = new NavigationMediaViewProvider<>(provider, 1);
                    provider.mediaServiceProvider = (Provider) playerSourceProvider;
                }
                Object callback = new com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback(playerSourceProvider);
                return (T) callback;
            }
            case 1: {
                NavigationMediaViewInjector provider = owner;
                Provider<Context> contextProvider = provider.component.appComponent.getContextProvider();
                AppComponentImpl appComponent = provider.component.appComponent;
                Object analyticsProvider = appComponent.analyticsProvider;
                // The analytics provider is created once and kept on the application component, so
                // it is shared with every caller that reads that field, including the
                // fragment-side provider.
                if (analyticsProvider == null) {
                    analyticsProvider = new ScopedProvider(appComponent, 14);
                    appComponent.analyticsProvider = (Provider) analyticsProvider;
                }
                Object playerSource = new com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource(contextProvider, (Provider) analyticsProvider);
                return (T) playerSource;
            }
            case 2: {
                NavigationMediaViewInjector provider = owner;
                Provider<Context> contextProvider = provider.component.appComponent.getContextProvider();
                // Case 2 needs only the context provider, so it reads no cached state.
                Object modelFactory = new com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(contextProvider);
                return (T) modelFactory;
            }
        }

        // Only ids 0, 1 and 2 are handled; an id such as 5 ends here with an AssertionError
        // carrying that number.
        throw new AssertionError(caseId);
    }

    NavigationMediaViewProvider(NavigationMediaViewInjector owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }
}
