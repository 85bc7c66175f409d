/*
 * Writes the cache's state to its SnapshotCache. Each account id drawn from the key sets of
 * modelsByKey and itemsByKey becomes one Packet holding the serialized model, its timestamp and
 * the views' protos, and the finished map goes to saveSnapshots. LocationStateCache.updateSnapshot
 * schedules this task on a delay and schedules another only while pendingPersist is null.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.android.apps.gmm.locationsharing.proto.Packet;
import com.google.android.apps.gmm.locationsharing.proto.PacketBuilder;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.c.qm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Takes a snapshot of the cached state and persists it. */
final class PersistStateTask implements Runnable {

  /**
   * The cache whose maps, lock, monitor, adapter and source run() reads; the task keeps no state
   * of its own.
   */
  private final LocationStateCache owner;

  @Override
  public final void run() {
    LocationStateCache cache = owner;

    synchronized (cache.monitor) {
      // Cleared under the same monitor that updateSnapshot checks, so the next update after this
      // point schedules a new persist.
      cache.pendingPersist = null;
      // The read lock keeps LocationStateCache's writers out until the save returns, so the maps
      // cannot change between packets.
      cache.lock.readLock().lock();
      try {
        ex encoded = new ex<>();
        Iterable union =
            com.google.common.c.cr.a(
                ((AbstractMap) cache.modelsByKey).keySet(),
                ((AbstractMap) cache.itemsByKey).keySet());
        ef keySet;
        // When the key result is not a Collection, its elements are copied by iteration, and the
        // empty and single-key cases are handled without a builder.
        if (!(union instanceof Collection)) {
          Iterator unionIterator = union.iterator();
          if (unionIterator.hasNext()) {
            Object first = unionIterator.next();
            keySet = unionIterator.hasNext()
                ? (gb) ((gc) ((gc) new gc<>().b(first)).a(unionIterator)).a()
                : new ou<>(first);
          } else {
            keySet = ob.a;
          }
        } else {
          keySet = gb.a((Collection) union);
        }
        Iterator iterator = (qm) keySet.iterator();

        while (iterator.hasNext()) {
          Optional accountId = (Optional) iterator.next();
          if (accountId == null) {
            throw new NullPointerException();
          }

          // A fresh builder for each account id; model fields and chunks are filled independently,
          // so a packet may hold only one of them.
          PacketBuilder builder = (PacketBuilder) Packet.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          TimestampedModel modelSnapshot = (TimestampedModel) cache.modelsByKey.get(accountId);
          if (modelSnapshot != null) {
            com.google.ag.q data = modelSnapshot.getModel().F();
            builder.G();
            Packet dataPacket = (Packet) builder.b_3;
            // Bit 1 of size marks data as present and bit 2 marks the timestamp; StateMapListener
            // requires both before it parses the model.
            dataPacket.size |= 1;
            dataPacket.data = data;
            long time = modelSnapshot.getTimestamp().a;
            builder.G();
            Packet timePacket = (Packet) builder.b_3;
            timePacket.size |= 2;
            timePacket.timestamp = time;
          }
          en views = (en) cache.itemsByKey.get(accountId);
          if (views != null) {
            // Views become chunk protos through the adapter, in their stored order.
            Iterable list = cache.adapter.toProtos(views);
            builder.G();
            Packet chunksPacket = (Packet) builder.b_3;
            if (!chunksPacket.chunks.a()) {
              chunksPacket.chunks = com.google.ag.bk.a(chunksPacket.chunks);
            }
            appendAll(list, chunksPacket.chunks);
          }
          encoded.a(accountId, (Packet) builder.L());
        }
        cache.source.saveSnapshots(encoded.a());
      } finally {
        cache.lock.readLock().unlock();
      }
    }
  }

  /** Appends the values to a repeated proto field, rejecting null elements. */
  private static void appendAll(Iterable values, List target) {
    com.google.ag.bt.a(values);
    // Three paths: elements of a cn list are each added as a q or else cast to String, a dq goes
    // in with one addAll, and anything else is added one by one.
    if (values instanceof com.google.ag.cn) {
      List<?> elements = ((com.google.ag.cn) values).c();
      com.google.ag.cn lazyTarget = (com.google.ag.cn) target;
      int size = target.size();
      for (Object element : elements) {
        // On a null, everything this call appended is removed before throwing, so target ends as
        // it began; the index counts appended elements, e.g. a target of 3 with two added gives 5
        // - 3 = index 2.
        if (element == null) {
          String message = new StringBuilder(37).append("Element at index ")
              .append(lazyTarget.size() - size).append(" is null.").toString();
          for (int i = lazyTarget.size() - 1; i >= size; i--) {
            lazyTarget.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof com.google.ag.q) {
          lazyTarget.a((com.google.ag.q) element);
        } else {
          lazyTarget.add((String) element);
        }
      }
    } else if (values instanceof dq) {
      target.addAll((Collection) values);
    } else {
      if (target instanceof ArrayList && values instanceof Collection) {
        int size = target.size();
        ((ArrayList) target).ensureCapacity(((Collection) values).size() + size);
      }
      int size = target.size();
      for (Object value : values) {
        if (value == null) {
          String message = new StringBuilder(37).append("Element at index ")
              .append(target.size() - size).append(" is null.").toString();
          for (int i = target.size() - 1; i >= size; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        target.add(value);
      }
    }
  }

  /**
   * Created by LocationStateCache.updateSnapshot, with that cache as owner.
   */
  PersistStateTask(LocationStateCache owner) {
    this.owner = owner;
  }
}
