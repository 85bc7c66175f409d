/*
 * Every MapsActivityPolicy query returns false, whatever account, flag or value is passed in.
 * Anything gated on this policy therefore always reports as switched off.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityPolicy;
import com.google.android.apps.gmm.shared.account.AccountId;

final class DisabledPolicy implements MapsActivityPolicy {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabledForAccount(@f.a.a_2 AccountId account) {
        return false;
    }

    @Override
    public final boolean isEnabledForState(boolean flag, int value) {
        return false;
    }
}
