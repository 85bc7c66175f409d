/*
 * Holds injected providers of a PhotoPickerController and a ClockProvider, each checked for null
 * at construction. modelProvider holds the controller and executorProvider holds the clock.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.photo.picker.PhotoPickerController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoPickerViewModelFactory {
    public final Provider<ClockProvider> executorProvider;
    public final Provider<PhotoPickerController> modelProvider;

    @Inject
    public PhotoPickerViewModelFactory(Provider<PhotoPickerController> controllerProvider, Provider<ClockProvider> clockProvider) {
        // Index 1 is the controller and index 2 the clock, following the order of the constructor
        // parameters, so a null clockProvider reports index 2.
        this.modelProvider = checkNotNull(controllerProvider, 1);
        this.executorProvider = checkNotNull(clockProvider, 2);
    }

    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
