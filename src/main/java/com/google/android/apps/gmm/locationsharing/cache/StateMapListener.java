/*
 * Replays the account-to-Packet map that LocationStateCache's constructor requests from
 * SnapshotCache.loadSnapshots. For each account the saved chunks become views, then the saved
 * model, when present and parseable, is stored and the snapshot is rebuilt.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.locationsharing.proto.Packet;
import com.google.common.base.Optional;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.qm;

import java.util.Iterator;

import org.b.a.u;

/** Listener for the initial state that loads the snapshots into the cache. */
final class StateMapListener implements com.google.common.a.ca {

  private final LocationStateCache owner;

  @Override
  public final void a(Object input) {
    LocationStateCache cache = owner;
    ev snapshotMap = (ev) input;

    Iterator keys = (qm) ((gb) snapshotMap.keySet()).iterator();

    while (keys.hasNext()) {
      Optional accountId = (Optional) keys.next();
      Packet packet = (Packet) snapshotMap.get(accountId);
      if (packet == null) {
        throw new NullPointerException();
      }

      // Views are added first so that recomputeItems, run by storeIfNewer, can filter them against
      // the model.
      cache.replaceItems(accountId, cache.adapter.fromProtos(packet.chunks));
      int bits = packet.size;
      // Both bits are required, and parseModel throws if bit 1 is clear.
      if ((bits & 1) != 0 && (bits & 2) == 2) {
        Optional modelOpt = cache.parseModel(packet);
        if (modelOpt.isPresent()) {
          df model = (df) modelOpt.get();
          // The model is stamped with the clock's current time, not with the packet's saved
          // timestamp.
          u now = new u(cache.clock.b());
          if (cache.storeIfNewer(new BaseSnapshot(model, now), accountId)) {
            cache.updateSnapshot(accountId);
          }
        }
      }
    }
  }

  StateMapListener(LocationStateCache owner) {
    this.owner = owner;
  }
}
