package com.google.android.apps.gmm.place.review.editor;

import android.content.Context;

import com.google.android.apps.gmm.review.api.ReviewSubmitter;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Checks that the injected providers are not null.
 */
public final class ReviewContextFactory {
    @Inject
    public ReviewContextFactory(
            Provider<Context> contextProvider,
            Provider<ReviewSubmitter> reviewServiceProvider
    ){
        // The providers are only checked, not stored. A null one fails construction with its
        // one-based index, e.g. index 2 for reviewServiceProvider.
        requireArgument(contextProvider, 1);
        requireArgument(reviewServiceProvider, 2);
    }
    /**
     * Returns the argument unchanged, throwing if it is null.
     * 
     * @param object
     *            - The argument.
     * @param argumentIndex
     *            - The one-based position of the argument, used in the exception message.
     */
    private static <T> T requireArgument(T object, int argumentIndex) {
        // This throws rather than returning null, so the returned value is never null.
        if (object == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument "
                            + "index: "
                            + argumentIndex);
        }

        return object;
    }
}
