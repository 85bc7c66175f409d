/*
 * Resolves a place list by id, using the MY_MAPS copy found through CachedListFinder when one
 * exists instead of fetching it. For a cached hit, the given list's revision is incremented and
 * copied onto the cached list, which then goes to the future's b. Otherwise the result of
 * fetchList at Priority.KIND_TWO goes to the future's a.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.cx;
import com.google.maps.fuel.Priority;

final class ListLookupTask implements Runnable {

    private final ListManager listManager;

    private final String listId;

    private final PlaceList2 placeList;

    private final cx future;

    ListLookupTask(ListManager listManager, String str, PlaceList2 placeList, cx cxVar) {
        this.listManager = listManager;
        this.listId = str;
        this.placeList = placeList;
        this.future = cxVar;
    }

    @Override
    public final void run() {
        ListManager listManager = this.listManager;
        PlaceList2 cached = listManager.findList(new CachedListFinder(listManager, this.listId));
        if (cached != null) {
            // The increment changes the given placeList itself; the cached list receives only the
            // new value, or null when the given list has no revision.
            this.placeList.incrementRevision();
            Long revision = this.placeList.revision;
            if (revision != null) {
                cached.revision = revision.longValue();
            } else {
                cached.revision = null;
            }
            this.future.b(cached);
            return;
        }
        this.future.a(listManager.fetchList(this.placeList, Priority.KIND_TWO));
    }
}
