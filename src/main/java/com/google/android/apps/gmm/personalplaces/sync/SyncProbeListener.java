/*
 * Turns the result of a connectivity probe into either a sync request or a dropped sync. When the
 * probe reports online, it builds one PlacesSyncData holding one entry for each requested corpus
 * that passes its checks, adds the address and the current clock time, attaches that data to a
 * request built from the base request, counts the send under the reason's log value, and sends it
 * with a SyncRpcCallback on the background thread pool. For any other result it only removes this
 * sync's timestamp from the manager's pendingSyncs, the set SyncRunnable added it to just before
 * running this listener.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.personalplaces.api.SyncReason;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.probe.ProbeListener;
import com.google.android.apps.gmm.shared.net.probe.ProbeResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.common.c.gb;
import com.google.maps.fuel.PlacesSyncData;
import com.google.maps.fuel.PlacesSyncDataBuilder;
import com.google.maps.proto.Address2;
import com.google.maps.proto.EmptyEdit;
import com.google.maps.proto.EmptyRequest2;
import com.google.maps.proto.EmptyResponse2;
import com.google.maps.proto.Geometry;
import com.google.maps.proto.GeometryBuilder;
import com.google.maps.proto.Marker2;
import com.google.maps.proto.MarkerBuilder2;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.mobilemaps.proto.api.NotificationOptions;
import com.google.mobilemaps.proto.api.PlaceNotificationParameters;
import com.google.mobilemaps.proto.api.messages.PlacesSyncRequest;
import com.google.mobilemaps.proto.api.messages.PlacesSyncRequestBuilder;

/**
 * Listens for the result of a connectivity check. When online, it completes the sync request
 * with the data of the requested corpora and sends it; otherwise the pending sync is dropped.
 *
 * @see ProbeListener
 */
final class SyncProbeListener implements ProbeListener {

  /**
   * The current manager instance.
   */
  private final PersonalPlacesManager2 manager;
  /**
   * The base request built from the sync store.
   */
  private final PlacesSyncRequest request;
  /**
   * The set of corpora included in this request.
   */
  private final gb corpora;
  /**
   * The reference to the account this task is running against.
   */
  private final AccountId account;
  /**
   * The timestamp of the operation.
   */
  private final long timestamp;
  /**
   * The reason for the sync.
   */
  private final SyncReason reason;

  /**
   * All values are captured when SyncRunnable schedules the probe; timestamp is the same value
   * that was added to pendingSyncs, so it is the key used to remove that entry or to match the
   * response later.
   */
  SyncProbeListener(PersonalPlacesManager2 manager, PlacesSyncRequest request,
                    gb corpora, AccountId account, long timestamp,
                    SyncReason reason) {
    this.manager = manager;
    this.request = request;
    this.corpora = corpora;
    this.account = account;
    this.timestamp = timestamp;
    this.reason = reason;
  }

  @Override
  public final void onProbeResult(int pr) {
    // Only ONLINE leads to a send. Every other probe result falls to the else branch, which leaves
    // lastSyncTime as SyncRunnable set it.
    if (pr == ProbeResult.ONLINE) {
      // The check succeeded, so acquire the data needed and send the request.
      PersonalPlacesManager2 mgr = manager;
      PlacesSyncRequest req = request;
      gb crps = corpora;
      AccountId acc = account;
      // A null account throws here, before any corpus data is gathered or sent.
      if (acc == null) {
        throw new NullPointerException();
      }
      long ts = timestamp;
      SyncReason rsn = reason;

      // Entries are appended in this method's fixed order (contact, user parameters, My Maps,
      // starred places, parking, tutorial history, frequent trips), whatever the order of the
      // corpora set.
      PlacesSyncDataBuilder syncDataBuilder =
          (PlacesSyncDataBuilder) PlacesSyncData.DEFAULT_INSTANCE.a(br.e, null);

      // The contact entry is used exactly as the provider returns it; a null value throws and
      // aborts the whole send, not just this entry.
      if (crps.contains(Corpus.CONTACT)) {
        PlaceDetails contact = mgr.placeDetailsProvider.get();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (contact == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(contact);
      }

      // The user-parameters entry carries a geometry payload whose enabled flag follows the
      // notification settings from the network config, and the populator then fills in the rest of
      // the entry.
      if (crps.contains(Corpus.USER_PARAMETERS)) {
        NotificationParamsPopulator populator = mgr.notificationsPopulator;

        GeometryBuilder geometry = (GeometryBuilder) Geometry.DEFAULT_INSTANCE.a(br.e, null);
        PlaceNotificationParameters params =
            populator.networkConfig.getNotificationsParameters().placeNotifications;
        // Null settings fall back step by step: if placeNotifications is null, the options of
        // PlaceNotificationParameters.DEFAULT_INSTANCE are read, and if those are null too,
        // NotificationOptions.DEFAULT_INSTANCE.enabled decides.
        NotificationOptions options =
            (params == null ? PlaceNotificationParameters.DEFAULT_INSTANCE : params).options;
        // When notifications are disabled the geometry is left untouched, so its enabled field
        // stays unset rather than false.
        if ((options == null ? NotificationOptions.DEFAULT_INSTANCE : options).enabled) {
          geometry.G();
          Geometry geometryData = (Geometry) geometry.b_3;
          // The presence bit is set along with the value so the field is recorded as explicitly
          // set.
          geometryData.bitField0 |= 1;
          geometryData.enabled = true;
        }

        PlaceDetailsBuilder builder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        PlaceDetails details = (PlaceDetails) builder.b_3;
        details.payload = (bk) geometry.L();
        details.payloadCase = 5;
        populator.populateNotifications(builder);

        PlaceDetails entry = (PlaceDetails) builder.L();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (entry == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(entry);
      }

      // My Maps data is included only when the feature is enabled and the corpus is requested;
      // requesting the corpus alone is not enough.
      if (mgr.syncFeatures.isMyMapsEnabled()
          && crps.contains(Corpus.MY_MAPS_MAP)) {
        PlaceDetails maps = mgr.mapsProvider.get();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (maps == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(maps);
      }

      // The starred-places entry gets its name fields first and then the starred places, both
      // written onto the same builder.
      if (crps.contains(Corpus.STARRED_PLACE)) {
        PlaceSyncWriter writer = mgr.placeSyncWriter;

        PlaceDetailsBuilder builder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        EmptyRequest2 payload = EmptyRequest2.DEFAULT_INSTANCE;
        builder.G();
        PlaceDetails details = (PlaceDetails) builder.b_3;
        if (payload == null) {
          throw new NullPointerException();
        }
        details.payload = payload;
        details.payloadCase = 7;
        writer.writeNameFields(builder);
        writer.writeStarredPlaces(builder);

        PlaceDetails entry = (PlaceDetails) builder.L();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (entry == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(entry);
      }

      if (crps.contains(Corpus.PARKING_LOCATION)) {
        SyncRequestBuilder requestBuilder = mgr.requestBuilder;

        PlaceDetailsBuilder builder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);

        // Unlike the geometry above, the parking marker's enabled field is always set, to false,
        // with its presence bit, so it is explicitly false rather than absent.
        MarkerBuilder2 marker = (MarkerBuilder2) Marker2.DEFAULT_INSTANCE.a(br.e, null);
        marker.G();
        Marker2 markerData = (Marker2) marker.b_3;
        markerData.bitField0 |= 1;
        markerData.enabled = false;

        builder.G();
        PlaceDetails details = (PlaceDetails) builder.b_3;
        details.payload = (bk) marker.L();
        details.payloadCase = 10;

        requestBuilder.populateRequest(builder);

        PlaceDetails entry = (PlaceDetails) builder.L();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (entry == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(entry);
      }

      // Tutorial history also depends on the sync policy for this reason, so the same corpora set
      // can produce different requests for different sync reasons.
      if (crps.contains(Corpus.TUTORIAL_HISTORY) && mgr.syncPolicy.shouldSync(rsn)) {
        PlaceProtoWriter writer = mgr.protoWriter;

        PlaceDetailsBuilder builder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        EmptyResponse2 payload = EmptyResponse2.DEFAULT_INSTANCE;
        builder.G();
        PlaceDetails details = (PlaceDetails) builder.b_3;
        if (payload == null) {
          throw new NullPointerException();
        }
        details.payload = payload;
        details.payloadCase = 8;
        writer.writeName(builder);
        writer.writeEntries(builder);

        PlaceDetails entry = (PlaceDetails) builder.L();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (entry == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(entry);
      }

      // The sync token is added before the places, both on the same entry builder.
      if (crps.contains(Corpus.FREQUENT_TRIP)) {
        PlaceRequestPopulator rpop = mgr.requestPopulator;

        PlaceDetailsBuilder builder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        EmptyEdit payload = EmptyEdit.DEFAULT_INSTANCE;
        builder.G();
        PlaceDetails details = (PlaceDetails) builder.b_3;
        if (payload == null) {
          throw new NullPointerException();
        }
        details.payload = payload;
        details.payloadCase = 9;
        rpop.addSyncToken(builder);
        rpop.addPlaces(builder);

        PlaceDetails entry = (PlaceDetails) builder.L();
        syncDataBuilder.G();
        PlacesSyncData data = (PlacesSyncData) syncDataBuilder.b_3;
        if (entry == null) {
          throw new NullPointerException();
        }
        if (!data.corpusEntries.a()) {
          data.corpusEntries = bk.a(data.corpusEntries);
        }
        data.corpusEntries.add(entry);
      }

      // Populate the rest of the request.
      Address2 address = mgr.addressProvider.get();
      // The address is required; a null address throws and no request is sent.
      syncDataBuilder.G();
      PlacesSyncData withAddress = (PlacesSyncData) syncDataBuilder.b_3;
      if (address == null) {
        throw new NullPointerException();
      }
      withAddress.address = address;
      withAddress.bitField0 |= 1;

      // requestTimeMillis is read at send time and can differ from ts, which SyncRunnable captured
      // earlier. SyncRpcCallback reads this field back from the sent request and passes both
      // values to handleSyncResponse.
      long time = mgr.clock.now();
      syncDataBuilder.G();
      PlacesSyncData withTime = (PlacesSyncData) syncDataBuilder.b_3;
      withTime.bitField0 |= 2;
      withTime.requestTimeMillis = time;

      PlacesSyncRequestBuilder requestBuilder =
          (PlacesSyncRequestBuilder) PlacesSyncRequest.DEFAULT_INSTANCE.a(br.e, null);
      requestBuilder.G();
      bk pendingRequest = requestBuilder.b_3;
      ds.a.a(pendingRequest.getClass()).b(pendingRequest, req);
      requestBuilder.G();
      PlacesSyncRequest mergedRequest = (PlacesSyncRequest) requestBuilder.b_3;
      // The assembled sync data is set on the request built from the base request, together with
      // its presence bit, before the final request is produced.
      mergedRequest.syncData = (PlacesSyncData) syncDataBuilder.L();
      mergedRequest.bitField0 |= 2;
      PlacesSyncRequest completeRequest = (PlacesSyncRequest) requestBuilder.L();

      // Each send adds 1 to the SYNC_REQUESTS counter under the reason's logValue; when the
      // counter has no logger the count is skipped and the request is still sent.
      ClearcutCounter counter = (ClearcutCounter) mgr.metricsProvider.get(
          SyncMetrics.SYNC_REQUESTS);
      int i = rsn.logValue;
      com.google.android.gms.clearcut.i_2 logger = counter.counter;

      if (logger != null) {
        logger.a(i, 1L);
      }
      // The callback keeps the complete request so it can read requestTimeMillis, and it keeps ts
      // and the account so the response is tied to this pending sync and this account.
      SyncRpcCallback callback = new SyncRpcCallback(mgr, completeRequest, crps, ts, acc);
      mgr.api.send(completeRequest, callback, ThreadType.BACKGROUND_THREADPOOL);
    } else {
      // Offline case: removing the timestamp ends this sync's pending entry without contacting the
      // server.
      manager.pendingSyncs.remove(timestamp);
    }
  }
}
