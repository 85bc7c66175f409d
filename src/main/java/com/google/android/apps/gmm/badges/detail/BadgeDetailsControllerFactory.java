/*
 * Holds injected providers for what the badge detail screen needs: activity, sharer, executor,
 * view factory, lookup, contributions, share and image-capture factories. The constructor rejects
 * any null provider, tagging the failure with the provider's 1-based position in the parameter
 * list.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BadgeDetailsControllerFactory {
    public final Provider<BadgeContributionsFactory> contributionsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<BadgeViewFactory> badgesProvider;
    public final Provider<BadgeLookup> lookupProvider;
    public final Provider<RouteSharer> sharingManagerProvider;
    public final Provider<BadgeImageCapturer> sectionFactoryProvider;
    public final Provider<BadgeShareFactory> sectionProvider;

    @Inject
    public BadgeDetailsControllerFactory(Provider<BaseFragmentActivity> provider, Provider<RouteSharer> provider2, Provider<Executor> provider3, Provider<BadgeViewFactory> provider4, Provider<BadgeLookup> provider5, Provider<BadgeContributionsFactory> provider6, Provider<BadgeShareFactory> provider7, Provider<BadgeImageCapturer> provider8) {
        this.fragmentProvider = checkNotNull(provider, 1);
        this.sharingManagerProvider = checkNotNull(provider2, 2);
        this.executorProvider = checkNotNull(provider3, 3);
        this.badgesProvider = checkNotNull(provider4, 4);
        this.lookupProvider = checkNotNull(provider5, 5);
        this.contributionsProvider = checkNotNull(provider6, 6);
        this.sectionProvider = checkNotNull(provider7, 7);
        this.sectionFactoryProvider = checkNotNull(provider8, 8);
    }

    /**
     * Returns content unchanged when it is non-null; otherwise throws NullPointerException whose
     * message ends with index, so a null third provider gives "Argument index: 3". The 93 is only
     * the builder's starting capacity.
     */
    static <T> T checkNotNull(T content, int index) {
        if (content != null) {
            return content;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
