/*
 * Holds injected providers for the activity, the DefaultBase and the ReportedItems. Each provider
 * is rejected with NullPointerException at construction if it is null. The provider fields are
 * public.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.common.ReportedItems;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportButtonFactory {

    public final Provider<BaseFragmentActivity> activityProvider;

    public final Provider<DefaultBase> defaultBaseProvider;

    public final Provider<ReportedItems> reportedItemsProvider;

    @Inject
    public ReportButtonFactory(Provider<BaseFragmentActivity> activityProvider, Provider<DefaultBase> defaultBaseProvider, Provider<ReportedItems> reportedItemsProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.defaultBaseProvider = checkNotNull(defaultBaseProvider, 2);
        this.reportedItemsProvider = checkNotNull(reportedItemsProvider, 3);
    }

    /**
     * This is package-private and static, so other classes in this package can reuse the same null
     * check. The index it receives only appears in the exception message.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
