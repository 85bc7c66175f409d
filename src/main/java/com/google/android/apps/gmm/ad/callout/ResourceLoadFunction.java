/*
 * Starts loading the resource for a cars id. Each call creates a new cx, runs a ResourceLoadTask
 * for that id on the background pool, and returns the cx without waiting for the task.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;

final class ResourceLoadFunction extends com.google.common.b.j_2 {
    public final CarsIconProvider owner;

    ResourceLoadFunction(CarsIconProvider owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object a(Object carsId) {
        cx<ResourceResult> future = new cx<>();
        this.owner.threadPools.execute(new ResourceLoadTask(this, (String)carsId, future), ThreadType.BACKGROUND_THREADPOOL);
        return future;
    }
}
