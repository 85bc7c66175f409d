/*
 * Applies a sync response to the store under Corpus.CONTACT, passing the store the shared
 * PlaceSyncer.placeCache handler. PlaceSyncer.syncEntries creates one of these per sync for the
 * response whose case is 10.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

final class AddressLookup extends BaseSyncHandler<SavedListItem> {
  private final PlaceSyncer syncer;

  AddressLookup(PlaceSyncer syncer) {
    this.syncer = syncer;
  }

  @Override
  final boolean applyUpdate(CorpusSyncResponse response,
      long receivedTimestamp, PendingFlag receivedFlag) throws PlaceException {
    // A null response counts as no change and is never passed to the store.
    if (response == null) {
      return false;
    }
    return this.syncer.store.applySyncResponse(Corpus.CONTACT,
        PlaceSyncer.placeCache, response, receivedTimestamp, receivedFlag);
  }

}
