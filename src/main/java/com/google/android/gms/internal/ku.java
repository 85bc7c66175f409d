/*
 * Runnable that, on whatever thread runs it, checks that the executor reached through host.u.B is
 * initialized, reads identity, version and session values from the executor's ig store into a
 * zzczl, and hands an lv task to that executor. The AtomicReference and the three strings are not
 * read here; they go unchanged to lv together with the new metadata.
 */
package com.google.android.gms.internal;

import java.util.concurrent.atomic.AtomicReference;

final class ku implements Runnable
{
    private final String b;
    private final String c;
    private final String d;
    /**
     * Held only to pass to lv; run never reads or writes its value.
     */
    private final AtomicReference a;
    private final kp e;

    ku(kp host, AtomicReference resultRef, String appName, String origin, String parameter)
    {
        e = host;
        a = resultRef;
        b = appName;
        c = origin;
        d = parameter;
    }

    public final void run()
    {
        jn service = this.e.u;
        jn.a(service.B);
        lk executor = service.B;
        AtomicReference resultRef = this.a;
        String appName = this.b;
        String origin = this.c;
        String parameter = this.d;
        // bZ_ runs before the v_3 check; if the executor is not initialized, run throws
        // IllegalStateException and no lv task is created.
        executor.bZ_();
        if(!executor.v_3)
        {
            throw new IllegalStateException("Not initialized");
        }
        ig metadataStore = executor.x();
        metadataStore.bZ_();
        boolean initialized = metadataStore.v_3;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        String appId = metadataStore.a;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        String appInstanceId = metadataStore.g;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        String metadataAppName = metadataStore.b;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        long firstOpenTime = metadataStore.c;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        String gmpAppId = metadataStore.d;
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
        metadataStore.bZ_();
        // Computed lazily and cached on the store
        if(metadataStore.e == 0L)
        {
            // A stored e of 0 means not yet computed, so mu.b runs and its result is written back
            // to the store; a missing mu throws instead.
            mu validator = metadataStore.u.s;
            if(validator == null)
            {
                throw new IllegalStateException("Component not created");
            }
            metadataStore.e = validator.b(metadataStore.s(), metadataStore.s().getPackageName());
        }
        long installTime = metadataStore.e;
        boolean measurementEnabled = metadataStore.u.b();
        boolean notOptedOut = !metadataStore.j().p;
        String sessionId = metadataStore.d();
        if(!metadataStore.v_3)
        {
            throw new IllegalStateException("Not initialized");
        }
        jn metadataService = metadataStore.u;
        iv sessionState = metadataService.l;
        if(sessionState == null)
        {
            throw new IllegalStateException("Component not created");
        }
        Long storedTimeout = sessionState.h.a();
        // A stored timeout of 0 means unset and the service value i is used; otherwise the smaller
        // one wins, e.g. i = 1800000 with stored 600000 gives 600000, and stored 3600000 gives
        // 1800000.
        long sessionTimeout = storedTimeout.longValue() == 0L ? metadataService.i : Math.min(metadataService.i, storedTimeout.longValue());
        if(!metadataStore.v_3)
        {
            throw new IllegalStateException("Not initialized");
        }
        int versionCode = metadataStore.f;
        Boolean adIdCollection = metadataStore.i().b("google_analytics_adid_collection_enabled");
        // A missing flag counts as enabled.
        boolean adIdCollectionEnabled = Boolean.valueOf(adIdCollection != null ? adIdCollection.booleanValue() : true);
        zzczl metadata = new zzczl(appId, appInstanceId, metadataAppName, firstOpenTime, gmpAppId, 12525L, installTime, null, measurementEnabled, notOptedOut, sessionId, 0L, sessionTimeout, versionCode, adIdCollectionEnabled);
        // Handed to executor.a; run does nothing after this call.
        executor.a(new lv(executor, resultRef, appName, origin, parameter, metadata));
    }
}
