/*
 * Receives the mini map render response for one message and stores the first item's bytes in the
 * owner's image cache under the captured key. It shows the notification only if the captured
 * payload still equals the owner's last message. After that, it writes every cache entry to the
 * owner's file cache. Failed requests change nothing.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.cloudmessage.api.CloudMessageIdentity;
import com.google.android.apps.gmm.cloudmessage.model.proto.GunsStatus;
import com.google.android.apps.gmm.cloudmessage.handler.CloudMessageNotifier;
import com.google.android.apps.gmm.cloudmessage.payload.CloudMessagePayload;
import com.google.android.apps.gmm.shared.cache.CacheEntry;
import com.google.android.apps.gmm.shared.cache.CacheEntryIterator;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationEntry;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationEntryBuilder;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationState;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationStateBuilder;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.render.config.ItemCollection;
import com.google.d.b.records.CompositeRecord;

final class ImageFetchCallback implements RpcCallback {

  private final CloudMessageTrafficHandler owner;
  private final long cacheKey;
  /**
   * The handler's last message at the moment the request was sent.
   */
  private final CloudMessagePayload expectedMessage;

  ImageFetchCallback(
      CloudMessageTrafficHandler owner,
      long cacheKey,
      CloudMessagePayload expectedMessage) {
    this.owner = owner;
    this.cacheKey = cacheKey;
    this.expectedMessage = expectedMessage;
  }

  @Override
  public final void onSuccess(NetRequest sender, Object o) {
    ItemCollection response = (ItemCollection) o;
    // An empty response returns early, before any caching, notification or disk write.
    if (response.items.size() <= 0) {
      return;
    }

    // Store a copy of the image bytes in the cache.
    q contents = response.items.get(0).payload;
    // The payload is copied into a new array of its size, for example 3 bytes into a 3-byte array.
    // Size 0 uses bt.a instead.
    int size = contents.a();
    byte[] bytes;
    if (size == 0) {
      bytes = bt.a;
    } else {
      bytes = new byte[size];
      contents.b(bytes, 0, 0, size);
    }
    // Boxed to Long so the key matches the lookup in handleMessage.
    owner.imageCache.put(Long.valueOf(cacheKey), q.a(bytes));

    // Show the notification only if this is still the newest received message.
    CloudMessagePayload lastSeen = owner.lastMessage;
    // If a newer message has arrived since the send, equals fails and no notification is shown.
    // The image is still cached and saved.
    if (lastSeen != null &&
        expectedMessage.equals(lastSeen)) {
      CloudMessageNotifier notifier = owner.notifierProvider.get();
      GunsStatus target = lastSeen.target;
      if (target == null) {
        target = GunsStatus.DEFAULT_INSTANCE;
      }
      String account = target.account;
      String body = target.body;
      long lastUpdateMillis = target.lastUpdateMillis;
      // Rebuilt from the account, key and version that handleMessage stored in the target. Missing
      // target, details or schedule fall back to default instances.
      CloudMessageIdentity identity = new CloudMessageIdentity(account,
          body, lastUpdateMillis);
      CompositeRecord details = lastSeen.details;
      CompositeRecord detailsOrDefault =
          details == null ? CompositeRecord.DEFAULT_INSTANCE : details;
      Marker schedule = lastSeen.schedule;
      notifier.showNotification(identity, detailsOrDefault,
          schedule == null ? Marker.DEFAULT_INSTANCE : schedule);
    }

    // Save all cached images to disk.
    CloudMessageTrafficHandler handler = owner;
    NotificationStateBuilder stateBuilder =
        (NotificationStateBuilder) NotificationState.DEFAULT_INSTANCE.a(br.e, null);
    // Holds the cache object's monitor while walking its map, so any other code that synchronizes
    // on the same cache is kept out during the walk.
    synchronized (handler.imageCache) {
      SizeBoundedCache cache = handler.imageCache;
      CacheEntryIterator iterator = new CacheEntryIterator<>(cache.map);
      while (iterator.hasNext()) {
        CacheEntry cacheEntry = (CacheEntry) iterator.next();
        NotificationEntryBuilder entryBuilder =
            (NotificationEntryBuilder) NotificationEntry.DEFAULT_INSTANCE.a(br.e, null);
        long key = (Long) cacheEntry.key;
        entryBuilder.G();
        NotificationEntry keyEntry = (NotificationEntry) entryBuilder.b_3;
        keyEntry.bits |= 1;
        keyEntry.key = key;
        q image = (q) cacheEntry.value;
        entryBuilder.G();
        NotificationEntry imageEntry = (NotificationEntry) entryBuilder.b_3;
        // A null cached image throws here and ends the save, so nothing is written.
        if (image == null) {
          throw new NullPointerException();
        }
        imageEntry.bits |= 2;
        imageEntry.image = image;
        stateBuilder.G();
        NotificationState state = (NotificationState) stateBuilder.b_3;
        if (!state.entries.a()) {
          state.entries = bk.a(state.entries);
        }
        state.entries.add((NotificationEntry) entryBuilder.L());
      }
    }
    // Writes the full entry list as one state, replacing the saved set; CacheFillConsumer reads it
    // back when the next handler is constructed.
    handler.dataStore.write((NotificationState) stateBuilder.L());
  }

  /**
   * A failed fetch leaves the cache, the disk state and lastMessage unchanged and shows no
   * notification.
   */
  @Override
  public final void onFailure(NetRequest sender, RequestError error) {}
}
