/*
 * Receives three injected providers and stores each one after a null check, so a missing provider
 * fails when the factory is built, not when it is first used.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers, each checked for null
 */
public final class DialogControllerFactory {
    public final Provider<OverlayController> stateProvider;
    public final Provider<Binder2> layoutFactoryProvider;
    public final Provider<ViewBinder> resourcesProvider;

    @Inject
    public DialogControllerFactory(
            Provider<OverlayController> stateProvider,
            Provider<Binder2> layoutFactoryProvider,
            Provider<ViewBinder> resourcesProvider) {
        // The indexes 1 to 3 follow the constructor's argument order and appear in the error
        // message.
        this.stateProvider = checkNotNull(stateProvider, 1);
        this.layoutFactoryProvider = checkNotNull(layoutFactoryProvider, 2);
        this.resourcesProvider = checkNotNull(resourcesProvider, 3);
    }

    /**
     * Returns the argument unchanged. On null it throws a NullPointerException whose message ends
     * with the given argument index. The builder's starting capacity of 93 only sizes the buffer.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not ")
                            .append("marked @Nullable. Argument index: ")
                            .append(i)
                            .toString());
        }
        return t;
    }
}
