/*
 * Injectable factory that stores three providers for building an area name dialog. Each provider
 * is checked for null in the constructor.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinder;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AreaNameDialogFactory {
    public final Provider<ViewBinder> contextProvider;
    public final Provider<android.support.v4.app.s> activityProvider;
    public final Provider<Binder2> viewManagerProvider;

    @Inject
    public AreaNameDialogFactory(Provider<ViewBinder> contextProvider, Provider<android.support.v4.app.s> activityProvider, Provider<Binder2> viewManagerProvider) {
        // The argument indices 1 to 3 match the constructor parameter order and appear in the
        // exception message, so they show which provider was null.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.activityProvider = checkNotNull(activityProvider, 2);
        this.viewManagerProvider = checkNotNull(viewManagerProvider, 3);
    }

    /**
     * Returns its argument unchanged, so a check and an assignment fit in one expression; on null
     * it throws with the index in the message.
     */
    static <T> T checkNotNull(T object, int argumentIndex) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
