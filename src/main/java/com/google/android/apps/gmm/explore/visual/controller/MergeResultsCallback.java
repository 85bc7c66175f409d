/*
 * Handles a PhotosCollection result. When merge is set and future.get() yields a prior collection,
 * it unions the prior and new photos by photo id and posts the combined collection. Otherwise it
 * posts the new collection as it is. Either exception from future.get() falls through to posting
 * the new collection unchanged. The Throwable path posts ReportErrorAction.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.Photo;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollectionValue;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.c.en;
import com.google.common.util.a.bj;
import com.google.common.util.a.cc;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;

final class MergeResultsCallback implements bj<PhotosCollection> {
    private final cc future;
    private final boolean merge;
    private final ExploreController owner;

    @Override
    public final void a(Throwable th) {
        this.owner.postAction(new ReportErrorAction((RequestException) th));
    }

    @Override
    public final void a_(PhotosCollection photosCollection) {
        try {
            // Both conditions are needed. A null prior result or a false merge flag sends the new
            // collection through untouched.
            if (this.future.get() != null && this.merge) {
                ExploreController exploreController = this.owner;
                en previous = (en) this.future.get();
                // Photos are keyed by id so that newer results replace earlier ones.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap keeps the order of first insertion, so prior photos stay in front.
                // A repeated id keeps its old position but takes the newer Photo, because the new
                // page is inserted second.
                Iterator it = previous.d().iterator();
                while (it.hasNext()) {
                    Photo next = (Photo) it.next();
                    linkedHashMap.put(next.getPhotoProto().id, next);
                }
                Iterator it2 = photosCollection.getPhotos().iterator();
                while (it2.hasNext()) {
                    Photo next2 = (Photo) it2.next();
                    linkedHashMap.put(next2.getPhotoProto().id, next2);
                }
                en merged = en.a(linkedHashMap.values());
                boolean hasMore = photosCollection.hasMore();
                // The new page's photos are swapped for its totalCount. With 10 prior and 5 new
                // photos sharing 2 ids, merged holds 13, and a totalCount of 50 gives 13 - 5 + 50
                // = 58.
                int size = (merged.size() - photosCollection.getPhotos().size()) + photosCollection.getTotalCount();
                boolean isFinal = photosCollection.isFinal();
                PhotosCollectionValue photosCollectionValue = new PhotosCollectionValue(hasMore, size, merged, isFinal);
                exploreController.postAction(new ShowResultAction(photosCollectionValue));
                return;
            }
            this.owner.postAction(new ShowResultAction(photosCollection));
            return;
        } catch (InterruptedException unused) {
        } catch (ExecutionException unused2) {
        }
        this.owner.postAction(new ShowResultAction(photosCollection));
    }

    MergeResultsCallback(ExploreController exploreController, cc future, boolean merge) {
        this.owner = exploreController;
        this.future = future;
        this.merge = merge;
    }
}
