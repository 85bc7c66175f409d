package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Lazy;

/**
 * Checks that the injected providers are not null.
 */
public final class ReviewActivityFactory {
    @Inject
    public ReviewActivityFactory(
            Provider<Activity> activityProvider,
            Provider<Lazy<PlaceReviewListener>> ueLogProvider){
        // The providers are only checked, not stored. A null one fails construction with its
        // one-based index, e.g. index 2 for ueLogProvider.
        requireArgument(activityProvider, 1);
        requireArgument(ueLogProvider, 2);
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
