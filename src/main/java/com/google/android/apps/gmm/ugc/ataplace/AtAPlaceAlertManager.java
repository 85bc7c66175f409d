/*
 * Removes the nearby alerts whose ids are kept in a SubscriberInfo proto, persisted through a
 * ProtoFileStore named "nearby_alert_state" and cached by CachedProtoStore. removeNearbyAlerts
 * snapshots the stored alert ids and empties the stored list. For each id it hands placesApi.a the
 * PendingIntent that createPendingIntent builds and reads back a Status. Every status code goes to
 * the REMOVE_NEARBY_ALERT_STATUS histogram, and ids whose status code is positive are written
 * back, so the store ends up holding only the alerts still to remove.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.df;
import com.google.ag.dg;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.CachedProtoStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ProtoFileStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ProtoStoreConfig;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ProtoStoreFactory;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AtAPlaceAlertManager
{
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/ataplace/j");
  private final Application application;
  public final ServerParameters serverParameters;
  public final PersonalPlacesStore personalPlacesStore;
  public final CachedProtoStore<SubscriberInfo, SubscriberInfoBuilder> subscriberStore;
  public final AtAPlaceClearcutLogger clearcutLogger;
  
  @Inject
  public AtAPlaceAlertManager(AtAPlaceFactory atAPlaceFactory, Application application, ServerParameters serverParameters, PersonalPlacesStore personalPlacesStore, ProtoStoreFactory storeFactory, PreferenceStore preferenceStore, AtAPlaceClearcutLogger clearcutLogger)
  {
    this.application = application;
    this.serverParameters = serverParameters;
    this.personalPlacesStore = personalPlacesStore;
    df defaultInstance = SubscriberInfo.DEFAULT_INSTANCE;
    dp parser = defaultInstance.I();
    ProtoStoreConfig config = storeFactory.config;
    // Storage settings come from the factory's config, and parsing uses the parser taken from
    // SubscriberInfo.DEFAULT_INSTANCE; that same default instance is given to CachedProtoStore
    // below.
    ProtoFileStore fileStore = new ProtoFileStore<>(config.application, config.preferences, config.executor, "nearby_alert_state", parser);
    subscriberStore = new CachedProtoStore<>(fileStore, defaultInstance);
    this.clearcutLogger = clearcutLogger;
  }
  
  final void removeNearbyAlerts(com.google.android.gms.common.api.p apiClient, com.google.android.gms.location.places.g_2 placesApi)
  {
    // alertIds is taken before the stored field is replaced on the next lines, so the loop walks
    // the ids as they were; e.g. stored [a, b, c] with only b returning a positive code leaves [b]
    // in the store.
    List alertIds = Collections.unmodifiableList(((SubscriberInfo) ((SubscriberInfoBuilder) (dg) subscriberStore.getBuilder()).b_3).alertIds);
    SubscriberInfoBuilder clearBuilder = (SubscriberInfoBuilder) (dg) subscriberStore.getBuilder();
    clearBuilder.G();
    ((SubscriberInfo) clearBuilder.b_3).alertIds = bk.O();
    for (String alertId : (List<String>) alertIds)
    {
      Status status = (Status) placesApi.a(apiClient, createPendingIntent(alertId)).a();
      AtAPlaceClearcutLogger logger = clearcutLogger;
      int statusCode = status.f;
      com.google.android.gms.clearcut.i_2 histogram = ((ClearcutEventBuilder) logger.metrics.getMetric(PhotoAndPlaceMetrics.REMOVE_NEARBY_ALERT_STATUS)).histogram;
      // With no histogram the code is not logged, but the loop goes on and the check below still
      // runs.
      if (histogram != null) {
        histogram.a(statusCode, 1L);
      }
      // Alerts that could not be removed are kept for a later attempt.
      if (status.f > 0)
      {
        SubscriberInfoBuilder retryBuilder = (SubscriberInfoBuilder) (dg) subscriberStore.getBuilder();
        retryBuilder.G();
        SubscriberInfo info = (SubscriberInfo) retryBuilder.b_3;
        if (alertId == null) {
          throw new NullPointerException();
        }
        if (!info.alertIds.a()) {
          info.alertIds = bk.a(info.alertIds);
        }
        info.alertIds.add(alertId);
      }
    }
  }
  
  /**
   * Builds a broadcast PendingIntent for AtAPlaceService with action NEARBY_ALERT and the alert id
   * as the data URI. The request code is 0 for every id, so the URI is the part of the intent that
   * tells one alert's PendingIntent apart from another's, and removal depends on rebuilding the
   * same action, component and URI.
   */
  final PendingIntent createPendingIntent(String alertId)
  {
    Intent intent = new Intent(AtAPlaceActions.NEARBY_ALERT, Uri.parse(alertId), application, AtAPlaceService.class);
    return PendingIntent.getBroadcast(application, 0, intent, 134217728);
  }
}
