/*
 * An injectable factory that holds the providers for the restriction policy, the directions
 * request builder and the dialog creator. The constructor rejects a null provider with a
 * NullPointerException that names the argument's index.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlateRestrictionBannerFactory {
    public final Provider<DirectionsDialogCreator> cardFactoryProvider;
    public final Provider<DirectionsRequestBuilder> pageModelProvider;
    public final Provider<LicensePlateRestrictions> restrictionPolicyProvider;

    @Inject
    public PlateRestrictionBannerFactory(Provider<LicensePlateRestrictions> provider, Provider<DirectionsRequestBuilder> provider2, Provider<DirectionsDialogCreator> provider3) {
        this.restrictionPolicyProvider = checkNotNull(provider, 1);
        this.pageModelProvider = checkNotNull(provider2, 2);
        this.cardFactoryProvider = checkNotNull(provider3, 3);
    }

    /**
     * The exception is built on every call but thrown only when t is null; indexes 1, 2 and 3
     * match the policy, request-builder and dialog-creator providers in constructor order.
     */
    static <T> T checkNotNull(T t, int i) {
        NullPointerException nullPointerException = new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        if (t != null) {
            return t;
        }
        throw nullPointerException;
    }
}
