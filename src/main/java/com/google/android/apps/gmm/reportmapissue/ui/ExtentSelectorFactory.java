/*
 * Holds injected providers for the activity and the view binder that an ExtentSelector needs.
 * MapIssuePresenter calls get on both providers and builds the selector itself. Both providers are
 * checked for null at construction.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExtentSelectorFactory {
    public final Provider<DefaultBase> viewBinderProvider;
    public final Provider<android.support.v4.app.s> activityProvider;

    @Inject
    public ExtentSelectorFactory(Provider<android.support.v4.app.s> activityProvider,
                          Provider<DefaultBase> viewBinderProvider) {
        super();
        this.activityProvider = ExtentSelectorFactory.checkNotNull(activityProvider, 1);
        this.viewBinderProvider = ExtentSelectorFactory.checkNotNull(viewBinderProvider, 2);
    }

    /**
     * Returns the argument unchanged. If it is null, it throws NullPointerException with a message
     * ending in the given index, for example 2 for the view binder provider.
     */
    static <T> T checkNotNull(T arg1, int arg2) {
        if(arg1 == null) {
            throw new NullPointerException(new StringBuilder(((String)"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").length() + 50).append(((String)"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")).append(arg2).toString());
        }

        return arg1;
    }
}
