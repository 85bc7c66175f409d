/*
 * Applies one round of sync responses for two corpora. syncEntries picks the responses by case
 * number and hands them to AddressLookup and EntityLookup, which write through the shared store.
 * It then records the sync time for both corpus types.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.maps.proto.CorpusSyncResponse;

import java.util.List;

/**
 * Applies sync responses for contacts and contact addresses to the data store.
 */
public class PlaceSyncer {
  /**
   * Shared handlers passed to every store update, one per item type. Because they are static, all
   * PlaceSyncer instances use the same two.
   */
  public static final BaseSyncHandler<SavedListItem> placeCache = new BaseSyncHandler<>();
  public static final BaseSyncHandler<AddressItem> entityCache = new BaseSyncHandler<>();

  /**
   * The data store.
   */
  public final PersonalPlacesStore store;

  @f.b.a_2
  public PlaceSyncer(PersonalPlacesStore store) {
    this.store = store;
  }

  final boolean syncEntries(List<CorpusSyncResponse> responses, long syncTime, PendingFlag pendingFlag) {
    CorpusSyncResponse addressResponse = null;
    CorpusSyncResponse listResponse = null;
    // If several responses share a case number, the last one in the list wins; responses with any
    // other case are ignored.
    for (CorpusSyncResponse response : responses) {
      int responseCase = response.corpusSyncResponseCase;
      if (responseCase == 10) {
        listResponse = response;
      } else if (responseCase == 2) {
        addressResponse = response;
      }
    }
    boolean listChanged;
    boolean addressesChanged;
    try {
      // Both responses must be present; otherwise nothing is applied and no sync time is recorded.
      if (listResponse == null || addressResponse == null) {
        return false;
      }
      listChanged = new AddressLookup(this).applyUpdate(listResponse, syncTime, pendingFlag);
      addressesChanged = new EntityLookup(this).applyUpdate(addressResponse, syncTime, pendingFlag);
    } catch (PlaceException e) {
      return false;
    }
    PersonalPlacesStore personalPlacesStore = this.store;
    CorpusType contact = CorpusType.CONTACT;
    Long syncTimestamp = syncTime;
    // Both corpus types get the same syncTime, and only after both applies have returned.
    personalPlacesStore.setLastSyncTime(contact, syncTimestamp);
    this.store.setLastSyncTime(CorpusType.CONTACT_ADDRESS, syncTimestamp);
    // Both applies have already run, so the non-short-circuit OR just reports whether either one
    // returned true.
    return listChanged | addressesChanged;
  }
}
