/*
 * Queries timeline state: whether it is enabled overall, for an account, and whether shouldApply
 * holds for a flag and a value.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.shared.account.AccountId;

public abstract interface TimelineState {
    public abstract boolean isEnabled();

    public abstract boolean isEnabledFor(@f.a.a_2 AccountId accountId);

    public abstract boolean shouldApply(boolean flag, int value);
}
