/*
 * Dependency-injected factory for ReviewAuthorCard. The constructor stores three providers after
 * null checks. Each create call pulls fresh values from them and checks every argument again, so a
 * provider returning null fails at creation time rather than inside the card.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.Context;

import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewAuthorCardFactory {
    private final Provider<Lazy<ContributionController>> contributionsProvider;
    private final Provider<ReviewEligibility> eligibilityProvider;
    private final Provider<DefaultBase> resourcesProvider;

    @Inject
    public ReviewAuthorCardFactory(Provider<Lazy<ContributionController>> contributionsProvider, Provider<DefaultBase> resourcesProvider, Provider<ReviewEligibility> eligibilityProvider) {
        this.contributionsProvider = checkNotNull(contributionsProvider, 1);
        this.resourcesProvider = checkNotNull(resourcesProvider, 2);
        this.eligibilityProvider = checkNotNull(eligibilityProvider, 3);
    }

    public final ReviewAuthorCard create(Context context) {
        return new ReviewAuthorCard(checkNotNull(context, 1), checkNotNull(this.contributionsProvider.get(), 2), checkNotNull(this.resourcesProvider.get(), 3), checkNotNull(this.eligibilityProvider.get(), 4));
    }

    /**
     * The index in the message is the argument's position in the calling method, counted from 1. A
     * null context in create reports index 1, while a null resourcesProvider in the constructor
     * reports index 2.
     */
    private static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return reference;
    }
}
