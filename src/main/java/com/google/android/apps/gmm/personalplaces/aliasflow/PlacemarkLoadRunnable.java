/*
 * Writes a place list into the fragment's placeListStore on whatever thread runs it. It then
 * queues a ScreenRefreshRunnable on the UI thread, so pending fragment transactions are flushed
 * only after the store holds the new list.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PlacemarkLoadRunnable implements Runnable {
    private final AliasEditFragment fragment;
    private final PlaceList2 request;

    @Override
    public final void run() {
        AliasEditFragment fragment = this.fragment;
        PlaceList2 request = this.request;
        fragment.placeListStore.update(request);
        fragment.threadPool.execute(new ScreenRefreshRunnable(fragment), ThreadType.UI_THREAD);
    }

    PlacemarkLoadRunnable(AliasEditFragment fragment, PlaceList2 request) {
        this.fragment = fragment;
        this.request = request;
    }
}
