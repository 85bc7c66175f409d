/*
 * Receives a batch of clusters, adds each one to the owner's shared clusters map, and posts
 * everything in the map as a ShowCachedItemsAction. On the Throwable path it posts
 * ShowEmptyStateAction instead.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.Cluster;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.c.en;
import com.google.common.util.a.bj;

import java.util.Iterator;

final class CacheResultsCallback implements bj<en<Cluster>> {
    private final ExploreController owner;

    @Override
    public final void a(Throwable th) {
        this.owner.postAction(new ShowEmptyStateAction((RequestException) th));
    }

    @Override
    public final void a_(en<Cluster> clusters) {
        Iterator<Cluster> it = clusters.iterator();
        while (it.hasNext()) {
            Cluster next = it.next();
            // A cluster whose centroid and photo id match an existing key replaces that entry.
            this.owner.clusters.put(new ClusterKey(next.getCentroid(), next.getPhoto().getPhotoProto().id), next);
        }
        // The snapshot covers every entry in owner.clusters, including clusters put there by
        // earlier calls, not only this batch.
        en cached = en.a(this.owner.clusters.snapshot().values());
        this.owner.postAction(new ShowCachedItemsAction(cached));
    }

    CacheResultsCallback(ExploreController exploreController) {
        this.owner = exploreController;
    }
}
