/*
 * LocationHistoryClient builds protocol-buffer requests and hands each one, with the caller's
 * callback and the injected executor, to an RPC service that is obtained lazily.
 * requestDefaultHistory reuses one prebuilt request whose body is the default scope.
 * requestHistory builds a query for an account and attaches an entry per device id gathered from
 * the segments of cached history entries, walking each segment's nested children recursively.
 * setOptIn sends an explicit enabled or disabled setting through the consent service. refresh
 * writes a preference value and pushes a fresh settings configuration to the settings listener.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.settings.config.SettingsConfig;
import com.google.android.apps.gmm.settings.config.SettingsConfigBuilder;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRpcService2;
import com.google.android.apps.gmm.shared.net.v2.rpc.ReceiptUserConsentRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.NavigationStep2;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInRequestBuilder;
import com.google.maps.fuel.OptInSettings;
import com.google.maps.fuel.OptInSettingsBuilder;
import com.google.maps.gmm.history.HistoryEntry;
import com.google.maps.gmm.history.HistoryEntryBuilder;
import com.google.maps.gmm.history.HistoryQuery;
import com.google.maps.gmm.history.HistoryQueryBuilder;
import com.google.maps.gmm.history.HistoryRequest;
import com.google.maps.gmm.history.HistoryRequestBuilder;
import com.google.maps.gmm.history.HistoryResponse;
import com.google.maps.gmm.history.HistoryScope;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.PlaceEntity2;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Sends the location history related RPCs.
 */
public final class LocationHistoryClient implements NetworkCallbacks {

  /** Provides access to the history RPC service. */
  private final Lazy<MapsRpcService2> networkProvider;

  /** Provides access to the user consent RPC service. */
  private final Lazy<ReceiptUserConsentRpc> rpcProvider;

  /** Executor on which the RPC callbacks run. */
  private final Executor executor;

  /** Provides the cached history entries. */
  private final ErrorReporter historyProvider;

  /** Allows reading/writing shared preferences. */
  private final PreferenceStore preferences;

  /** Receives settings updates. */
  private final SettingsListener settingsController;

  /** Provides the current time. */
  private final com.google.android.libraries.d.a_2 clock;

  /** The default request for location history. */
  private static final HistoryRequest DEFAULT_REQUEST;
  static {
    // Built once when the class loads and shared by every requestDefaultHistory call; the body
    // holds the default HistoryScope with bodyCase 2, whereas requestHistory puts a query in the
    // body with bodyCase 1.
    HistoryRequestBuilder requestBuilder =
        (HistoryRequestBuilder) HistoryRequest.DEFAULT_INSTANCE.a(br.e, null);
    HistoryScope scope = HistoryScope.DEFAULT_INSTANCE;
    requestBuilder.G();
    HistoryRequest instance = (HistoryRequest) requestBuilder.b_3;
    if (scope == null) {
      throw new NullPointerException();
    }
    instance.body = scope;
    instance.bodyCase = 2;
    DEFAULT_REQUEST = (HistoryRequest) requestBuilder.L();
  }

  /**
   * Stores every dependency as given; both RPC services are wrapped in dagger Lazy, so get()
   * resolves them only when a request is actually sent.
   */
  @f.b.a_2
  public LocationHistoryClient(
      Lazy<MapsRpcService2> networkProvider,
      Lazy<ReceiptUserConsentRpc> rpcProvider,
      Executor executor,
      PreferenceStore preferences,
      SettingsListener settingsController,
      com.google.android.libraries.d.a_2 clock,
      ErrorReporter historyProvider) {
    this.networkProvider = networkProvider;
    this.rpcProvider = rpcProvider;
    this.executor = executor;
    this.preferences = preferences;
    this.settingsController = settingsController;
    this.clock = clock;
    this.historyProvider = historyProvider;
  }

  @Override
  public final void requestDefaultHistory(RpcCallback<HistoryRequest, HistoryResponse> callback) {
    // Involves no per-call state: each call sends the same DEFAULT_REQUEST and passes the callback
    // and the injected executor to the history service.
    networkProvider.get().send(DEFAULT_REQUEST, callback, executor);
  }

  @Override
  public final void requestHistory(q accountId,
      RpcCallback<HistoryRequest, HistoryResponse> callback) {
    HistoryQueryBuilder queryBuilder =
        (HistoryQueryBuilder) HistoryQuery.DEFAULT_INSTANCE.a(br.e, null);
    queryBuilder.G();
    HistoryQuery query = (HistoryQuery) queryBuilder.b_3;
    // A null accountId throws NullPointerException before any cached entries are read; bit 1 then
    // marks accountId as set.
    if (accountId == null) {
      throw new NullPointerException();
    }
    query.bitField0_ |= 1;
    query.accountId = accountId;
    // Collects the device ids of all segments in the cached history entries.
    ef<CacheEntry> cacheEntries = historyProvider.getEntries();
    eh<String> historyIds = en.g();
    // Cache entries whose source holds no data are skipped; for the rest, each top-level segment
    // contributes its own tag sources and, through collectDeviceIds, those of all nested children.
    for (CacheEntry entry : cacheEntries) {
      HistorySource source = entry.getSource();
      if (source.getData().isPresent()) {
        ActivityHistoryData history = (ActivityHistoryData) source.getData().get();
        for (ActionResponse historyItem : history.getSegments()) {
          historyIds.a(collectDeviceIds(historyItem));
        }
      }
    }

    en<String> deviceIds = (en<String>) historyIds.a();
    // One HistoryEntry with bit 1 set is appended per collected id, and a null id throws
    // NullPointerException; if no cache entry has data, the loop adds nothing and the query
    // carries only the account id.
    for (String deviceId : deviceIds) {
      HistoryEntryBuilder builder =
          (HistoryEntryBuilder) HistoryEntry.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      HistoryEntry instance = (HistoryEntry) builder.b_3;
      if (deviceId == null) {
        throw new NullPointerException();
      }
      instance.bitField0_ |= 1;
      instance.deviceId = deviceId;
      queryBuilder.G();
      HistoryQuery qInstance = (HistoryQuery) queryBuilder.b_3;
      if (!qInstance.entries.a()) {
        qInstance.entries = bk.a(qInstance.entries);
      }
      qInstance.entries.add((HistoryEntry) builder.L());
    }

    HistoryRequestBuilder requestBuilder =
        (HistoryRequestBuilder) HistoryRequest.DEFAULT_INSTANCE.a(br.e, null);
    requestBuilder.G();
    HistoryRequest requestInstance = (HistoryRequest) requestBuilder.b_3;
    // The built query becomes the body with bodyCase 1, the case that distinguishes it from the
    // scope body of DEFAULT_REQUEST.
    requestInstance.body = (bk) queryBuilder.L();
    requestInstance.bodyCase = 1;
    HistoryRequest request = (HistoryRequest) requestBuilder.L();
    networkProvider.get().send(request, callback, executor);
  }

  @Override
  public final void setOptIn(
      RpcCallback<NavigationStep2, OptInEnvelope> callback, boolean enabled) {
    OptInRequestBuilder requestBuilder =
        (OptInRequestBuilder) NavigationStep2.DEFAULT_INSTANCE.a(br.e, null);
    OptInSettingsBuilder settingsBuilder =
        (OptInSettingsBuilder) OptInSettings.DEFAULT_INSTANCE.a(br.e, null);
    settingsBuilder.G();
    OptInSettings optInSettings = (OptInSettings) settingsBuilder.b_3;
    // Bit 2 records enabled and bit 1 records explicitlySet, which is always true here, so both
    // true and false are sent marked as explicit choices.
    optInSettings.bitField0_ |= 2;
    optInSettings.enabled = enabled;
    settingsBuilder.G();
    OptInSettings optInSettings_ = (OptInSettings) settingsBuilder.b_3;
    optInSettings_.bitField0_ |= 1;
    optInSettings_.explicitlySet = true;

    requestBuilder.G();
    NavigationStep2 instance = (NavigationStep2) requestBuilder.b_3;
    instance.settings = (OptInSettings) settingsBuilder.L();
    // Bit 1 marks settings as present on the request.
    instance.bitField0_ |= 1;
    NavigationStep2 request = (NavigationStep2) requestBuilder.L();
    // Sent through the consent service from rpcProvider rather than the history service, with the
    // same executor.
    rpcProvider.get().send(request, callback, executor);
  }

  @Override
  public final void refresh() {
    PreferenceStore store = preferences;
    SettingKey key = SettingKey.timelineLatestReceiptProcessingPromoDismissMs;
    long now = clock.b();
    // The value of clock.b() is written under the promo-dismiss key only when that key is
    // syncable, and apply() stores it without blocking; a non-syncable key writes nothing, but the
    // listener below is still notified.
    if (key.isSyncable()) {
      store.sharedPreferences.edit().putLong(key.toString(), now).apply();
    }
    // Notifies the settings listener with a new configuration.
    SettingsListener controller = settingsController;
    SettingsConfig config = new SettingsConfigBuilder()
        .setPrimaryFlag(false)
        .setSecondaryFlag(false)
        .setSecondaryFlag(true)
        .build();
    // Each call builds a new config and hands it to the listener wrapped in a present Optional,
    // never an absent one.
    controller.setSettings(Optional.of(config));
  }

  /** Returns listed deviceIds in this ActionResponse and its children ActionResponses. */
  private static en<String> collectDeviceIds(ActionResponse actionResponse) {
    // Collects this response's tag sources first, then merges in the result of recursing into
    // every child, so the recursion goes as deep as the children nest. For example, a segment
    // tagged with sources a and b whose only child is tagged c yields a, b and c.
    eh<String> deviceIds = en.g();
    for (PlaceEntity2 placeEntity : actionResponse.tags) {
      deviceIds.b(placeEntity.source);
    }

    for (ActionResponse action : actionResponse.children) {
      deviceIds.a(collectDeviceIds(action));
    }
    return (en<String>) deviceIds.a();
  }
}
