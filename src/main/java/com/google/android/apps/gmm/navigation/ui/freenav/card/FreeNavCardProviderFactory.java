package com.google.android.apps.gmm.navigation.ui.freenav.card;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds providers for the activity and for the action handler, which FreeNavCardFragment uses to
 * build a FreeNavCardProvider for each card action. It also owns the null check shared by the
 * constructor and the fragment, which reports the position of the missing argument.
 */
public final class FreeNavCardProviderFactory {
    public final Provider<FreeNavCardActionHandler> actionHandlerProvider;
    public final Provider<Activity> activityProvider;

    @Inject
    public FreeNavCardProviderFactory(
            Provider<Activity> activityProvider,
            Provider<FreeNavCardActionHandler> actionHandlerProvider) {
        // The indices 1 and 2 go into the exception message, so a null argument can be told apart
        // from the other.
        this.activityProvider = checkNotNullArgument(activityProvider, 1);
        this.actionHandlerProvider = checkNotNullArgument(actionHandlerProvider, 2);
    }

    /**
     * Returns arg unchanged when it is non-null. Otherwise it throws a NullPointerException whose
     * message ends with the given index, for example "... Argument index: 3".
     */
    static <T> T checkNotNullArgument(T arg, int index) {
        if (arg == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return arg;
    }
}
