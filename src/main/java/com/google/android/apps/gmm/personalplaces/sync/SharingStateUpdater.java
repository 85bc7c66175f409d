/*
 * Applies the reply of a sharing-state change RPC to a local My Maps list. On success it rewrites
 * the list's stored map proto in up to two steps: first the sharing state, then the share token.
 * It then schedules a SharingRefreshTask on the background pool, which reads this object's public
 * fields to persist the list and call future.b. Transport failures and any reply status other than
 * PERMISSION_COMMENT go straight to future.b as IllegalStateException and leave the list
 * untouched.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;
import com.google.maps.fuel.GmmRoute;
import com.google.maps.protos.MapEntity;
import com.google.maps.protos.MapEntityBuilder;
import com.google.maps.protos.MapMetadata;
import com.google.maps.protos.MapMetadataBuilder;
import com.google.maps.protos.MapSharing;
import com.google.maps.protos.MapSharingBuilder;
import com.google.maps.sharing.PermissionFlags;
import com.google.maps.sharing.SharingState;

final class SharingStateUpdater implements RpcCallback {
    /**
     * These fields are public so that SharingRefreshTask can reach the manager, the edited list
     * and the future after this callback hands off.
     */
    public final ListManager controller;
    public final PlaceList2 place;
    /**
     * Holds the state the caller requested; it is written into the proto only when it differs from
     * the stored one.
     */
    private final SharingState sharingState;
    public final cx<PlaceList2> future;

     SharingStateUpdater(ListManager listManager, PlaceList2 place, SharingState sharingState, cx future)
    {
        this.controller = listManager;
        this.place = place;
        this.sharingState = sharingState;
        this.future = future;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error)
    {
        // Transport failures never touch the list and never schedule the refresh task.
        this.future.b(new IllegalStateException(new StringBuilder(32 + String.valueOf(error).length()).append("Failed to change sharing state. ").append(error).toString()));
    }

    @Override
	public final void onSuccess(NetRequest request, Object responseObject)
    {
        GmmRoute route = (GmmRoute) responseObject;
        // The thread check runs before any change to the list, and the background refresh is
        // queued only at the end, after every write to mapHolder.
        ThreadType.UI_THREAD.checkThread(true);

        int status = PermissionFlags.forNumber(route.count);
		// A zero status is read as PERMISSION_VIEW, so a zero reply fails; only a
		// PERMISSION_COMMENT status goes on to the edits.
		if ((status == 0 ? PermissionFlags.PERMISSION_VIEW : status) != PermissionFlags.PERMISSION_COMMENT)
        {
            future.b(new IllegalStateException("Failed to change sharing state"));
        } else {
    		PlaceList2 p = this.place;
    		SharingState sharingState = this.sharingState;
            // entity and metadata are parsed once for copying, while the state comparison parses
            // mapHolder again; both read the same stored value, since nothing has been written
            // yet.
            MapEntity entity = p.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE);
            MapMetadata metadata = entity.metadata;
            if (metadata == null) {
                metadata = MapMetadata.DEFAULT_INSTANCE;
            }
            MapMetadata currentMetadata = p.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE).metadata;
            MapSharing currentSharing = (currentMetadata == null ? MapMetadata.DEFAULT_INSTANCE : currentMetadata).sharing;
            SharingState currentState = SharingState.forNumber((currentSharing == null ? MapSharing.DEFAULT_INSTANCE : currentSharing).sharingState);
            if (currentState == null) {
                currentState = SharingState.UNKNOWN_SHARING_STATE;
            }
            // UNKNOWN is read as PRIVATE before the comparison. Requesting PRIVATE on an UNKNOWN
            // list leaves the proto as it is, while requesting any other state rewrites it.
            if (!(currentState == SharingState.UNKNOWN_SHARING_STATE ? SharingState.PRIVATE : currentState).equals(sharingState))
            {
                // Copy the stored proto into builders and write the new sharing state.
                bl entityBuilder = (bl) entity.a(br.e, null);
                entityBuilder.G();
                bk entityCopy = entityBuilder.b_3;
                // The same four-step copy sequence is repeated for metadata and sharing below, and
                // again in both token branches.
                ds.a.a(entityCopy.getClass()).b(entityCopy, entity);
                MapEntityBuilder newEntity = (MapEntityBuilder) entityBuilder;
                bl metadataBuilder = (bl) metadata.a(br.e, null);
                metadataBuilder.G();
                bk metadataCopy = metadataBuilder.b_3;
                ds.a.a(metadataCopy.getClass()).b(metadataCopy, metadata);
                MapMetadataBuilder newMetadata = (MapMetadataBuilder) metadataBuilder;
                bk oldSharing = metadata.sharing;
                if (oldSharing == null) {
                    oldSharing = MapSharing.DEFAULT_INSTANCE;
                }
                bl sharingBuilder = (bl) oldSharing.a(br.e, null);
                sharingBuilder.G();
                bk sharingCopy = sharingBuilder.b_3;
                ds.a.a(sharingCopy.getClass()).b(sharingCopy, oldSharing);
                MapSharingBuilder newSharing = (MapSharingBuilder) sharingBuilder;
                newSharing.G();
                MapSharing sharingInstance = (MapSharing) newSharing.b_3;
                // A null requested state is rejected only here, after the RPC has succeeded. It
                // throws NullPointerException out of onSuccess, so the refresh task is never
                // scheduled.
                if (sharingState == null) {
                    throw new NullPointerException();
                }
                // Bit 1 of the sharing bitField0 is set together with sharingState, just as bit 2
                // is set with shareToken further down.
                sharingInstance.bitField0 |= 1;
                sharingInstance.sharingState = sharingState.value;
                newMetadata.G();
                MapMetadata metadataInstance = (MapMetadata) newMetadata.b_3;
                // Each edited level is stored into its parent, innermost first: sharing into
                // metadata with bit 0x80, then metadata into the entity with bit 2. The final
                // entity therefore carries the new sharing.
                metadataInstance.sharing = (MapSharing) newSharing.L();
                metadataInstance.bitField0 |= 0x80;
                newEntity.G();
                MapEntity entityInstance = (MapEntity) newEntity.b_3;
                entityInstance.metadata = (MapMetadata) newMetadata.L();
                entityInstance.bitField0 |= 2;
                MapEntity updatedEntity = (MapEntity) newEntity.L();
    
                // The token branches below parse mapHolder again, so they see the state just
                // written here.
                p.mapHolder = new SerializableProto<MapEntity>(updatedEntity);
            }
            // Bit 2 of route.kind chooses between setting the share token from route.title and
            // clearing any stored token.
            if ((route.kind & 2) == 2) {
                PlaceList2 p2 = this.place;
                String title = route.title;
                MapEntity entity2 = p2.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE);
                MapMetadata metadata2 = entity2.metadata;
                if (metadata2 == null) {
                    metadata2 = MapMetadata.DEFAULT_INSTANCE;
                }
                MapMetadata currentMetadata2 = p2.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE).metadata;
                MapSharing currentSharing2 = (currentMetadata2 == null ? MapMetadata.DEFAULT_INSTANCE : currentMetadata2).sharing;
                SharingState currentState2 = SharingState.forNumber((currentSharing2 == null ? MapSharing.DEFAULT_INSTANCE : currentSharing2).sharingState);
                if (currentState2 == null) {
                    currentState2 = SharingState.UNKNOWN_SHARING_STATE;
                }
                // This check sees the proto as updated above, so a list just moved off PRIVATE
                // gets its token from the same reply. For example, a PRIVATE list changed to
                // another state with kind 2 and title t has the new state written first, then
                // passes this check, and t is stored. A list that is still PRIVATE or UNKNOWN
                // keeps its token as it was.
                if ((currentState2 == SharingState.UNKNOWN_SHARING_STATE ? SharingState.PRIVATE : currentState2) != SharingState.PRIVATE) {
                    MapMetadata latestMetadata = p2.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE).metadata;
                    MapSharing latestSharing = (latestMetadata == null ? MapMetadata.DEFAULT_INSTANCE : latestMetadata).sharing;
    
                    // The rewrite is skipped when the stored token already equals title. A null
                    // title is rejected below only once a rewrite is needed.
                    if (!(latestSharing == null ? MapSharing.DEFAULT_INSTANCE : latestSharing).shareToken.equals(title)) {
                        bl entityBuilder = (bl) entity2.a(br.e, null);
                        entityBuilder.G();
                        bk entityCopy = entityBuilder.b_3;
                        ds.a.a(entityCopy.getClass()).b(entityCopy, entity2);
                        MapEntityBuilder newEntity = (MapEntityBuilder) entityBuilder;
    
                        bl metadataBuilder = (bl) metadata2.a(br.e, null);
                        metadataBuilder.G();
                        bk metadataCopy = metadataBuilder.b_3;
                        ds.a.a(metadataCopy.getClass()).b(metadataCopy, metadata2);
                        MapMetadataBuilder newMetadata = (MapMetadataBuilder) metadataBuilder;
    
                        bk oldSharing = metadata2.sharing;
                        if (oldSharing == null) {
                            oldSharing = MapSharing.DEFAULT_INSTANCE;
                        }
                        bl sharingBuilder = (bl) oldSharing.a(br.e, null);
                        sharingBuilder.G();
                        bk sharingCopy = sharingBuilder.b_3;
                        ds.a.a(sharingCopy.getClass()).b(sharingCopy, oldSharing);
                        MapSharingBuilder newSharing = (MapSharingBuilder) sharingBuilder;
                        newSharing.G();
                        MapSharing sharingInstance = (MapSharing) newSharing.b_3;
                        if (title == null) {
                            throw new NullPointerException();
                        }
                        // Bit 2 of bitField0 is set with the token, and it is the same bit the
                        // clearing branch tests.
                        sharingInstance.bitField0 |= 2;
                        sharingInstance.shareToken = title;
                        newMetadata.G();
                        MapMetadata metadataInstance = (MapMetadata) newMetadata.b_3;
                        metadataInstance.sharing = (MapSharing) newSharing.L();
                        metadataInstance.bitField0 |= 0x80;
                        newEntity.G();
                        MapEntity entityInstance = (MapEntity) newEntity.b_3;
                        entityInstance.metadata = (MapMetadata) newMetadata.L();
                        entityInstance.bitField0 |= 2;
                        MapEntity updatedEntity = (MapEntity) newEntity.L();
                        p2.mapHolder = new SerializableProto<MapEntity>(updatedEntity);
                    }
                }
            } else {
                PlaceList2 p2 = this.place;
                MapEntity entity2 = p2.mapHolder.parseValue((dp) MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE);
                MapMetadata metadata2 = entity2.metadata;
                if (metadata2 == null) {
                    metadata2 = MapMetadata.DEFAULT_INSTANCE;
                }
                MapSharing currentSharing2 = metadata2.sharing;
                // A token is cleared only when bit 2 of the sharing bitField0 is set. This branch
                // does not look at the sharing state, so it also applies to lists that are not
                // private.
                if (((currentSharing2 == null ? MapSharing.DEFAULT_INSTANCE : currentSharing2).bitField0 & 2) == 2) {
                    bl entityBuilder = (bl) entity2.a(br.e, null);
                    entityBuilder.G();
                    bk entityCopy = entityBuilder.b_3;
                    ds.a.a(entityCopy.getClass()).b(entityCopy, entity2);
                    MapEntityBuilder newEntity = (MapEntityBuilder) entityBuilder;
    
                    bl metadataBuilder = (bl) metadata2.a(br.e, null);
                    metadataBuilder.G();
                    bk metadataCopy = metadataBuilder.b_3;
                    ds.a.a(metadataCopy.getClass()).b(metadataCopy, metadata2);
                    MapMetadataBuilder newMetadata = (MapMetadataBuilder) metadataBuilder;
    
                    bk oldSharing = metadata2.sharing;
                    if (oldSharing == null) {
                        oldSharing = MapSharing.DEFAULT_INSTANCE;
                    }
                    bl sharingBuilder = (bl) oldSharing.a(br.e, null);
                    sharingBuilder.G();
                    bk sharingCopy = sharingBuilder.b_3;
                    ds.a.a(sharingCopy.getClass()).b(sharingCopy, oldSharing);
                    MapSharingBuilder newSharing = (MapSharingBuilder) sharingBuilder;
                    newSharing.G();
                    MapSharing sharingInstance = (MapSharing) newSharing.b_3;
                    // -3 is ~2 in two's complement, so only bit 2 is cleared, and the token field
                    // is reset to the default instance's value.
                    sharingInstance.bitField0 &= -3;
                    sharingInstance.shareToken = MapSharing.DEFAULT_INSTANCE.shareToken;
                    newMetadata.G();
                    MapMetadata metadataInstance = (MapMetadata) newMetadata.b_3;
                    metadataInstance.sharing = (MapSharing) newSharing.L();
                    metadataInstance.bitField0 |= 0x80;
                    newEntity.G();
                    MapEntity entityInstance = (MapEntity) newEntity.b_3;
                    entityInstance.metadata = (MapMetadata) newMetadata.L();
                    entityInstance.bitField0 |= 2;
                    MapEntity updatedEntity = (MapEntity) newEntity.L();
                    p2.mapHolder = new SerializableProto<MapEntity>(updatedEntity);
                }
            }
            // This runs once the status check passes, whether or not the proto changed. Storing
            // the list, the future.b call and posting the event all happen in that task on the
            // background pool.
            controller.executor.execute(new SharingRefreshTask(this), ThreadType.BACKGROUND_THREADPOOL);
            }
    }

}
