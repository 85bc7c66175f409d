/*
 * Acts as the on-demand factory for the media-session pieces that NavigationMediaFragmentInjector
 * needs, with one class covering three bindings chosen by a case id fixed at construction. Case 0
 * builds a MediaSessionCallback that receives a case-1 provider, case 1 builds a
 * MediaPlayerSource, and case 2 builds a MediaItemModelFactory. Each call creates a new object,
 * and any other id throws AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import javax.inject.Provider;

final class NavigationMediaFragmentProvider<T> implements Provider<T>, f.b.b_2<T> {
    private final int caseId;
    private final NavigationMediaFragmentInjector owner;

    // The case id selects which binding this provider creates.
    @Override
    public final T a() {
        switch (caseId) {
            case 0: {
                NavigationMediaFragmentInjector provider = this.owner;
                Provider<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> playerSourceProvider = provider.mediaHelperProvider;
                if (playerSourceProvider == null) {
                    // The case-1 provider is created once and stored on the owning injector, so
                    // callbacks built later share it even though each callback is new.
                    playerSourceProvider = new NavigationMediaFragmentProvider<>(provider, 1);
                    provider.mediaHelperProvider = (Provider) playerSourceProvider;
                }
                Object callback = new com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback(playerSourceProvider);
                return (T) callback;
            }
            case 1: {
                NavigationMediaFragmentInjector provider = this.owner;
                Provider<Context> contextProvider = provider.component.appComponent.getContextProvider();
                AppComponentImpl appComponent = provider.component.appComponent;
                Object analyticsProvider = appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    // The analytics provider is cached on the application component rather than on
                    // this owner, so it is shared with every caller that reads that field.
                    analyticsProvider = new ScopedProvider(appComponent, 14);
                    appComponent.analyticsProvider = (Provider) analyticsProvider;
                }
                Object playerSource = new com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource(contextProvider, (Provider) analyticsProvider);
                return (T) playerSource;
            }
            case 2: {
                NavigationMediaFragmentInjector provider = this.owner;
                Provider<Context> contextProvider = provider.component.appComponent.getContextProvider();
                // Case 2 touches no cached state; it needs only the context provider.
                Object modelFactory = new com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory(contextProvider);
                return (T) modelFactory;
            }
        }

        // Reached only for an id outside 0 to 2; for example, id 3 throws an AssertionError whose
        // message is 3.
        throw new AssertionError(caseId);
    }

    NavigationMediaFragmentProvider(NavigationMediaFragmentInjector owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }
}
