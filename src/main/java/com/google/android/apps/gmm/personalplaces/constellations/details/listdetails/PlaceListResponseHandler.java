/*
 * Completes a place-list fetch by turning the network response into either the updated PlaceList2
 * or an IllegalStateException handed to placeFuture. On success the response code is mapped
 * through PermissionFlags, and only one status goes on to process the list. In that case the
 * handler reads the list's own metadata to decide whether other users can see it, may copy a
 * revision from the response, and walks the response's edit records twice, matching each one to a
 * list entry with PlaceIdMatcher. The first pass copies place metadata into matching entries of
 * collaborative lists. The second copies hidden flags and timestamps for lists the sync manager
 * reports as shared.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.util.a.cx;
import com.google.maps.fuel.GmmResponse;
import com.google.maps.fuel.GmmResponseBody;
import com.google.maps.fuel.GmmResponseHeader;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordBuilder;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.PlaceRecordBuilder;
import com.google.maps.proto.SharingInfo;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.PermissionFlags;
import com.google.maps.sharing.SharingState;

import java.util.Iterator;

public final class PlaceListResponseHandler implements RpcCallback {
    /**
     * Consulted only through isShared, to decide whether the second pass over the edit records
     * runs.
     */
    private final PlaceListSyncManager sharingChecker;
    private final PlaceList2 place;
    /**
     * Given either the list itself or an IllegalStateException on each callback path.
     */
    private final cx<PlaceList2> placeFuture;

    public PlaceListResponseHandler(PlaceListSyncManager placeListSyncManager, PlaceList2 place2, cx placeFuture) {
        this.sharingChecker = placeListSyncManager;
        this.place = place2;
        this.placeFuture = placeFuture;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // The builder is sized to the error text plus 28, the length of the fixed prefix, so
        // building the message needs no resize.
        String valueOf = String.valueOf(requestError);
        this.placeFuture.b(new IllegalStateException(new StringBuilder(String.valueOf(valueOf).length() + 28).append("Failed to fetch place list. ").append(valueOf).toString()));
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        // The response is cast to GmmResponse; any other object throws ClassCastException.
        GmmResponse gmmResponse = (GmmResponse) obj;
        // Checks that the callback runs on the UI thread before any entry of the list is changed
        // below.
        ThreadType.UI_THREAD.verifyOnThread(true);
        // A code that PermissionFlags does not recognise yields 0 and falls back to DEFAULT_VALUE.
        // The switch uses status - 1, so status 2 gives index 1 and the success branch, statuses 4
        // and 5 give the not-found branch, and any other status gives the generic failure.
        int status = PermissionFlags.forNumber(gmmResponse.code);
        if (status == 0) {
            status = PermissionFlags.DEFAULT_VALUE;
        }
        int statusIndex = status - 1;
        if (status == 0) {
            throw null;
        }
        switch (statusIndex) {
            case 1: {
                // Missing header or body parts are read as their default instances, so items and
                // end can be read below without null checks.
                GmmResponseHeader gmmResponseHeader = gmmResponse.header;
                if (gmmResponseHeader == null) {
                    gmmResponseHeader = GmmResponseHeader.DEFAULT_INSTANCE;
                }
                GmmResponseBody gmmResponseBody = gmmResponseHeader.body;
                if (gmmResponseBody == null) {
                    gmmResponseBody = GmmResponseBody.DEFAULT_INSTANCE;
                }
                PlaceList2 place = this.place;
                // listProto is parsed afresh for every metadata read in this method.
                ListRecord listRecord = place.listProto.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                // Whether the list is visible to other users.
                boolean z;
                sharingCheck:
                {
                    // A list that is neither collaborative nor shareable counts as not visible
                    // without its sharing state being read; either property leads to the state
                    // check.
                    if (!(listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).collaborative) {
                        ListRecord listRecord2 = place.listProto.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                        ListSettings listSettings = (listRecord2 == null ? ListRecord.DEFAULT_INSTANCE : listRecord2).settings;
                        if (!(listSettings == null ? ListSettings.DEFAULT_INSTANCE : listSettings).shareable) {
                            z = false;
                            break sharingCheck;
                        }
                    }
                    ListRecord listRecord3 = place.listProto.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                    SharingInfo sharingInfo = (listRecord3 == null ? ListRecord.DEFAULT_INSTANCE : listRecord3).sharingInfo;
                    // A number that SharingState does not know and an explicit unknown state both
                    // end up as PRIVATE, so only SHARED or PUBLISHED make the list visible.
                    SharingState sharingState = SharingState.forNumber((sharingInfo == null ? SharingInfo.DEFAULT_INSTANCE : sharingInfo).sharingState);
                    if (sharingState == null) {
                        sharingState = SharingState.UNKNOWN_SHARING_STATE;
                    }
                    if (sharingState == SharingState.UNKNOWN_SHARING_STATE) {
                        sharingState = SharingState.PRIVATE;
                    }
                    z = sharingState == SharingState.SHARED || sharingState == SharingState.PUBLISHED;
                }
                if (z) {
                    TileUpdate end = gmmResponseBody.end;
                    ListRecord endRecord = (end == null ? TileUpdate.DEFAULT_INSTANCE : end).metadata;
                    // For visible lists the revision is copied from the response's end record only
                    // when bit 1024 of its sortOrder is set: 1025 & 1024 = 1024 copies the
                    // timestamp, while 512 & 1024 = 0 keeps the old revision.
                    if (((endRecord == null ? ListRecord.DEFAULT_INSTANCE : endRecord).sortOrder & 1024) == 1024) {
                        PlaceList2 place2 = this.place;
                        TileUpdate end2 = gmmResponseBody.end;
                        ListRecord endRecord2 = (end2 == null ? TileUpdate.DEFAULT_INSTANCE : end2).metadata;
                        place2.revision = (endRecord2 == null ? ListRecord.DEFAULT_INSTANCE : endRecord2).timestamp;
                    }
                }
                ListRecord listRecord4 = this.place.listProto.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                // The metadata pass runs only for collaborative lists, and only when the response
                // carries at least one edit record.
                if ((listRecord4 == null ? ListRecord.DEFAULT_INSTANCE : listRecord4).collaborative && gmmResponseBody.items.size() > 0) {
                    for (EditRecord editRecord : gmmResponseBody.items) {
                        // Entries are scanned linearly for each edit record, so the cost grows
                        // with items times entries, and only the first entry whose summary matches
                        // is updated.
                        Iterable entries = this.place.getEntries();
                        bi matcher = new PlaceIdMatcher(editRecord);
                        Iterator iterator = entries.iterator();
                        if (iterator == null) {
                            throw new NullPointerException();
                        }
                        Optional match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = Optional.absent();
                                break;
                            }
                            Object entry = iterator.next();
                            if (!matcher.a(entry)) {
                                continue;
                            }
                            if (entry == null) {
                                throw new NullPointerException();
                            }
                            match = Optional.of(entry);
                            break;
                        }
                        if (match.isPresent()) {
                            MyMapsFeature myMapsFeature = (MyMapsFeature) match.get();
                            PlaceRecord placeRecord = editRecord.target;
                            if (placeRecord == null) {
                                placeRecord = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            Place6 place6 = placeRecord.metadata;
                            if (place6 == null) {
                                place6 = Place6.DEFAULT_INSTANCE;
                            }
                            // The entry's stored record is parsed so its target metadata can be
                            // compared with the server's; equal metadata leaves the entry
                            // untouched.
                            EditRecord currentRecord = myMapsFeature.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE);
                            PlaceRecord placeRecord2 = currentRecord.target;
                            if (placeRecord2 == null) {
                                placeRecord2 = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            bk message22 = placeRecord2.metadata;
                            if (message22 == null) {
                                message22 = Place6.DEFAULT_INSTANCE;
                            }
                            // When the server's Place6 differs, the stored record is rebuilt with
                            // that Place6 as its target metadata, with bit 256 set in the place
                            // record's flags and bit 2 in the edit record's flags. The entry's
                            // featureProto is then replaced with a new SerializableProto, so later
                            // parses see the change.
                            if (!message22.equals(place6)) {
                                bl messageBuilder = (bl) EditRecord.DEFAULT_INSTANCE.a(br.e, null);
                                messageBuilder.G();
                                bk messageType = messageBuilder.b_3;
                                ds.a.a(messageType.getClass()).b(messageType, currentRecord);
                                EditRecordBuilder editRecordBuilder = (EditRecordBuilder) messageBuilder;
                                bk message23 = currentRecord.target;
                                if (message23 == null) {
                                    message23 = PlaceRecord.DEFAULT_INSTANCE;
                                }
                                bl messageBuilder2 = (bl) message23.a(br.e, null);
                                messageBuilder2.G();
                                messageType = messageBuilder2.b_3;
                                ds.a.a(messageType.getClass()).b(messageType, message23);
                                PlaceRecordBuilder placeRecordBuilder = (PlaceRecordBuilder) messageBuilder2;
                                placeRecordBuilder.G();
                                PlaceRecord placeRecord3 = (PlaceRecord) placeRecordBuilder.b_3;
                                if (place6 == null) {
                                    throw new NullPointerException();
                                }
                                placeRecord3.metadata = place6;
                                placeRecord3.flags |= 256;
                                editRecordBuilder.G();
                                EditRecord editRecord2 = (EditRecord) editRecordBuilder.b_3;
                                editRecord2.target = (PlaceRecord) (bk) placeRecordBuilder.L();
                                editRecord2.flags |= 2;
                                editRecord2 = (EditRecord) (bk) editRecordBuilder.L();
                                myMapsFeature.featureProto = new SerializableProto<>(editRecord2);
                            }
                        }
                    }
                }
                // This pass does not depend on the metadata pass, so a list can go through both,
                // and with no edit records the loop does nothing.
                if (this.sharingChecker.isShared(this.place)) {
                    for (EditRecord editRecord3 : gmmResponseBody.items) {
                        Iterable entries = this.place.getEntries();
                        bi matcher = new PlaceIdMatcher(editRecord3);
                        Iterator iterator = entries.iterator();
                        if (iterator == null) {
                            throw new NullPointerException();
                        }
                        Optional match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = Optional.absent();
                                break;
                            }
                            Object entry = iterator.next();
                            if (!matcher.a(entry)) {
                                continue;
                            }
                            if (entry == null) {
                                throw new NullPointerException();
                            }
                            match = Optional.of(entry);
                            break;
                        }
                        if (match.isPresent()) {
                            MyMapsFeature myMapsFeature = (MyMapsFeature) match.get();
                            PlaceRecord placeRecord = editRecord3.target;
                            if (placeRecord == null) {
                                placeRecord = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            // On every match the entry's hidden flag is set from the server
                            // record's enabled field, even when the timestamps agree.
                            myMapsFeature.setHidden(placeRecord.enabled);
                            MyMapsFeature myMapsFeature2 = (MyMapsFeature) match.get();
                            PlaceRecord placeRecord2 = editRecord3.target;
                            if (placeRecord2 == null) {
                                placeRecord2 = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            long j = placeRecord2.timestampMillis;
                            EditRecord currentRecord = myMapsFeature2.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE);
                            PlaceRecord placeRecord3 = currentRecord.target;
                            if (placeRecord3 == null) {
                                placeRecord3 = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            // Differing timestamps mark the entry dirty and rebuild its record
                            // with the server timestamp and bit 4096 set in the place flags. For
                            // example, a stored 1000 and a server 2000 leave the entry dirty with
                            // timestamp 2000, while equal values change nothing more.
                            if (placeRecord3.timestampMillis != j) {
                                myMapsFeature2.dirty = true;
                                bl messageBuilder = (bl) currentRecord.a(br.e, null);
                                messageBuilder.G();
                                bk messageType = messageBuilder.b_3;
                                ds.a.a(messageType.getClass()).b(messageType, currentRecord);
                                EditRecordBuilder editRecordBuilder = (EditRecordBuilder) messageBuilder;
                                bk message23 = currentRecord.target;
                                if (message23 == null) {
                                    message23 = PlaceRecord.DEFAULT_INSTANCE;
                                }
                                bl messageBuilder2 = (bl) message23.a(br.e, null);
                                messageBuilder2.G();
                                messageType = messageBuilder2.b_3;
                                ds.a.a(messageType.getClass()).b(messageType, message23);
                                PlaceRecordBuilder placeRecordBuilder = (PlaceRecordBuilder) messageBuilder2;
                                placeRecordBuilder.G();
                                PlaceRecord placeRecord4 = (PlaceRecord) placeRecordBuilder.b_3;
                                placeRecord4.flags |= 4096;
                                placeRecord4.timestampMillis = j;
                                editRecordBuilder.G();
                                EditRecord editRecord = (EditRecord) editRecordBuilder.b_3;
                                editRecord.target = (PlaceRecord) (bk) placeRecordBuilder.L();
                                editRecord.flags |= 2;
                                editRecord = (EditRecord) (bk) editRecordBuilder.L();
                                myMapsFeature2.featureProto = new SerializableProto<>(editRecord);
                            }
                        }
                    }
                }
                // The same PlaceList2 instance given to the constructor is handed on, carrying
                // every change made above.
                this.placeFuture.b(this.place);
                break;
            }
            // Statuses 4 and 5, which are indexes 3 and 4, share the not-found or
            // permission-denied message instead of the generic one.
            case 3:
            case 4: {
                this.placeFuture.b(new IllegalStateException("Place list not found or permission denied."));
                break;
            }
            // Every other status, including status 1 at index 0, gives the generic failure.
            default: {
                this.placeFuture.b(new IllegalStateException("Failed to fetch place list."));
                break;
            }
        }
    }
}
