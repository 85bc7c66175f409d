/*
 * Loader whose background step d() registers itself with each client and counts those whose
 * a(this) returns true. It then blocks until h() has released that many permits or five seconds
 * pass. e() drains leftover permits before calling a().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.internal.bq;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class RevokeAccessLoader extends android.support.v4.a.a_2 implements bq {
    private final Set<com.google.android.gms.common.api.p> clients;
    /**
     * Starts with zero permits, and each h() call adds one.
     */
    private final Semaphore semaphore = new Semaphore(0);

    public RevokeAccessLoader(Context context, Set<com.google.android.gms.common.api.p> clients) {
        super(context);
        this.clients = clients;
    }

    @Override
    public final Object d() {
        int i = 0;
        for (com.google.android.gms.common.api.p client : this.clients) {
            i = client.a(this) ? i + 1 : i;
        }
        // Waits up to five seconds for h() to be called once per registered client
        try {
            // With no accepting clients this is tryAcquire(0, ...), which returns at once. On
            // timeout the method still goes on and returns null, as on success.
            this.semaphore.tryAcquire(i, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void e() {
        // Draining first stops releases left from an earlier run from satisfying the next wait.
        this.semaphore.drainPermits();
        a();
    }

    @Override
    public final void h() {
        this.semaphore.release();
    }
}
