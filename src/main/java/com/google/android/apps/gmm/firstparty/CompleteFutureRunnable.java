/*
 * Runs one queued auth task and passes either its result or the Throwable it threw to the future's
 * b method. In every case it then calls d on the service's auth client.
 */
package com.google.android.apps.gmm.firstparty;

import com.google.common.util.a.cx;

import java.util.concurrent.Callable;

final class CompleteFutureRunnable implements Runnable {
    private final FirstPartyAuthImpl service;
    private final cx future;
    private final Callable task;

    CompleteFutureRunnable(FirstPartyAuthImpl service,
                           cx future,
                           Callable task) {
        this.service = service;
        this.future = future;
        this.task = task;
    }

    @Override
    public final void run() {
        FirstPartyAuthImpl service = this.service;
        com.google.common.util.a.d_2 future = this.future;
        Callable task = this.task;
        try {
            future.b(task.call());
        } catch (Throwable th) {
            future.b(th);
        } finally {
            service.authClient.d();
        }
    }
}
