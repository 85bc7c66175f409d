package com.google.android.apps.gmm.place.review.editor;

import android.content.res.Resources;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Checks that the injected providers are not null.
 */
public final class ReviewViewFactory {
    @Inject
    public ReviewViewFactory(
            Provider<Resources> resourcesProvider,
            Provider<DefaultBase> baseProvider,
            Provider<ReviewActivityFactory> reviewActivityProvider
    ){
        // The providers are only checked, not stored. A null one fails construction with its
        // one-based index, e.g. index 3 for reviewActivityProvider.
        requireArgument(resourcesProvider, 1);
        requireArgument(baseProvider, 2);
        requireArgument(reviewActivityProvider, 3);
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
