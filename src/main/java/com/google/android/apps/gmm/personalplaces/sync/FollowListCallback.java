/*
 * Handles the network reply to a follow or unfollow request for one place list. A request error,
 * or a reply whose permission flag is not PERMISSION_COMMENT, passes an IllegalArgumentException
 * to the future's b. On success, on the UI thread, it rewrites the list's stored TileUpdate so
 * that its ListRecord isPublic equals the follow flag. It then hands itself to a
 * FollowListCompletion on the background pool, which saves or updates the list and completes the
 * future.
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
import com.google.maps.fuel.Measurement3;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListRecordBuilder;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.TileUpdateBuilder;
import com.google.maps.sharing.PermissionFlags;

final class FollowListCallback implements RpcCallback {
   public final ListManager manager;
   /**
    * Not final because FollowListCompletion replaces it with the list returned by saveList before
    * it completes the future.
    */
   public PlaceList2 list;
   public final boolean follow;
   public final cx<PlaceList2> future;

   FollowListCallback(ListManager listManager, PlaceList2 placeList, boolean z, cx cxVar) {
      this.manager = listManager;
      this.list = placeList;
      this.follow = z;
      this.future = cxVar;
   }

   @Override
   public final void onFollowFailed(NetRequest netRequest, RequestError requestError) {
      String valueOf = String.valueOf(requestError);
      // The StringBuilder capacity is the error text length plus 39, which is the length of the
      // fixed prefix, so the message fits in the initial buffer.
      this.future.b(new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 39).append("Failed to follow or unfollow the list. ").append(valueOf).toString()));
   }

   @Override
   public final void onFollowSucceeded(NetRequest netRequest, Object obj) {
      Measurement3 measurement = (Measurement3) obj;
      // Checks the current thread against UI_THREAD before the list is changed here.
      ThreadType.UI_THREAD.checkThread(true);
      int status = PermissionFlags.forNumber(measurement.unit);
      // An unset flag (0) is read as PERMISSION_VIEW, so only a reply carrying PERMISSION_COMMENT
      // counts as success, and PERMISSION_VIEW fails the future.
      if ((status == 0 ? PermissionFlags.PERMISSION_VIEW : status) != PermissionFlags.PERMISSION_COMMENT) {
         this.future.b(new IllegalArgumentException("Failed to follow or unfollow the list"));
      } else {
         PlaceList2 placeList = this.list;
         boolean follow = this.follow;
         // Parses the current TileUpdate from mapHolder; metadata falls back to
         // ListRecord.DEFAULT_INSTANCE so the record builder below always has a base.
         TileUpdate current = placeList.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
         bk metadata = current.metadata;
         if (metadata == null) {
            metadata = ListRecord.DEFAULT_INSTANCE;
         }
         // The ListRecord is parsed a second time to compare isPublic with follow; when they
         // already match, the proto is left alone, but the completion below still runs.
         ListRecord record = placeList.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
         if ((record == null ? ListRecord.DEFAULT_INSTANCE : record).isPublic != follow) {
            // Builds an editable TileUpdateBuilder from current, and below a ListRecordBuilder
            // from metadata, so the edits go to builders rather than to the parsed messages.
            bl messageBuilder = (bl) current.a(br.e, null);
            messageBuilder.G();
            bk message2 = messageBuilder.b_3;
            ds.a.a(message2.getClass()).b(message2, current);
            TileUpdateBuilder tileUpdateBuilder = (TileUpdateBuilder) messageBuilder;
            bl messageBuilder2 = (bl) metadata.a(br.e, null);
            messageBuilder2.G();
            bk message22 = messageBuilder2.b_3;
            ds.a.a(message22.getClass()).b(message22, metadata);
            ListRecordBuilder listRecordBuilder = (ListRecordBuilder) messageBuilder2;
            listRecordBuilder.G();
            ListRecord listRecord = (ListRecord) listRecordBuilder.b_3;
            // Bit 256 of the record's bitField0 is set together with isPublic, as bit 2 of the
            // TileUpdate is set together with metadata below.
            listRecord.bitField0 |= 256;
            listRecord.isPublic = follow;
            tileUpdateBuilder.G();
            TileUpdate tileUpdate = (TileUpdate) tileUpdateBuilder.b_3;
            tileUpdate.metadata = (ListRecord) (bk) listRecordBuilder.L();
            tileUpdate.bitField0 |= 2;
            TileUpdate updated = (TileUpdate) (bk) tileUpdateBuilder.L();
            // Only the holder is replaced; the PlaceList2 object stays the same, so
            // FollowListCompletion sees the new TileUpdate through list.
            placeList.mapHolder = new SerializableProto<>(updated);
         }
         // The save and the completion of the future happen on the background pool, not on the UI
         // thread.
         this.manager.executor.execute(new FollowListCompletion(this), ThreadType.BACKGROUND_THREADPOOL);
      }
   }
}
