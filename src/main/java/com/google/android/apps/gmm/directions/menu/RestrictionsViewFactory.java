/*
 * Holds three injected providers as public final fields: license plate restrictions, the host
 * activity and a dialog creator. The constructor null-checks each with its 1-based argument index
 * and does not call any provider.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RestrictionsViewFactory {
    public final Provider<LicensePlateRestrictions> licensePlateRestrictions;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<DirectionsDialogCreator> presenterProvider;

    @Inject
    public RestrictionsViewFactory(
            Provider<LicensePlateRestrictions> licensePlateRestrictions,
            Provider<BaseFragmentActivity> fragmentProvider,
            Provider<DirectionsDialogCreator> presenterProvider) {
        // Checked in parameter order, so a null licensePlateRestrictions is reported as index 1
        // even if later arguments are also null.
        this.licensePlateRestrictions = checkNotNull(licensePlateRestrictions, 1);
        this.fragmentProvider = checkNotNull(fragmentProvider, 2);
        this.presenterProvider = checkNotNull(presenterProvider, 3);
    }

    /**
     * Same check as in DirectionsViewFactory but package-private: returns the reference, or throws
     * NullPointerException naming the argument index.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
