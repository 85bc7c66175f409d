/*
 * Requests one resource from the ResourceStore for a cars id, tagged with CarsIconProvider.TAG and
 * a ResourceLoadListener, then passes the returned ResourceResult to the cx from
 * ResourceLoadFunction through b.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;

final class ResourceLoadTask implements Runnable {
    private final cx<ResourceResult> resultFuture;
    public final ResourceLoadFunction parent;
    public final String carsId;

    ResourceLoadTask(final ResourceLoadFunction parent, final String carsId, final cx<ResourceResult> resultFuture) {
        this.parent = parent;
        this.carsId = carsId;
        this.resultFuture = resultFuture;
    }

    @Override
    public final void run() {
        ResourceResult result = this.parent.owner.resourceStore.requestResource(this.carsId, CarsIconProvider.TAG, new ResourceLoadListener(this));
        this.resultFuture.b(result);
        // When the result is already complete, or not successful, a LoadNotifyTask for the id is
        // queued on the UI thread; an incomplete result that is still successful queues nothing
        // here.
        if (result.isComplete() || !result.isSuccessful()) {
            ResourceLoadFunction loader = this.parent;
            String id = this.carsId;
            loader.owner.threadPools.execute(new LoadNotifyTask(loader, id), ThreadType.UI_THREAD);
        }
    }
}
