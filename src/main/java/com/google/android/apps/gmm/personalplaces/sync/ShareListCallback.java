/*
 * Reacts to a shared list becoming available. a_ receives the list, rejects null with a
 * NullPointerException, and schedules a ShareListIntentTask on the UI thread to offer that list
 * for sharing from the activity. The a(Throwable) callback has an empty body, so a failure shows
 * nothing.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

final class ShareListCallback implements bj {
    private final BaseFragmentActivity fragment;
    private final ListManager manager;

    ShareListCallback(ListManager listManager, BaseFragmentActivity baseFragmentActivity) {
        this.manager = listManager;
        this.fragment = baseFragmentActivity;
    }

    @Override
    public final void a_(Object obj) {
        PlaceList2 placeList = (PlaceList2) obj;
        if (placeList == null) {
            throw new NullPointerException(String.valueOf("Failed to get shared list."));
        }
        this.manager.executor.execute(new ShareListIntentTask(placeList, this.fragment), ThreadType.UI_THREAD);
    }

    @Override
    public final void a(Throwable th) {
    }
}
