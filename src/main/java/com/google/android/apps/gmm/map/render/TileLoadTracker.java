/*
 * Keeps placement anchors for polyline keys and tracks which anchor positions are ready. remove
 * turns the pending entries held for a key into anchors stored under each entry's start key. place
 * copies a stored anchor into the caller's anchor only while readyTiles contains its position.
 * tileEntries is guarded by its own monitor, and the other fields by this object's lock.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.label.LabelAnchor;
import com.google.android.apps.gmm.map.label.PlacementCache;
import com.google.android.apps.gmm.map.model.camera.Polyline;
import com.google.common.c.ef;
import com.google.common.c.ln;
import com.google.common.c.mn;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class TileLoadTracker implements PlacementCache {

  private final Set<Polyline> loadedTiles = new HashSet<>();

  private final ln<Polyline, PendingTile> tileEntries = new com.google.common.c.dw<>();

  private final mn<Polyline> readyTiles = new com.google.common.c.dy<>(3);

  private final Map<Polyline, LabelAnchor> tileStates = new HashMap<>();

  @Override
  public final void remove(Polyline polyline) {
    Collection<PendingTile> collection;
    synchronized (tileEntries) {
      collection = tileEntries.d(polyline);
    }
    if (!collection.isEmpty()) {
      synchronized (this) {
        PendingTile pending;
        LabelAnchor previous;
        // Example: an entry with start S and end E stores an anchor at E under S. If S already had
        // an anchor at P, P is removed from readyTiles before E is added.
        for (Iterator<PendingTile> it = collection.iterator(); it.hasNext();) {
          pending = it.next();
          previous = tileStates.put(pending.startKey,
              new LabelAnchor(pending.endKey, pending.minScale, pending.maxScale));
          if (previous != null) {
            Polyline position = previous.position;
            // An anchor stored without a position stops here with a NullPointerException.
            if (position == null) {
              throw new NullPointerException();
            }
            readyTiles.remove(position);
          }
          readyTiles.add(pending.endKey);
        }
      }
    }
  }

  @Override
  public final synchronized boolean place(Polyline polyline, LabelAnchor anchor) {
    LabelAnchor stored = tileStates.get(polyline);
    // With no anchor, or with an anchor whose position is not in readyTiles, the caller's anchor
    // is left untouched.
    if ((stored == null) || (!readyTiles.contains(stored.position))) {
      return false;
    }
    anchor.offsetX = stored.offsetX;
    anchor.offsetY = stored.offsetY;
    anchor.position = stored.position;
    return true;
  }

  @Override
  public final synchronized boolean contains(Polyline polyline) {
    return readyTiles.contains(polyline);
  }

  @Override
  public final void clear() {
    ef<Polyline> snapshot;
    synchronized (this) {
      // The loaded keys are snapshotted and cleared under this lock and then processed under
      // tileEntries' lock, so the two locks are never nested.
      snapshot = com.google.common.c.gb.a(loadedTiles);
      loadedTiles.clear();
    }
    synchronized (tileEntries) {
      for (Polyline polyline : snapshot) {
        tileEntries.d(polyline);
      }
    }
  }

  final synchronized void markLoaded(Polyline polyline) {
    loadedTiles.add(polyline);
    LabelAnchor previous = tileStates.remove(polyline);
    readyTiles.c(polyline, 0);
    if (previous != null) {
      Polyline position = previous.position;
      if (position == null) {
        throw new NullPointerException();
      }
      readyTiles.remove(position);
    }
  }
}
