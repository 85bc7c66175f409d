/*
 * Stores injected providers for a lazily created review submitter and for the host activity, the
 * two services ExemplarRatingCard takes in its constructor. Both are null-checked at construction.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class ExemplarRatingFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<Lazy<ReviewSubmitter>> reviewServiceProvider;

    @Inject
    public ExemplarRatingFactory(
            Provider<Lazy<ReviewSubmitter>> provider, Provider<BaseFragmentActivity> provider2) {
        this.reviewServiceProvider = checkNotNull(provider, 1);
        this.fragmentProvider = checkNotNull(provider2, 2);
    }

    /**
     * Returns the reference, or throws NullPointerException naming the 1-based parameter index.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
