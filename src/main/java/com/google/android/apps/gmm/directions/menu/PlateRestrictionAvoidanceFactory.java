/*
 * An injectable factory that holds the providers for the restriction policy and the activity. The
 * constructor rejects a null provider with a NullPointerException that names the argument's index.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlateRestrictionAvoidanceFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<LicensePlateRestrictions> restrictionPolicyProvider;

    @Inject
    public PlateRestrictionAvoidanceFactory(Provider<LicensePlateRestrictions> provider, Provider<BaseFragmentActivity> provider2) {
        this.restrictionPolicyProvider = checkNotNull(provider, 1);
        this.fragmentProvider = checkNotNull(provider2, 2);
    }

    /**
     * The exception is built on every call but thrown only when t is null; index 1 means the
     * policy provider and index 2 means the activity provider.
     */
    static <T> T checkNotNull(T t, int i) {
        NullPointerException nullPointerException = new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        if (t != null) {
            return t;
        }
        throw nullPointerException;
    }
}
