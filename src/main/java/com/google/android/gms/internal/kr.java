/*
 * Runs a bundling request. When the service check fails, it answers the waiting caller with an
 * empty byte array; otherwise it queues an lq task carrying the same reference, event record and
 * app id.
 */
package com.google.android.gms.internal;

import java.util.concurrent.atomic.AtomicReference;

final class kr implements Runnable {
    private final kp d;
    private final AtomicReference a;
    private final zzdad b;
    private final String c;

	kr(kp service2, AtomicReference atomicReference, zzdad eventRecord, String appId) {
        this.d = service2;
        this.a = atomicReference;
        this.b = eventRecord;
        this.c = appId;
    }

	@Override
	public final void run() {
        jn service = this.d.u;
        jn.a(service.B);
        lk measurementTaskExecutor = service.B;
        AtomicReference atomicReference = this.a;
        zzdad bundle = this.b;
        String appId = this.c;
        measurementTaskExecutor.bZ_();
        
		if (measurementTaskExecutor.v_3) {
            // Any nonzero result from d_2.a on o().s() stops bundling here.
            if (com.google.android.gms.common.d_2.a(measurementTaskExecutor.o().s()) != 0) {
                in warningLogger = measurementTaskExecutor.k().e;
                warningLogger.d.a(warningLogger.a, warningLogger.b, warningLogger.c, "Not bundling data. Service unavailable or out of date", null, null, null);
                // Setting and notifying under the reference's own monitor wakes a thread waiting
                // on it, and the reply in this case is an empty array rather than null.
                synchronized (atomicReference) {
                    atomicReference.set(new byte[0]);
                    atomicReference.notify();
                }
                return;
            }
            measurementTaskExecutor.a(new lq(measurementTaskExecutor, atomicReference, bundle, appId));
            return;
        }
        throw new IllegalStateException("Not initialized");
    }
}
