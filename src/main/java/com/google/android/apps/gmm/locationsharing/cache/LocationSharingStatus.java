/*
 * Abstract read-only view of an account's sharing flags and two times; the package-private
 * constructor limits subclasses to this package, and getAccount may return null.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.shared.account.AccountId;

public abstract class LocationSharingStatus {
    LocationSharingStatus() {}

    @f.meta.Nullable
    public abstract AccountId getAccount();

    public abstract boolean isActive();

    public abstract boolean isPending();

    public abstract boolean isPaused();

    public abstract org.b.a.u getLastUpdateTime();

    public abstract org.b.a.u getExpiryTime();
}
