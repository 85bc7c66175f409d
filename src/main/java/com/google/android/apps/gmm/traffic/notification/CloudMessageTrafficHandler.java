/*
 * Handles traffic-to-place cloud messages by wrapping each message's identity, details and marker
 * into a payload that becomes the current last message. It then fetches the marker's mini map
 * image when the image has a cache key and is not cached yet. The fetch result goes to an
 * ImageFetchCallback, which reads this handler's public image cache, last message, notifier and
 * file cache. At construction, the images saved in the file cache are loaded back into the
 * in-memory cache, so images fetched earlier are not fetched again.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.cloudmessage.api.CloudMessageInfo;
import com.google.android.apps.gmm.cloudmessage.model.proto.GunsStatus;
import com.google.android.apps.gmm.cloudmessage.model.proto.GunsStatusBuilder;
import com.google.android.apps.gmm.cloudmessage.handler.CloudMessageNotifier;
import com.google.android.apps.gmm.cloudmessage.payload.CloudMessagePayload;
import com.google.android.apps.gmm.cloudmessage.payload.CloudMessagePayloadBuilder;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.api.RequestSender;
import com.google.android.apps.gmm.storage.CacheLoadTask;
import com.google.android.apps.gmm.storage.StorageLocation;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.traffic.notification.api.TrafficMessageHandler;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationState;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.MarkerDetails;
import com.google.maps.gmm.proto2.MiniMap;
import com.google.maps.gmm.proto2.TrafficToPlaceDetails;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.RenderRequest;
import com.google.d.b.records.CompositeRecord;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Handles traffic-to-place cloud messages, fetching and caching the mini map image of each
 * message before its notification is shown.
 */
public class CloudMessageTrafficHandler implements TrafficMessageHandler {

  /**
   * Bound passed as the first argument to the in-memory image cache, together with the mini map
   * cache policy.
   */
  private static final int SIZE_LIMIT = 10;

  static {
    CloudMessageTrafficHandler.class.getSimpleName();
  }

  // In-memory mini map images, keyed by their cache key.
  public final SizeBoundedCache<Long, q> imageCache;

  /**
   * Sends the render requests held in mini maps; ImageFetchCallback takes the first returned
   * item's payload as the image.
   */
  private final RequestSender<RenderRequest, ItemCollection> fetcher;
  private final Executor executor;
  /**
   * Resolved only when ImageFetchCallback actually shows a notification.
   */
  public final Lazy<CloudMessageNotifier> notifierProvider;
  /**
   * Persisted list of key and image entries. It is read once at construction through CacheLoadTask
   * and rewritten in full after each successful image fetch.
   */
  public final VersionedFileCache<NotificationState> dataStore;

  /**
   * Volatile because handleMessage writes it while ImageFetchCallback reads it on the fetch
   * executor. The callback compares it with equals against the payload it captured.
   */
  @f.a.a_2
  public volatile CloudMessagePayload lastMessage = null;

  /**
   * Builds the fetcher from the lazy factory, and the image cache from the size limit, policy and
   * cache manager. It also creates a file cache in the app cache directory that starts from the
   * default NotificationState.
   */
  @f.b.a_2
  public CloudMessageTrafficHandler(
      Lazy<RequestFactory<RenderRequest, ItemCollection>> fetcherFactory,
      Executor executor,
      Lazy<CacheManager> cacheManager,
      Lazy<CloudMessageNotifier> notifierProvider,
      ResourceStore resourceIgnored,
      Application application) {
    this(
        fetcherFactory.get().create(),
        executor,
        new SizeBoundedCache<>(
            SIZE_LIMIT, CachePolicy.TRAFFIC_TO_PLACE_MINI_MAP_BITMAP, cacheManager.get()),
        notifierProvider,
        resourceIgnored,
        application,
        new VersionedFileCache<>(
            (dp) NotificationState.DEFAULT_INSTANCE.a(br.d, null),
            application,
            StorageLocation.CACHE_DIR,
            "traffic_to_place_minimap_image_cache",
            executor));
  }

  private CloudMessageTrafficHandler(
      RequestSender<RenderRequest, ItemCollection> fetcher,
      Executor executor,
      SizeBoundedCache<Long, q> imageCache,
      Lazy<CloudMessageNotifier> notifierProvider,
      ResourceStore resourceIgnored,
      Application application,
      VersionedFileCache<NotificationState> dataStore) {
    this.fetcher = fetcher;
    this.executor = executor;
    this.imageCache = imageCache;
    this.notifierProvider = notifierProvider;
    this.dataStore = dataStore;

    // Loads the images saved on disk into the in-memory cache.
    CacheFillConsumer cacheFillConsumer = new CacheFillConsumer(imageCache);
    // Runs on the file cache's own executor, so entries loaded from disk reach imageCache whenever
    // that task runs, not before this constructor returns.
    dataStore.executor.execute(new CacheLoadTask(dataStore, cacheFillConsumer));
  }

  /**
   * Throws NullPointerException when the account id, key, details or marker is null, before
   * anything is stored. Otherwise the new payload always replaces lastMessage, even when no fetch
   * follows.
   */
  @Override
  public final void handleMessage(
      CloudMessageInfo message, CompositeRecord details, Marker metadata) {
    // Set up the CloudMessagePayload instance.
    CloudMessagePayloadBuilder payloadBuilder =
        (CloudMessagePayloadBuilder) CloudMessagePayload.DEFAULT_INSTANCE.a(br.e, null);

    // Identify the message by account, key and version.
    GunsStatusBuilder holder = (GunsStatusBuilder) GunsStatus.DEFAULT_INSTANCE.a(br.e, null);
    String account = message.getObfuscatedGaiaId();
    holder.G();
    GunsStatus accountStatus = (GunsStatus) holder.b_3;
    if (account == null) {
      throw new NullPointerException();
    }
    // Each presence bit follows its field: account sets 1, key sets 2 and version sets 4, so a
    // complete status has bits equal to 7.
    accountStatus.bits |= 1;
    accountStatus.account = account;
    String body = message.getKey();
    holder.G();
    GunsStatus bodyStatus = (GunsStatus) holder.b_3;
    if (body == null) {
      throw new NullPointerException();
    }
    bodyStatus.bits |= 2;
    bodyStatus.body = body;
    // The version is a primitive long, so it needs no null check.
    long version = message.getVersion();
    holder.G();
    GunsStatus versionStatus = (GunsStatus) holder.b_3;
    versionStatus.bits |= 4;
    versionStatus.lastUpdateMillis = version;
    // The finished status becomes the payload's target, flagged with bit 1. Details and schedule
    // then take bits 2 and 4.
    GunsStatus target = (GunsStatus) holder.L();
    payloadBuilder.G();
    CloudMessagePayload targetPayload = (CloudMessagePayload) payloadBuilder.b_3;
    if (target == null) {
      throw new NullPointerException();
    }
    targetPayload.target = target;
    targetPayload.bits |= 1;

    payloadBuilder.G();
    CloudMessagePayload detailsPayload = (CloudMessagePayload) payloadBuilder.b_3;
    if (details == null) {
      throw new NullPointerException();
    }
    detailsPayload.details = details;
    detailsPayload.bits |= 2;
    payloadBuilder.G();
    CloudMessagePayload schedulePayload = (CloudMessagePayload) payloadBuilder.b_3;
    if (metadata == null) {
      throw new NullPointerException();
    }
    schedulePayload.schedule = metadata;
    schedulePayload.bits |= 4;

    // Remember this as the last message received; the image fetch callback shows the
    // notification only if it is still the last one.
    CloudMessagePayload payload = lastMessage = (CloudMessagePayload) payloadBuilder.L();

    MarkerDetails markerDetails = metadata.content;
    if (markerDetails == null) {
      markerDetails = MarkerDetails.DEFAULT_INSTANCE;
    }
    // Only when detailsCase is 19 is the details object cast to TrafficToPlaceDetails. Any other
    // case falls back to the default instance.
    MiniMap miniMap =
        (markerDetails.detailsCase == 19
                ? (TrafficToPlaceDetails) markerDetails.details
                : TrafficToPlaceDetails.DEFAULT_INSTANCE)
            .miniMap;
    if (miniMap == null) {
      miniMap = MiniMap.DEFAULT_INSTANCE;
    }
    // Boxed so that null can mark a mini map without a cache key.
    Long cacheKey;
    // Bit 2 marks a present cache key. For example, bits equal to 1, a request without a key, give
    // a null key, and no fetch is made.
    if ((miniMap.bits & 2) == 2) {
      cacheKey = miniMap.cacheKey;
    } else {
      cacheKey = null;
    }

    // If there's already a map for it, no need to fetch a new one.
    if (cacheKey == null) {
      return;
    } else if (imageCache.get(cacheKey) != null) {
      return;
    }

    // parseImage repeats the marker lookup and returns null when there is no usable request, in
    // which case nothing is sent.
    RenderRequest imageRequest = parseImage(metadata);
    if (imageRequest != null) {
      // The callback keeps the key and the payload current at send time, so a later message can
      // stop this response from showing a notification.
      fetcher.send(imageRequest,
          new ImageFetchCallback(this, cacheKey, payload),
          executor);
    }
  }

  @f.a.a_2
  private static RenderRequest parseImage(Marker metadata) {
    MarkerDetails markerDetails = metadata.content;
    if (markerDetails == null) {
      markerDetails = MarkerDetails.DEFAULT_INSTANCE;
    }
    MiniMap miniMap =
        (markerDetails.detailsCase == 19
                ? (TrafficToPlaceDetails) markerDetails.details
                : TrafficToPlaceDetails.DEFAULT_INSTANCE)
            .miniMap;
    if (miniMap == null) {
      miniMap = MiniMap.DEFAULT_INSTANCE;
    }

    RenderRequest imageRequest;
    // Bit 1 marks the presence of the serialized render request bytes.
    if ((miniMap.bits & 1) != 0) {
      imageRequest = null;
      try {
        q requestBytes = miniMap.request;
        // If these bytes fail to parse and cf is thrown, imageRequest stays null.
        imageRequest = bk.a(RenderRequest.DEFAULT_INSTANCE, requestBytes);
      } catch (cf e) {
        // A request that can't be parsed means no image.
      }
    } else {
      imageRequest = null;
    }
    return imageRequest;
  }

}
