package com.google.android.apps.gmm.offline.update;

import org.b.a.n;

/**
 * How often offline data is updated: data older than {@link #maxAge} is due for an update, and
 * data older than {@link #expiryInterval} has expired. Data cannot expire before it is due.
 */
public final class OfflineUpdateManager3 {
    public final n maxAge;
    public final n expiryInterval;

    /**
     * @throws IllegalArgumentException when the age is not positive or the expiry comes before it
     */
    public OfflineUpdateManager3(n maxAge, n expiryInterval) {
        if (maxAge.b() <= 0L) {
            throw new IllegalArgumentException("The update age must be positive: " + maxAge.b() + " ms");
        }
        if (expiryInterval.b() < maxAge.b()) {
            throw new IllegalArgumentException("The expiry (" + expiryInterval.b()
                    + " ms) comes before the update age (" + maxAge.b() + " ms)");
        }
        this.maxAge = maxAge;
        this.expiryInterval = expiryInterval;
    }
}
