/*
 * Makes sure a place list is shared, settling result with the outcome. It reads the list's sharing
 * state from the metadata's external reference. Absent records and unmapped states are treated as
 * private. Already shared or published lists are passed to result.b unchanged. Otherwise the
 * future from the manager's async create or update is passed to result.a.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

final class SharingCheckTask implements Runnable {
  private final ListManager manager;
  private final PlaceList2 place;
  private final cx result;

  @Override
  public final void run() {
    ListManager manager = this.manager;
    PlaceList2 place = this.place;
    d_2 result = this.result;
    // Lists without sharing info get it created; lists that are neither shared
    // nor published are switched to shared.
    if (!manager.hasSharingInfo(place)) {
      result.a(manager.createSharingAsync(place, SharingState.SHARED));
      return;
    }

    // A null metadata record or external reference is replaced with its default instance, so the
    // source field can always be read.
    ListRecord listRecord =
        place.mapHolder.getExtension(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
    if (listRecord == null) {
      listRecord = ListRecord.DEFAULT_INSTANCE;
    }
    ExternalRef externalRef = listRecord.externalId;
    if (externalRef == null) {
      externalRef = ExternalRef.DEFAULT_INSTANCE;
    }
    // For example, a source number SharingState does not map gives null, then
    // UNKNOWN_SHARING_STATE, then PRIVATE, which leads to updateSharingAsync.
    SharingState sharingState = SharingState.forNumber(externalRef.source);
    if (sharingState == null) {
      sharingState = SharingState.UNKNOWN_SHARING_STATE;
    }
    if (sharingState == SharingState.UNKNOWN_SHARING_STATE) {
      sharingState = SharingState.PRIVATE;
    }
    if (sharingState != SharingState.SHARED && sharingState != SharingState.PUBLISHED) {
      // Update the sharing settings to shared.
      result.a(manager.updateSharingAsync(place, SharingState.SHARED));
    } else {
      result.b(place);
    }
  }

  SharingCheckTask(ListManager manager, PlaceList2 place, cx result) {
    this.manager = manager;
    this.place = place;
    this.result = result;
  }
}
