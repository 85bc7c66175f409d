/*
 * Builds a SharingItem by turning each Response in a Locations message into a SharingEntry, using
 * the given MarkerFactory. Each entry is added to index under the person id from its person info.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.android.apps.gmm.locationsharing.model.MarkerFactory;
import com.google.android.apps.gmm.locationsharing.model.SharingEntry;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.common.c.ex;
import com.google.maps.proto.Response;

public final class SharingIndex implements SharingItem {
  public SharingIndex(Locations locations, MarkerFactory sharingManager) {
    ex index = new ex();
    for (Response shareIn : locations.locations) {
      SharingEntry entry = SharingEntry.fromProto(shareIn, sharingManager);
      index.a(entry.getPersonInfo().getPersonId(), entry);
    }
    index.a();
  }
}
