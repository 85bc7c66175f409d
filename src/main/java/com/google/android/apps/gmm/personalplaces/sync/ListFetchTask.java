/*
 * Saves a place list and then applies a sharing state to it by client id. run() takes the
 * ClientKey from the list that saveList returns, not from the list passed in. It passes that key's
 * clientId, the SharingState and the future to setSharingState. A null client key throws
 * NullPointerException, so setSharingState is not reached.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.cx;
import com.google.maps.sharing.SharingState;

final class ListFetchTask implements Runnable {
    private final ListManager manager;
    private final PlaceList2 list;
    private final SharingState response;
    private final cx future;

    ListFetchTask(ListManager listManager, PlaceList2 placeList, SharingState sharingState, cx cxVar) {
        this.manager = listManager;
        this.list = placeList;
        this.response = sharingState;
        this.future = cxVar;
    }

    @Override
    public final void run() {
        ListManager listManager = this.manager;
        PlaceList2 placeList = this.list;
        SharingState sharingState = this.response;
        cx cxVar = this.future;
        // Get client key from list
        ClientKey ck = listManager.saveList(placeList).clientKey;
        if (ck == null) {
            throw new NullPointerException();
        }
        listManager.setSharingState(ck.clientId, sharingState, cxVar);
    }
}
