/*
 * Decides whether a place list qualifies for syncing. It also holds the in-flight RPC and future
 * of a list fetch so both can be cancelled together. Callers set those public fields; this class
 * only reads and cancels them.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceListGetRpc;
import com.google.common.a.bf;
import com.google.common.util.a.cc;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlaceListSyncManager {
    private final ServerParameters config;
    public final PlaceListGetRpc requestor;
    @Nullable
    public RpcCall activeRequest;
    @Nullable
    public cc<PlaceList2> pendingRequest;

    @Inject
    public PlaceListSyncManager(ServerParameters config, PlaceListGetRpc requestor) {
        this.config = config;
        this.requestor = requestor;
        this.activeRequest = null;
    }

    public final boolean isPlaceListSyncable(PlaceList2 placeList2) {
        // Syncing requires the server parameter flag; when it is off, every list is rejected.
        if (this.config.getPlaceListsParameters().syncEnabled) {
            ListType listType;
            ListRecord listRecord = placeList2.mapHolder.parseValue(
                    (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), 
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            if (listRecord == null) {
                listRecord = ListRecord.DEFAULT_INSTANCE;
            }
            // The list type is stored as a number in the record's count. A number with no ListType
            // maps to UNKNOWN_TYPE, which can still sync.
            listType = ListType.forNumber(listRecord.count);
            if (listType == null) {
                listType = ListType.UNKNOWN_TYPE;
            }
            // Favorites never sync. Any other list also needs a non-null client key whose value
            // bf.a rejects.
            if (!listType.equals(ListType.FAVORITES) && placeList2.clientKey != null && !bf.a(placeList2.clientKey.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels both handles but does not clear them, so a later call cancels the same objects
     * again. cancel(true) allows a running task to be interrupted.
     */
    public final void cancelRequests() {
        if (this.activeRequest != null) {
            this.activeRequest.cancel();
        }
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel(true);
        }
    }
}
