/*
 * Receives at-a-place broadcasts and moves their handling onto a background executor, keeping the
 * broadcast alive with goAsync. AlertIntentTask receives this receiver, the intent, a started
 * timer and the pending result. syncNotifications compares new place featuresets with what the
 * store holds: it updates client geofences per title; for an ended visit it cancels notifications,
 * logs server chain labels and tells client triggers the visit ended; for a started visit it logs
 * chain labels and offers the place to client triggers by priority. registerNearbyAlerts registers
 * a nearby alert per state, records the titles that succeeded and can schedule a wake-up alarm
 * back to this receiver. createApiClient builds and connects a Google API client, waiting for
 * login when needed, and returns null on failure.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.session.api.common.SessionManager;
import com.google.android.apps.gmm.googleapi.common.ApiClientHolder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.place.util.PlaceDataParser;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.ataplace.api.ClientBasedAtAPlaceTrigger;
import com.google.android.apps.gmm.ugc.ataplace.api.TriggerResult;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceFeatureset;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.ataplace.trigger.ChainTriggerPolicy;
import com.google.android.apps.gmm.ugc.ataplace.policy.PersonalPlaceTriggerPolicy;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicy;
import com.google.android.apps.gmm.ugc.clientnotification.common.PersonalPlaceIds;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.ClearcutValueMetric;
import com.google.android.apps.gmm.util.logging.metrics.AtAPlaceEvent;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.apps.gmm.util.logging.service.ServiceEventLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.NearbyAlertFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.Flags3;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.fuel.Group2;
import com.google.maps.fuel.Label3;
import com.google.maps.fuel.LabelBuilder2;
import com.google.maps.fuel.RequestPayload;
import com.google.maps.fuel.RequestPayloadBuilder;
import com.google.maps.fuel.TileInfo;
import com.google.maps.fuel.TileInfoBuilder;
import com.google.maps.fuel.TileRequest5;
import com.google.maps.fuel.TileRequestBuilder4;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Broadcast receiver for at-a-place notifications; each broadcast is handled
 * on a background executor.
 */
public class AtAPlaceService extends BroadcastReceiver {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/ataplace/AtAPlaceService");

  /**
   * Filled by AndroidInjection.inject at the start of onReceive, so every injected field is null
   * until that call.
   */
  @Inject public Application application;
  @Inject public AtAPlaceLifecycleManager atAPlaceManager;
  @Inject public AtAPlaceAlertManager nearbyAlertClient;
  @Inject public NearbyPlacesMaintainer ataPlaceStore;
  @Inject public AtAPlaceActions alarmIntentFactory;
  @Inject public AtAPlaceClearcutLogger clearcutLogger;
  @Inject public ServerParameters configManager;
  @Inject public Clock clock;
  @Inject public SessionManager sessionManager;
  @Inject public Preferences preferences;
  @Inject public Lazy<AccountManager2> loginProvider;
  @Inject public AtAPlaceConfig intervalFlag;
  @Inject public PermissionChecker permissionChecker;
  @Inject public AtAPlaceFactory ataPlaceNotifier;
  @Inject public BackgroundExecutorProvider executorService;
  @Inject public AtAPlaceConfigSelector policyFilter;
  @Inject public ServiceEventLogger eventLogger;
  @Inject public ExecutorProvider backgroundRunner;
  /**
   * Looked up on each onReceive and read by registerNearbyAlerts for the refresh alarm, so
   * registerNearbyAlerts relies on onReceive having run first.
   */
  private AlarmManager alarmManager;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection must come first, because every later line in this method reads an injected field.
    AndroidInjection.inject(this, context);
    alarmManager = (AlarmManager) application.getSystemService("alarm");
    eventLogger.logServiceStart(ServiceName.AT_A_PLACE_NOTIFICATION_SERVICE);
    sessionManager.onServiceStarted();

    // The started timer is handed to the background task instead of being stopped here, so the
    // measured span is not cut off when onReceive returns.
    ClearcutTimingTask timer =
        ((ClearcutTimingSession) clearcutLogger.metrics.get(
            PhotoAndPlaceMetrics.atAPlaceServiceTimeBetweenOnReceiveAndFinishMillis)).start();
    com.google.android.gms.clearcut.i_2 invocationCounter =
        ((ClearcutEventBuilder) clearcutLogger.metrics.get(
            PhotoAndPlaceMetrics.atAPlaceServiceOnReceiveInvocationCount)).builder;
    // The counter builder may be null, and then the increment is skipped; the same null check
    // guards every Clearcut metric in this file.
    if (invocationCounter != null) {
      invocationCounter.a(0L, 1L);
    }
    // goAsync keeps the broadcast alive after onReceive returns; the PendingResult goes to the
    // task, which has to finish it or the system may treat the receiver as stuck.
    BroadcastReceiver.PendingResult asyncOperation = goAsync();
    executorService.executor.execute(new AlertIntentTask(this, intent, timer, asyncOperation));
  }

  /**
   * staleFeature is the visit treated as ended, and the store's pending alert is the visit treated
   * as now under way.
   */
  final void syncNotifications(Iterable<PlaceFeatureset> nextWorld,
      Optional<PlaceFeatureset> staleFeature) {
    // Copied once so every per-title lookup below sees the same snapshot of stored places.
    ImmutableList<Place> storedPlaces =
        ImmutableList.copyOf(ataPlaceStore.knownPlaces.get().placesById.values());
    Optional<PlaceFeatureset> currentVisit = ataPlaceStore.getPendingAlert();

    // Only client-based states with a trigger own geofences; updateGeofences runs only when the
    // places for a title differ, e.g. stored {A,B} and next {A,B} cause no call.
    for (AtAPlaceState state : FluentIterable.from(atAPlaceManager.statesProvider.get())
        .filter(AtAPlaceConfigSelector::isClientBased).toList()) {
      ClientBasedAtAPlaceTrigger trigger = state.getSubcategory();
      if (trigger != null) {
        Set<Place> nextPlaces =
            AtAPlaceLifecycleManager.placesForTitle(nextWorld, state.getTitle());
        ImmutableSet<Place> priorPlaces =
            AtAPlaceLifecycleManager.storedPlacesForTitle(storedPlaces, state.getTitle());
        if (!nextPlaces.equals(priorPlaces)) {
          trigger.updateGeofences(nextPlaces, priorPlaces);
        }
      }
    }

    AtAPlaceLifecycleManager manager = atAPlaceManager;
    Place stalePlace = staleFeature.isPresent() ? staleFeature.get().getPlace() : null;
    Place currentPlace = currentVisit.isPresent() ? currentVisit.get().getPlace() : null;
    if (stalePlace != null) {
      LatLng2.fromProto(PlaceDataParser.parse(stalePlace.getPlaceId()).getLocation());
    }
    if (currentPlace != null) {
      LatLng2.fromProto(PlaceDataParser.parse(currentPlace.getPlaceId()).getLocation());
    }

    // Nothing changes when both visits are absent or both are at the same location.
    if (staleFeature.isPresent() == currentVisit.isPresent()) {
      // Reached with both visits present or both absent; an absent side here means both are
      // absent.
      if (!staleFeature.isPresent() || !currentVisit.isPresent()) {
        return;
      }
      Place staleVisitPlace = staleFeature.get().getPlace();
      Place currentVisitPlace = currentVisit.get().getPlace();
      LatLng2 staleLocation =
          LatLng2.fromProto(PlaceDataParser.parse(staleVisitPlace.getPlaceId()).getLocation());
      LatLng2 currentLocation =
          LatLng2.fromProto(PlaceDataParser.parse(currentVisitPlace.getPlaceId()).getLocation());
      // Locations come from parsing each place id; equal locations mean the same visit continues,
      // so nothing is cancelled, logged or re-offered.
      if (Objects.equal(staleLocation, currentLocation)) {
        return;
      }
    }

    // Ending a visit: cancel shown notifications, log server chains, tell notified client
    // triggers, then clear the titles notified for that visit.
    if (staleFeature.isPresent()) {
      if (manager.eligibility.isEligible()) {
        // Every notification id the client tracks is cancelled, not only those tied to this place.
        for (Integer notificationId : manager.clientProvider.get().notificationIds) {
          manager.notificationManager.cancel(notificationId.intValue());
        }
      }

      PlaceFeatureset staleVisit = staleFeature.get();
      if (manager.eligibility.isEligible()) {
        // With a null request, server chain logging for this visit is skipped.
        Group2 request = AtAPlaceLifecycleManager.buildRequest(staleVisit.getPlace());
        if (request != null) {
          long fixTimestampMillis = staleVisit.getClientTimestampMs();
          // Age of the visit's fix, e.g. now 100000 ms and fix 40000 ms gives 60000 ms, sent as 60
          // elapsed seconds; toSeconds truncates, so 61999 ms gives 61.
          long fixOffsetMillis = manager.clock.currentTimeMillis() - fixTimestampMillis;
          Set<String> visibleTitles = staleVisit.getFeatureIdentifiers();
          ImmutableList<AtAPlaceState> serverStates =
              FluentIterable.from(manager.statesProvider.get())
                  .filter(AtAPlaceConfigSelector::isServerBased).toList();
          if (!serverStates.isEmpty()) {
            TileInfoBuilder chainTileBuilder = TileInfo.newBuilder();
            chainTileBuilder.setGroup(request);
            chainTileBuilder.setElapsedSeconds((int) TimeUnit.MILLISECONDS.toSeconds(fixOffsetMillis));
            for (AtAPlaceState servicePolicy : serverStates) {
              // A server state adds a chain label only when it has no client trigger and its title
              // is among the visit's feature identifiers.
              if (servicePolicy.getSubcategory() == null
                  && visibleTitles.contains(servicePolicy.getTitle())) {
                // A non-chain category is logged and skipped, so the other states still contribute
                // labels.
                if (!(servicePolicy.getCategory() instanceof ChainTriggerPolicy)) {
                  LogUtil.logError("Server-based at-a-place notifications"
                          + " should use ChainTriggerPolicy, not %s",
                      servicePolicy.getCategory().getClass().getSimpleName());
                  continue;
                }
                String rule = ((ChainTriggerPolicy) servicePolicy.getCategory()).getChainName();
                LabelBuilder2 label = Label3.newBuilder();
                label.setChainId(rule);
                chainTileBuilder.addLabel(label);
              }
            }
            // With no matching chain labels no payload is recorded; the stale-visit-without-chains
            // counter notes that instead.
            if (chainTileBuilder.getLabelList().isEmpty()) {
              com.google.android.gms.clearcut.i_2 counter =
                  ((ClearcutEventBuilder) manager.clearcutLogger.metrics.get(
                      PhotoAndPlaceMetrics.atAPlaceStaleVisitWithoutChainsCount)).builder;
              if (counter != null) {
                counter.a(0L, 1L);
              }
            } else {
              RequestPayloadBuilder logPayload = RequestPayload.newBuilder();
              logPayload.setTileInfo(chainTileBuilder);
              manager.recordEvent(logPayload.build());
              // Evaluated for a log message that is not emitted.
              Object[] logArgs = {request.getMeasurementsList().get(0).getName()};
            }
          }
        }
      }

      ImmutableList<AtAPlaceState> allClientPolicies =
          FluentIterable.from(manager.statesProvider.get())
              .filter(AtAPlaceConfigSelector::isClientBased).toList();
      // Place details are looked up at most once, and only when a notified client trigger asks for
      // them; that same sample, or null, goes to every notified trigger.
      PlaceSample watchedPlace = null;
      for (AtAPlaceState state : allClientPolicies) {
        ClientBasedAtAPlaceTrigger clientTrigger = state.getSubcategory();
        if (clientTrigger != null
            && manager.notifiedTitles.get().titles.contains(state.getTitle())
            && clientTrigger.needsPlaceDetailsOnVisitEnd()) {
          watchedPlace = manager.lookupFeature(staleVisit.getPlace());
          break;
        }
      }

      long fixTimestampMillis = staleVisit.getClientTimestampMs();
      long elapsedMs = manager.clock.currentTimeMillis() - fixTimestampMillis;
      // Only triggers whose title was notified during this visit hear of its end, with elapsedMs
      // counted from the visit's fix time.
      for (AtAPlaceState state : allClientPolicies) {
        ClientBasedAtAPlaceTrigger clientTrigger = state.getSubcategory();
        if (clientTrigger != null
            && manager.notifiedTitles.get().titles.contains(state.getTitle())) {
          clientTrigger.onVisitEnded(watchedPlace, elapsedMs);
        }
      }
      // Evaluated for a log message that is not emitted.
      Object[] logArgs = {watchedPlace == null
          ? "which details could not be fetched"
          : watchedPlace.getPlacemark().getTitle()};
      // Cleared only after both loops, since clearing earlier would stop every onVisitEnded call;
      // the next visit starts with no notified titles.
      manager.notifiedTitles.get().titles.clear();
    }

    // Starting a visit: log matching server chains as a tile request, then offer the place to
    // client triggers.
    if (currentVisit.isPresent()) {
      PlaceFeatureset priorPrimaryFlip = currentVisit.get();
      if (manager.eligibility.isEligible()) {
        Group2 request = AtAPlaceLifecycleManager.buildRequest(priorPrimaryFlip.getPlace());
        if (request != null) {
          // Filtering matches the ended-visit case, but labels go into a TileRequest and no
          // elapsed time is set.
          Set<String> leftTitles = priorPrimaryFlip.getFeatureIdentifiers();
          ImmutableList<AtAPlaceState> serverStates =
              FluentIterable.from(manager.statesProvider.get())
                  .filter(AtAPlaceConfigSelector::isServerBased).toList();
          if (!serverStates.isEmpty()) {
            TileRequestBuilder4 placeTileBuilder = TileRequest5.newBuilder();
            placeTileBuilder.setGroup(request);
            for (AtAPlaceState chainPolicy : serverStates) {
              if (leftTitles.contains(chainPolicy.getTitle())
                  && chainPolicy.getSubcategory() == null) {
                if (!(chainPolicy.getCategory() instanceof ChainTriggerPolicy)) {
                  LogUtil.logError("Server-based at-a-place notifications"
                          + " should use ChainTriggerPolicy, not %s",
                      chainPolicy.getCategory().getClass().getSimpleName());
                  continue;
                }
                String rule = ((ChainTriggerPolicy) chainPolicy.getCategory()).getChainName();
                LabelBuilder2 label = Label3.newBuilder();
                label.setChainId(rule);
                placeTileBuilder.addLabel(label);
              }
            }
            // With no matching chain labels no payload is recorded; the
            // current-visit-without-chains counter notes that instead.
            if (placeTileBuilder.getLabelList().isEmpty()) {
              com.google.android.gms.clearcut.i_2 counter =
                  ((ClearcutEventBuilder) manager.clearcutLogger.metrics.get(
                      PhotoAndPlaceMetrics.atAPlaceCurrentVisitWithoutChainsCount)).builder;
              if (counter != null) {
                counter.a(0L, 1L);
              }
            } else {
              RequestPayloadBuilder logPayload = RequestPayload.newBuilder();
              logPayload.setTileRequest(placeTileBuilder);
              manager.recordEvent(logPayload.build());
              // Evaluated for a log message that is not emitted.
              Object[] logArgs = {request.getMeasurementsList().get(0).getName()};
            }
          }
        }
      }

      // Place details are looked up only when some client-based state exists, and a null lookup
      // skips every trigger.
      if (!FluentIterable.from(manager.statesProvider.get())
          .filter(AtAPlaceConfigSelector::isClientBased).toList().isEmpty()) {
        PlaceSample releasedPlace = manager.lookupFeature(priorPrimaryFlip.getPlace());
        if (releasedPlace != null) {
          Set<String> visitTitles = priorPrimaryFlip.getFeatureIdentifiers();
          Map<Integer, SortedSet<AtAPlaceState>> statesByPriority =
              AtAPlaceConfigSelector.groupByPriority(
                  FluentIterable.from(manager.statesProvider.get())
                      .filter(AtAPlaceConfigSelector::isClientBased).toList());
          // Priorities follow the key order of the returned map; within a priority the sorted set
          // fixes which state is tried first.
          for (Integer priorityKey : statesByPriority.keySet()) {
            // E.g. with three matching states at a lower priority, the loop stops after the first
            // that returns SHOWN, while every matching top-priority state gets onVisitStarted.
            int priority = priorityKey;
            for (AtAPlaceState state : statesByPriority.get(priority)) {
              ClientBasedAtAPlaceTrigger clientTrigger = state.getSubcategory();
              if (clientTrigger != null && visitTitles.contains(state.getTitle())
                  && clientTrigger.onVisitStarted(releasedPlace) == TriggerResult.SHOWN) {
                // Recording the title is what lets this trigger's onVisitEnded run when the visit
                // ends.
                manager.notifiedTitles.get().titles.add(state.getTitle());
                // Outside the top priority, at most one notification per priority is shown.
                if (priority != Flags3.FLAG_ONE.ordinal()) {
                  break;
                }
              }
            }
          }
          // Evaluated for a log message that is not emitted.
          Object[] logArgs = {releasedPlace.getPlacemark().getTitle()};
        }
      }
    }
  }

  /**
   * Without fine location permission it logs an event and returns before any registration, so no
   * refresh alarm is scheduled either.
   */
  final void registerNearbyAlerts(GoogleApiClient apiClient) {
    if (!permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
      clearcutLogger.logEvent(AtAPlaceEvent.LOCATION_PERMISSION_MISSING);
      return;
    }
    nearbyAlertClient.checkPlacesStatus(apiClient,
        com.google.android.gms.location.places.l.d);

    AtAPlaceAlertManager alertManager = nearbyAlertClient;
    Collection<AtAPlaceState> allStates = policyFilter.getAllTypes();
    com.google.android.gms.location.places.g_2 placeDetectionApi =
        com.google.android.gms.location.places.l.d;
    // Starts from the titles already recorded as registered; successes are added and failures
    // never remove a title.
    HashSet<String> registeredTitles = Sets.newHashSet(
        ((RegisteredAlertsBuilder) alertManager.registeredAlerts.get()).getAlertIdsList());
    for (AtAPlaceState state : allStates) {
      TriggerPolicy policy = state.getCategory();
      NearbyAlertFilter filter;
      // Only chain and personal-place policies yield a filter; any other policy leaves filter null
      // and that state is not registered.
      if (policy instanceof ChainTriggerPolicy) {
        filter = NearbyAlertFilter.a(((ChainTriggerPolicy) policy).getChainName());
      } else if (policy instanceof PersonalPlaceTriggerPolicy) {
        String placeId = PersonalPlaceIds.getPlaceId(alertManager.personalPlaces,
            alertManager.serverParameters.getNotificationsParameters().getViewportInfo()
                .getRefreshConfig().getThrottle().getAliasKey(),
            alertManager.clearcutLogger);
        // A missing personal place id is counted and that state is skipped.
        if (placeId == null) {
          com.google.android.gms.clearcut.i_2 counter =
              ((ClearcutEventBuilder) alertManager.clearcutLogger.metrics.get(
                  PhotoAndPlaceMetrics.atAPlaceMissingPersonalPlaceCount)).builder;
          if (counter != null) {
            counter.a(0L, 1L);
          }
          filter = null;
        } else {
          filter = NearbyAlertFilter.a(ImmutableList.of(placeId));
        }
      } else {
        filter = null;
      }

      String title = state.getTitle();
      if (filter != null) {
        int radius;
        // Maps the radius enum's ordinal to the request's radius value; an unknown ordinal logs a
        // warning and falls back to 0.
        switch (state.getRadius().ordinal()) {
          case 1:
            radius = 0;
            break;
          case 2:
            radius = 2;
            break;
          default:
            LogUtil.logWarning("Unknown NearbyAlertRadius");
            radius = 0;
            break;
        }
        int dwellSeconds = state.getDwellTimeSeconds();
        Optional<Integer> dwellMillis;
        // A positive dwell time becomes a loitering delay, e.g. 30 s gives 30000 ms; zero or
        // negative means none and is sent as -1.
        if (dwellSeconds > 0) {
          Integer millis = (int) TimeUnit.SECONDS.toMillis(dwellSeconds);
          dwellMillis = Optional.of(millis);
        } else {
          dwellMillis = Optional.absent();
        }
        // The transition type value depends only on whether a dwell delay is set.
        int transitionTypes = !dwellMillis.isPresent() ? 3 : 6;
        int loiteringMillis = dwellMillis.or(-1);
        // Each state's alert carries an intent built from its title; the status code is counted in
        // a histogram before success is checked.
        Status status = (Status) placeDetectionApi.a(apiClient,
            new NearbyAlertRequest(transitionTypes, loiteringMillis, null, filter, false, radius, 110),
            alertManager.createAlertIntent(title)).a();
        AtAPlaceClearcutLogger alertLogger = alertManager.clearcutLogger;
        int statusCode = status.getStatusCode();
        com.google.android.gms.clearcut.i_2 statusHistogram =
            ((ClearcutValueMetric) alertLogger.metrics.get(
                PhotoAndPlaceMetrics.atAPlaceNearbyAlertRegistrationStatus)).histogram;
        if (statusHistogram != null) {
          statusHistogram.a(statusCode, 1L);
        }
        // A status code of zero or below counts as success and adds the title.
        if (status.getStatusCode() <= 0) {
          registeredTitles.add(title);
        }
      }
    }

    // The stored list is replaced by the merged set, so duplicates collapse and the order is
    // whatever the HashSet yields.
    RegisteredAlertsBuilder registeredAlerts =
        (RegisteredAlertsBuilder) alertManager.registeredAlerts.get();
    registeredAlerts.clearAlertIds();
    registeredAlerts.addAllAlertIds(registeredTitles);

    // An alarm is set only when the refresh interval reports a value; it fires at now plus the
    // interval, e.g. now 1000000 ms and interval 3600000 ms gives 4600000 ms, waking the device.
    if (intervalFlag.getRefreshInterval().a()) {
      AlarmManager alarmManager = this.alarmManager;
      long now = clock.currentTimeMillis();
      long interval = (Long) intervalFlag.getRefreshInterval().b();
      AtAPlaceActions actions = alarmIntentFactory;
      Intent alarmIntent = new Intent(AtAPlaceActions.ALARM_ACTION);
      alarmIntent.setClass(actions.context, AtAPlaceService.class);
      // The alarm sends ALARM_ACTION back to this receiver; with the same intent and request code
      // 0, a later set replaces the earlier alarm.
      alarmManager.set(AlarmManager.RTC_WAKEUP, now + interval,
          PendingIntent.getBroadcast(actions.context, 0, alarmIntent, 0));
    }
  }

  /**
   * Returns a connected client, or null when no holder is created or the connection fails; it
   * blocks on login and connection, so it must run off the main thread.
   */
  @Nullable
  final GoogleApiClient createApiClient(Context context) {
    ApiClientHolder holder = ApiClientHolder.create(context);
    GoogleApiClient client;
    if (holder != null) {
      // Adds the places and location APIs and the holder's shared connection callbacks before the
      // client is built.
      holder.addApi(com.google.android.gms.location.places.l.a)
          .addApi(com.google.android.gms.location.places.l.c)
          .addApi(com.google.android.gms.location.q.a)
          .addConnectionCallbacks(ApiClientHolder.connectionCallbacks)
          .addOnConnectionFailedListener(ApiClientHolder.connectionFailedListener);

      String account = AccountId.getAccountName(loginProvider.get().getCurrentAccount());
      // With no current account it waits up to the configured login timeout and reads the account
      // again; a failed, interrupted or timed-out wait leaves account null.
      if (account == null) {
        // Waits for login to finish before requesting API access.
        try {
          ListenableFuture<Void> loginFuture = loginProvider.get().getLoginCompletionFuture();
          loginFuture.get(
              configManager.getNotificationsParameters().getViewportInfo().getRefreshConfig()
                  .getBackoffPolicy().getLoginTimeoutSeconds(),
              TimeUnit.SECONDS);
          account = AccountId.getAccountName(loginProvider.get().getCurrentAccount());
        } catch (ExecutionException | InterruptedException | TimeoutException error) {
          // Continues without an account name.
        }
      }
      // Without an account name the client is built with none set.
      if (account != null) {
        holder.setAccountName(account);
      }
      // Builds the client only if the holder does not already hold one.
      if (holder.client == null) {
        holder.client = holder.builder.build();
      }
      client = holder.client;

      // Blocks for up to the configured connect timeout; the error code is counted in a histogram
      // whether or not the connection succeeded.
      ConnectionResult connectionResult = client.blockingConnect(
          configManager.getNotificationsParameters().getViewportInfo().getRefreshConfig()
              .getBackoffPolicy().getConnectTimeoutSeconds(),
          TimeUnit.SECONDS);
      int errorCode = connectionResult.getErrorCode();
      com.google.android.gms.clearcut.i_2 resultHistogram =
          ((ClearcutValueMetric) clearcutLogger.metrics.get(
              PhotoAndPlaceMetrics.atAPlaceApiClientConnectionResult)).histogram;
      if (resultHistogram != null) {
        resultHistogram.a(errorCode, 1L);
      }
      // Any result other than SUCCESS yields null, so callers get either a connected client or
      // null.
      if (errorCode != ConnectionResult.SUCCESS) {
        String errorMessage = connectionResult.getErrorMessage();
        client = null;
      }
    } else {
      client = null;
    }
    return client;
  }
}
