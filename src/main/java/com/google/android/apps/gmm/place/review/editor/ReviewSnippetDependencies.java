/*
 * Checks at construction that its three providers are non-null, throwing NullPointerException with
 * the argument position otherwise. It stores none of them. ReviewSnippetViewModelFactory obtains
 * an instance and null-checks it.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import javax.inject.Inject;
import javax.inject.Provider;
import dagger.Lazy;

public final class ReviewSnippetDependencies {
    @Inject
    public ReviewSnippetDependencies(Provider<BaseFragmentActivity> fragmentProvider, Provider<Lazy<PlaceReviewListener>> reviewSubmitterProvider, Provider<EventLogger> eventManagerProvider) {
        checkArgument(fragmentProvider, 1);
        checkArgument(reviewSubmitterProvider, 2);
        checkArgument(eventManagerProvider, 3);
    }

    /**
     * Returns the argument unchanged. argumentIndex is the 1-based parameter position reported in
     * the exception message.
     */
    private static <T> T checkArgument(T target, int argumentIndex) {
        if (target == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return target;
    }
}
