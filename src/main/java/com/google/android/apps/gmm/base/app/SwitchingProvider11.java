/*
 * Its a() builds one of three media-session objects, chosen by the case index fixed at
 * construction, reading dependencies from a MediaControllerMembersInjector and the app component
 * behind it. Case 0 gives a MediaSessionCallback, case 1 a MediaPlayerSource and case 2 a
 * MediaItemModelFactory. None is memoized, so each a() call makes a new object. Case 0 links to
 * case 1 by creating a case-1 provider on first use and storing it in the injector's
 * mediaSourceProvider.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;

import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;

final class SwitchingProvider11<T> implements f.b.b_2<T> {
    /**
     * Only 0, 1 and 2 are valid; any other value makes a() throw an AssertionError carrying the
     * index.
     */
    private final int caseIndex;
    private final MediaControllerMembersInjector component;

    @Override
    public final T a() {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                MediaControllerMembersInjector mediaControllerMembersInjector = this.component;
                f.b.b_2<MediaPlayerSource> sourceProvider = mediaControllerMembersInjector.mediaSourceProvider;
                if (sourceProvider == null) {
                    sourceProvider = new SwitchingProvider11<>(mediaControllerMembersInjector, 1);
                    mediaControllerMembersInjector.mediaSourceProvider = sourceProvider;
                }
                return (T) new MediaSessionCallback(sourceProvider);
            case 1:
                MediaControllerMembersInjector mediaControllerMembersInjector2 = this.component;
                f.b.b_2<Context> contextProvider = mediaControllerMembersInjector2.component.appComponent.getContextProvider();
                ActivityComponentImpl activityComponentImpl = mediaControllerMembersInjector2.component;
                // The analytics provider is case 14 of the app component, created once and kept in
                // analyticsProvider for reuse by all later calls.
                f.b.b_2 analyticsProvider = activityComponentImpl.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    analyticsProvider = new AppSwitchingProvider(activityComponentImpl.appComponent, 14);
                    activityComponentImpl.appComponent.analyticsProvider = analyticsProvider;
                }
                return (T) new MediaPlayerSource(contextProvider, analyticsProvider);
            case 2:
                return (T) new MediaItemModelFactory(this.component.component.appComponent.getContextProvider());
            default:
                throw new AssertionError(i);
        }
    }

    SwitchingProvider11(MediaControllerMembersInjector mediaControllerMembersInjector, int i) {
        this.component = mediaControllerMembersInjector;
        this.caseIndex = i;
    }
}
