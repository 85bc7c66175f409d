/*
 * Holds injected providers for the activity and the sheet controller, and refuses a null provider
 * at construction.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SheetControllerFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<SheetController> sheetPresenterProvider;

    @Inject
    public SheetControllerFactory(Provider<Activity> provider, Provider<SheetController> provider2) {
        this.activityProvider = checkNotNull(provider, 1);
        this.sheetPresenterProvider = checkNotNull(provider2, 2);
    }

    /**
     * Returns its argument or throws NullPointerException with the argument index in the message:
     * 1 for the activity provider and 2 for the sheet controller provider.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
