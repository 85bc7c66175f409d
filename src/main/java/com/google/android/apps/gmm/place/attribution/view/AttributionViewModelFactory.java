/*
 * Creates AttributionViewModel instances from injected providers of the application and text
 * formatter plus per-call arguments. Every argument passes through checkNotNull, which throws a
 * NullPointerException naming its index, so a null never reaches the view model.
 */
package com.google.android.apps.gmm.place.attribution.view;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link AttributionViewModel} instances, rejecting null arguments.
 */
public final class AttributionViewModelFactory {

    private final Provider<Application> applicationProvider;
    private final Provider<SpannableHelper> textFormatterProvider;

    @Inject
    public AttributionViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<SpannableHelper> textFormatterProvider) {
        this.applicationProvider = checkNotNull(applicationProvider, 1);
        this.textFormatterProvider = checkNotNull(textFormatterProvider, 2);
    }

    public final AttributionViewModel create(
            String formatString, Ue3LoggingParams veParams, AttributionProvider provider) {
        // The providers are read on each create call; indexes 1 to 5 follow the constructor's
        // argument order, so index 3 means formatString was null.
        return new AttributionViewModel(checkNotNull(this.applicationProvider.get(), 1),
                checkNotNull(this.textFormatterProvider.get(), 2), checkNotNull(formatString, 3),
                checkNotNull(veParams, 4), checkNotNull(provider, 5));
    }

    /**
     * Returns its argument unchanged when non-null; the index in the message tells a caller which
     * value was null.
     */
    private static <T> T checkNotNull(T object, int index) {
        if (object == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but "
                                    + "is not marked @Nullable. Argument index: ")
                            .append(index).toString());
        }
        return object;
    }
}
