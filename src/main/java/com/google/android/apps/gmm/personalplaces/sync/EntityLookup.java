/*
 * Applies a sync response to the store under Corpus.CONTACT_ADDRESS, passing the shared
 * PlaceSyncer.entityCache handler. PlaceSyncer.syncEntries creates one per sync for the response
 * whose case is 2, after the Corpus.CONTACT one has been applied.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

final class EntityLookup extends BaseSyncHandler<AddressItem> {
  private final PlaceSyncer syncer;

  EntityLookup(PlaceSyncer syncer) {
    this.syncer = syncer;
  }

  @Override
  final boolean applyUpdate(CorpusSyncResponse response,
      long receivedTimestamp, PendingFlag receivedFlag) throws PlaceException {
    if (response == null) {
      return false;
    }
    // The store's boolean result is returned unchanged, and syncEntries ORs it into its own
    // result.
    return this.syncer.store.applySyncResponse(Corpus.CONTACT_ADDRESS, PlaceSyncer.entityCache,
        response, receivedTimestamp, receivedFlag);
  }

}
