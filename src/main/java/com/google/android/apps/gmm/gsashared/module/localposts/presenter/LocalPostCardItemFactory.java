/*
 * Injectable factory for LocalPostCardItem. It stores providers for the shared dependencies, and
 * on each create call it gets a fresh value from every provider, null-checks it, and passes it to
 * the card constructor along with the per-call arguments. Any null argument fails at once with a
 * NullPointerException that names its argument index. The only exceptions are updateData, which
 * may be null, and the primitives, which cannot be.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsActionListener;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostUpdate;

import java.util.HashSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalPostCardItemFactory {
    /**
     * Providers are resolved on every create call, not once in the constructor, so each card gets
     * whatever its provider yields at that moment.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<LoggingDelegate> loggingDelegateProvider;
    private final Provider<DefaultBase> curvularProvider;
    private final Provider<dagger.Lazy<RouteSharer>> sharingProvider;
    private final Provider<LocalPostActionFactory> postActionFactoryProvider;
    private final Provider<VideoPostItemFactory> videoPostItemFactoryProvider;
    private final Provider<CallActionHandler> callActionHandlerProvider;
    private final Provider<LocalPostItemFactory> postItemFactoryProvider;
    private final Provider<OfferExpiryStateFactory> offerExpiryStateFactoryProvider;

    @Inject
    public LocalPostCardItemFactory(Provider<Activity> provider, Provider<LoggingDelegate> provider2, Provider<DefaultBase> provider3, Provider<dagger.Lazy<RouteSharer>> provider4, Provider<LocalPostActionFactory> provider5, Provider<VideoPostItemFactory> provider6, Provider<CallActionHandler> provider7, Provider<LocalPostItemFactory> provider8, Provider<OfferExpiryStateFactory> provider9) {
        // These checks cover the providers themselves, using indices 1 to 9 in parameter order;
        // the values they yield are checked later, in create.
        this.activityProvider = checkNotNull(provider, 1);
        this.loggingDelegateProvider = checkNotNull(provider2, 2);
        this.curvularProvider = checkNotNull(provider3, 3);
        this.sharingProvider = checkNotNull(provider4, 4);
        this.postActionFactoryProvider = checkNotNull(provider5, 5);
        this.videoPostItemFactoryProvider = checkNotNull(provider6, 6);
        this.callActionHandlerProvider = checkNotNull(provider7, 7);
        this.postItemFactoryProvider = checkNotNull(provider8, 8);
        this.offerExpiryStateFactoryProvider = checkNotNull(provider9, 9);
    }

    /**
     * Returns the value unchanged. On null it throws a NullPointerException whose message ends
     * with the index, for example "Argument index: 4" for the sharing provider. The 93 only sizes
     * the builder's initial buffer.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }

    public final LocalPostCardItem create(LocalPost post, @Nullable PostUpdate updateData, boolean initiallySelected, int position, PlaybackManager playbackManager, HashSet<VideoPostItem> hashSet, LocalPostsActionListener localPostsActionListener, Place place) {
        Activity activity = checkNotNull(this.activityProvider.get(), 1);
        // The logging delegate is fetched and null-checked but not passed on, so a null from its
        // provider still makes create fail.
        checkNotNull(this.loggingDelegateProvider.get(), 2);
        // Indices follow positions in the full argument list, so 11 to 13 are skipped: updateData
        // may be null, and initiallySelected and position are primitives.
        return new LocalPostCardItem(activity, checkNotNull(this.curvularProvider.get(), 3), checkNotNull(this.sharingProvider.get(), 4), checkNotNull(this.postActionFactoryProvider.get(), 5), checkNotNull(this.videoPostItemFactoryProvider.get(), 6), checkNotNull(this.callActionHandlerProvider.get(), 7), checkNotNull(this.postItemFactoryProvider.get(), 8), checkNotNull(this.offerExpiryStateFactoryProvider.get(), 9), checkNotNull(post, 10), updateData, initiallySelected, position, checkNotNull(playbackManager, 14), checkNotNull(hashSet, 15), checkNotNull(localPostsActionListener, 16), checkNotNull(place, 17));
    }
}
