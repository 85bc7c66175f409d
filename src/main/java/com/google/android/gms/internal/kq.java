/*
 * Runs as a task that applies a new enabled value and then sends the app's current metadata
 * onward. After kp passes bZ_ and its v_3 check, the value is logged and passed to j().a. Next,
 * the fields of the ig store reached through the lk executor are read, and a cached hash and an
 * earliest timestamp are derived. All of it is packed into a zzczl that is queued on that executor
 * inside an ls task, and the v_3 guards throw IllegalStateException when a component is not
 * initialized.
 */
package com.google.android.gms.internal;

public final class kq implements Runnable {
    private final kp b;
    /**
     * Value that run both logs and passes to j().a.
     */
    private final boolean a;

	public kq(kp service2, boolean enabled2) {
        this.b = service2;
        this.a = enabled2;
    }

	@Override
	public final void run() {
        kp host = this.b;
        boolean enabled = this.a;
        host.bZ_();
        
		if (!host.v_3) {
            throw new IllegalStateException("Not initialized");
        }
        in infoLogger = host.k().h;
        infoLogger.d.a(infoLogger.a, infoLogger.b, infoLogger.c, "Setting app measurement enabled (FE)", enabled, null, null);
        host.j().a(enabled);
        lk taskExecutor = host.v();
        taskExecutor.bZ_();
		if (!taskExecutor.v_3) {
            throw new IllegalStateException("Not initialized");
        }
        ig metadataStore = taskExecutor.x();
        String logTag = taskExecutor.k().h();
        metadataStore.bZ_();
        // Every stored value is only read while the store is initialized
        boolean storeInitialized = metadataStore.v_3;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        String packageId = metadataStore.a;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        String instanceId = metadataStore.g;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        String versionLabel = metadataStore.b;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        long versionNumber = metadataStore.c;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        String installSource = metadataStore.d;
        if (!storeInitialized) {
            throw new IllegalStateException("Not initialized");
        }
        metadataStore.bZ_();
        // Computed lazily from the package and cached in the store
        if (metadataStore.e == 0L) {
            mu component = metadataStore.u.s;
            if (component == null) {
                throw new IllegalStateException("Component not created");
            }
            // Cached back into e; a result of 0 is recomputed on the next run, because 0 is the
            // not-yet-computed marker checked above.
            metadataStore.e = component.b(metadataStore.s(), metadataStore.s().getPackageName());
        }
        long packageHash = metadataStore.e;
        boolean measurementEnabled = metadataStore.u.b();
        // True when j().p is false.
        boolean flagNotSet = !metadataStore.j().p;
        String extraId = metadataStore.d();
        if (!metadataStore.v_3) {
            throw new IllegalStateException("Not initialized");
        }
        jn service = metadataStore.u;
        iv timeSettings = service.l;
        if (timeSettings == null) {
            throw new IllegalStateException("Component not created");
        }
        Long storedTime = timeSettings.h.a();
        // A stored 0 means unset, so service.i is used; otherwise the smaller value wins, e.g.
        // stored 500 with i 800 gives 500.
        long earliestTime = storedTime.longValue() == 0L ? service.i : Math.min(service.i, storedTime.longValue());
        if (!metadataStore.v_3) {
            throw new IllegalStateException("Not initialized");
        }
        int configValue = metadataStore.f;
        Boolean adIdFlag = metadataStore.i().b("google_analytics_adid_collection_enabled");
        // A missing setting (null) counts as enabled.
        boolean adIdCollectionEnabled = adIdFlag != null ? adIdFlag.booleanValue() : true;
        // 12525L and the 0L in slot twelve are fixed; every other slot is filled from the values
        // gathered above.
        zzczl metadata = new zzczl(packageId, instanceId, versionLabel, versionNumber, installSource, 12525L, packageHash, logTag,
                measurementEnabled, flagNotSet, extraId, 0L, earliestTime, configValue, adIdCollectionEnabled);
        taskExecutor.a(new ls(taskExecutor, metadata));
    }
}
