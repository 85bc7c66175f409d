/*
 * Records at-a-place events and sends them to the server. uploadEvent appends a RequestPayload to
 * the LocationEventBatcher's stored ResultListMessage and trims the stored events to a limit set
 * by the active visits. It then sends them with the batcher's cloud message through MapsRpcService
 * and waits up to the server's timeoutMs for StateUpdateCallback's outcome, clearing the stored
 * events only on success. getPlaceForNotification filters place samples by feature id,
 * toMeasurementGroup turns a Place into a one-measurement group, and getPlacesForSubscriber
 * selects places by subscriber id.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dg;
import com.google.ag.dq;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.GmmNotifier;
import com.google.android.apps.gmm.place.util.PlaceConverter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRpcService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.ataplace.model.SubscribedPlace;
import com.google.android.apps.gmm.ugc.clientnotification.storage.SerializableStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.SerializableStoreFactory;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.AtAPlacesParameters;
import com.google.au.proto.CloudMessageGList;
import com.google.common.a.bi;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.ii;
import com.google.common.util.a.cx;
import com.google.maps.fuel.Measurement;
import com.google.maps.fuel.MeasurementBuilder;
import com.google.maps.fuel.MeasurementGroup;
import com.google.maps.fuel.MeasurementGroupBuilder;
import com.google.maps.fuel.RequestPayload;
import com.google.maps.fuel.ResultListMessage;
import com.google.maps.fuel.ResultListMessageBuilder;
import com.google.protos.geo.feature.proto.FeatureIdProto;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AtAPlaceEventRecorder
{
  public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/ataplace/d");
  /**
   * Built on StateSupplier, which loads from stateStore and falls back to an empty AtAPlaceState.
   */
  public final cu<AtAPlaceState> stateSupplier = cv.a(new StateSupplier(this));
  public final AtAPlaceEligibility eligibility;
  private final AtAPlacesService placesService;
  public final AtAPlaceConfigSelector configSelector;
  public final SerializableStore<AtAPlaceState> stateStore;
  public final Clock clock;
  /**
   * Obtained through Lazy when uploadEvent runs; uploadEvent uses its eventStore, visitsSupplier,
   * cloudMessageSupplier, rpcService and clearcutLogger.
   */
  public final Lazy<LocationEventBatcher> eventBatcher;
  public final Lazy<AtAPlacesClient> placesClient;
  private final ServerParameters serverParameters;
  public final GmmNotifier notifier;
  public final AtAPlaceClearcutLogger clearcutLogger;
  /**
   * Passed to StateUpdateCallback for the metrics callbacks, and to rpcService.upload together
   * with that callback.
   */
  private final Executor executor;
  
  @Inject
  public AtAPlaceEventRecorder(Application application, AtAPlaceEligibility eligibility, AtAPlacesService placesService, AtAPlaceConfigSelector configSelector, SerializableStoreFactory storeFactory, PreferenceStore preferenceStore, Clock clock, Lazy<LocationEventBatcher> eventBatcher, Lazy<AtAPlacesClient> placesClient, ServerParameters serverParameters, GmmNotifier notifier, AtAPlaceClearcutLogger clearcutLogger, ExecutorProvider executorProvider, Executor executor)
  {
    this.eligibility = eligibility;
    this.placesService = placesService;
    this.configSelector = configSelector;
    // Persists AtAPlaceState under the name "consumed_subscriber_state", using the factory's
    // application, preferences and executor.
    stateStore = new SerializableStore<>(storeFactory.application, storeFactory.preferences, storeFactory.executor, "consumed_subscriber_state", AtAPlaceState.class, null);
    this.clock = clock;
    this.eventBatcher = eventBatcher;
    this.placesClient = placesClient;
    this.serverParameters = serverParameters;
    this.notifier = notifier;
    this.clearcutLogger = clearcutLogger;
    this.executor = executor;
  }
  
  /**
   * Returns the sample from placesService only when its placemark's feature id passes
   * FeatureId.isValid; an invalid id is logged through ErrorLogger and, like a null sample, gives
   * null.
   */
  @Nullable
  final PlaceSample getPlaceForNotification(Place place)
  {
    PlaceSample sample = placesService.getPlaceForNotification(place);
    if (sample != null)
    {
      if (!FeatureId.isValid(sample.getPlacemark().getFeatureId()))
      {
        ErrorLogger.logError("Invalid format for feature ID.");
        return null;
      }
      return sample;
    }
    return null;
  }
  
  /**
   * The event store and visit supplier belong to the batcher, so the trimming and clearing done
   * here change the batcher's stored state.
   */
  final void uploadEvent(RequestPayload event)
  {
    // Runs the UI_THREAD check with false before any store is touched; the method later waits up
    // to timeoutMs for the upload outcome.
    ThreadType.UI_THREAD.verifyOnThread(false);
    cx<Boolean> uploadResult = new cx<>();
    LocationEventBatcher batcher = eventBatcher.get();
    ResultListMessageBuilder builder = (ResultListMessageBuilder) (dg) batcher.eventStore.a();
    builder.G();
    ResultListMessage message = (ResultListMessage) builder.b_3;
    // A null event throws before the stored list changes. The event is stored before the limit is
    // worked out, so the visit filter can drop it, and so can the size trim when maxEvents is 0.
    if (event == null) {
      throw new NullPointerException();
    }
    if (!message.events.a()) {
      message.events = bk.a(message.events);
    }
    message.events.add(event);
    en<VisitRecord> visits = batcher.visitsSupplier.a();
    cr visitIterable;
    // The visit list is used directly when it is already a cr and is wrapped otherwise; only
    // visits passing AtAPlaceConfigSelector.isActive are then counted.
    if ((Object) visits instanceof cr) {
      visitIterable = (cr) (Object) visits;
    } else {
      visitIterable = new cs(visits, visits);
    }
    bi activeFilter = (bi<VisitRecord>) AtAPlaceConfigSelector::isActive;
    Iterable visitSource = (Iterable) visitIterable.a.or(visitIterable);
    if (visitSource == null) {
      throw new NullPointerException();
    }
    if (activeFilter == null) {
      throw new NullPointerException();
    }
    cr activeVisits = (cr) new gy(visitSource, activeFilter);
    // For example, three active visits make maxEvents 6, and no active visits make it 0, in which
    // case any stored event starts the trimming below.
    int activeVisitCount = en.a((Iterable) activeVisits.a.or(activeVisits)).size();
    // At most two events are kept for each active visit.
    int maxEvents = activeVisitCount + activeVisitCount;
    List events = Collections.unmodifiableList(((ResultListMessage) ((ResultListMessageBuilder) (dg) batcher.eventStore.a()).b_3).events);
    // First trim: when over the limit, the stored list is rebuilt, keeping only the events that
    // LocationEventBatcher.belongsToVisits ties to the active visits.
    if (events.size() > maxEvents)
    {
      // Active visits are gathered again, this time as a list ordered by
      // LocationEventBatcher.VISIT_ORDER, and that sorted list is what belongsToVisits receives.
      en<VisitRecord> currentVisits = batcher.visitsSupplier.a();
      cr currentVisitIterable;
      if ((Object) currentVisits instanceof cr) {
        currentVisitIterable = (cr) (Object) currentVisits;
      } else {
        currentVisitIterable = new cs(currentVisits, currentVisits);
      }
      bi currentActiveFilter = (bi<VisitRecord>) AtAPlaceConfigSelector::isActive;
      Iterable currentVisitSource = (Iterable) currentVisitIterable.a.or(currentVisitIterable);
      if (currentVisitSource == null) {
        throw new NullPointerException();
      }
      if (currentActiveFilter == null) {
        throw new NullPointerException();
      }
      cr currentActiveVisits = (cr) new gy(currentVisitSource, currentActiveFilter);
      List sortedVisits = ii.a(en.a((Iterable) currentActiveVisits.a.or(currentActiveVisits)), LocationEventBatcher.VISIT_ORDER);
      ResultListMessageBuilder trimmedBuilder = (ResultListMessageBuilder) (dg) batcher.eventStore.a();
      trimmedBuilder.G();
      ((ResultListMessage) trimmedBuilder.b_3).events = ResultListMessage.O();
      bi visitFilter = (bi<RequestPayload>) pendingEvent -> LocationEventBatcher.belongsToVisits(sortedVisits, pendingEvent);
      if (events == null) {
        throw new NullPointerException();
      }
      Iterable keptEvents = new gy(events, visitFilter);
      trimmedBuilder.G();
      ResultListMessage trimmedMessage = (ResultListMessage) trimmedBuilder.b_3;
      if (!trimmedMessage.events.a()) {
        trimmedMessage.events = bk.a(trimmedMessage.events);
      }
      List targetEvents = trimmedMessage.events;
      bt.a(keptEvents);
      // The runtime types of keptEvents and targetEvents choose one of three copy branches; the
      // general branch pre-sizes an ArrayList target first.
      if (keptEvents instanceof cn)
      {
        List values = ((cn) keptEvents).c();
        cn lazyTarget = (cn) targetEvents;
        int startSize = targetEvents.size();
        for (Object element : values)
        {
          // On a null element, everything appended in this pass, from index startSize up, is
          // removed before the exception, so the target keeps only what it held at startSize.
          if (element == null)
          {
            int currentSize = lazyTarget.size();
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
            for (int index = lazyTarget.size() - 1; index >= startSize; index--) {
              lazyTarget.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          if (element instanceof com.google.ag.q)
          {
            lazyTarget.a((com.google.ag.q) element);
            continue;
          }
          lazyTarget.add((String) element);
        }
      }
      else if (keptEvents instanceof dq)
      {
        targetEvents.addAll((Collection) keptEvents);
      }
      else
      {
        if (targetEvents instanceof ArrayList && keptEvents instanceof Collection)
        {
          ArrayList arrayTarget = (ArrayList) targetEvents;
          int startSize = targetEvents.size();
          arrayTarget.ensureCapacity(((Collection) keptEvents).size() + startSize);
        }
        int startSize = targetEvents.size();
        // Same null handling as the branch above: appended elements are removed from the end back
        // to startSize, and the error names the offending index relative to startSize.
        for (Object element : keptEvents)
        {
          if (element == null)
          {
            int currentSize = targetEvents.size();
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
            for (int index = targetEvents.size() - 1; index >= startSize; index--) {
              targetEvents.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          targetEvents.add(element);
        }
      }
    }
    // Read again because the first trim may already have brought the count within maxEvents, in
    // which case the size trim below is skipped.
    List remainingEvents = Collections.unmodifiableList(((ResultListMessage) ((ResultListMessageBuilder) (dg) batcher.eventStore.a()).b_3).events);
    if (remainingEvents.size() > maxEvents)
    {
      // Only the newest events within the limit are kept.
      int firstKept = Math.max(0, remainingEvents.size() - maxEvents);
      ResultListMessageBuilder trimmedBuilder = (ResultListMessageBuilder) (dg) batcher.eventStore.a();
      trimmedBuilder.G();
      ((ResultListMessage) trimmedBuilder.b_3).events = ResultListMessage.O();
      // For example, 8 remaining events with maxEvents 6 give firstKept 2 and keep indexes 2 to 7;
      // with maxEvents 0 the sublist is empty and the store is left with no events.
      Iterable keptEvents = remainingEvents.subList(firstKept, remainingEvents.size());
      trimmedBuilder.G();
      ResultListMessage trimmedMessage = (ResultListMessage) trimmedBuilder.b_3;
      if (!trimmedMessage.events.a()) {
        trimmedMessage.events = bk.a(trimmedMessage.events);
      }
      List targetEvents = trimmedMessage.events;
      // Same type-dependent copy and null rollback as in the first trim, now over the sublist of
      // newest events.
      bt.a(keptEvents);
      if (keptEvents instanceof cn)
      {
        List values = ((cn) keptEvents).c();
        cn lazyTarget = (cn) targetEvents;
        int startSize = targetEvents.size();
        for (Object element : values)
        {
          if (element == null)
          {
            int currentSize = lazyTarget.size();
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
            for (int index = lazyTarget.size() - 1; index >= startSize; index--) {
              lazyTarget.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          if (element instanceof com.google.ag.q)
          {
            lazyTarget.a((com.google.ag.q) element);
            continue;
          }
          lazyTarget.add((String) element);
        }
      }
      else if (keptEvents instanceof dq)
      {
        targetEvents.addAll((Collection) keptEvents);
      }
      else
      {
        if (targetEvents instanceof ArrayList && keptEvents instanceof Collection)
        {
          ArrayList arrayTarget = (ArrayList) targetEvents;
          int startSize = targetEvents.size();
          arrayTarget.ensureCapacity(((Collection) keptEvents).size() + startSize);
        }
        int startSize = targetEvents.size();
        for (Object element : keptEvents)
        {
          if (element == null)
          {
            int currentSize = targetEvents.size();
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
            for (int index = targetEvents.size() - 1; index >= startSize; index--) {
              targetEvents.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          targetEvents.add(element);
        }
      }
    }
    // The callback passes the RPC outcome into uploadResult; it is created before the cloud
    // message check but is only handed over when an upload is sent.
    StateUpdateCallback callback = new StateUpdateCallback(uploadResult, clearcutLogger, this.executor);
    Executor callbackExecutor = this.executor;
    CloudMessageGList cloudMessage = batcher.cloudMessageSupplier.a();
    // An upload goes out only when the batcher's cloud message differs from
    // CloudMessageGList.DEFAULT_INSTANCE.
    if (!cloudMessage.equals(CloudMessageGList.DEFAULT_INSTANCE))
    {
      MapsRpcService rpcService = batcher.rpcService;
      ResultListMessageBuilder requestBuilder = (ResultListMessageBuilder) (dg) batcher.eventStore.a();
      requestBuilder.G();
      ResultListMessage request = (ResultListMessage) requestBuilder.b_3;
      if (cloudMessage == null) {
        throw new NullPointerException();
      }
      // The cloud message is set on the stored request and flagged in bitField before the built
      // message is uploaded.
      request.cloudMessage = cloudMessage;
      request.bitField |= 2;
      rpcService.upload((ResultListMessage) (bk) requestBuilder.L(), callback, callbackExecutor);
    }
    else
    {
      // No RPC is made here, so uploadResult receives nothing; the wait below ends at its timeout
      // and the stored events are kept.
      com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) batcher.clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.UPLOAD_SKIPPED_COUNT)).counter;
      if (counter != null) {
        counter.a(0L, 1L);
      }
    }
    try
    {
      AtAPlacesParameters parameters = serverParameters.getNotificationsParameters().atAPlacesParameters;
      // The wait is bounded by AtAPlacesParameters.timeoutMs, using the default instance when the
      // parameters are missing; only a true outcome clears the stored events.
      if (uploadResult.get((parameters == null ? AtAPlacesParameters.DEFAULT_INSTANCE : parameters).timeoutMs, TimeUnit.MILLISECONDS).booleanValue())
      {
        // A false outcome leaves the events stored, so the next uploadEvent call sends them again
        // with its new event, subject to the same trimming.
        ResultListMessageBuilder clearBuilder = (ResultListMessageBuilder) (dg) eventBatcher.get().eventStore.a();
        clearBuilder.G();
        ((ResultListMessage) clearBuilder.b_3).events = ResultListMessage.O();
      }
    }
    catch (InterruptedException | ExecutionException | TimeoutException e)
    {
      // Interruption, an execution error and a timeout are each counted once under
      // UPLOAD_FAILED_COUNT, and all three leave the stored events in place.
      com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.UPLOAD_FAILED_COUNT)).counter;
      if (counter != null) {
        counter.a(0L, 1L);
      }
    }
  }
  
  /**
   * Converts the place's placemark with PlaceConverter, reads its feature id proto (or the default
   * instance when absent), and returns null when FeatureId.fromProto gives null. Otherwise it
   * returns a group holding one Measurement with the feature id's string form and the place's
   * score, each marked as set in the measurement's bitField.
   */
  @Nullable
  static MeasurementGroup toMeasurementGroup(Place place)
  {
    FeatureIdProto featureIdProto = PlaceConverter.convert(place.getPlacemark()).featureId;
    FeatureId featureId = FeatureId.fromProto(featureIdProto == null ? FeatureIdProto.DEFAULT_INSTANCE : featureIdProto);
    if (featureId == null) {
      featureId = null;
    }
    MeasurementGroup group;
    if (featureId != null)
    {
      float score = place.getScore();
      MeasurementGroupBuilder groupBuilder = (MeasurementGroupBuilder) (bl) MeasurementGroup.DEFAULT_INSTANCE.a(br.e, null);
      MeasurementBuilder measurementBuilder = (MeasurementBuilder) (bl) Measurement.DEFAULT_INSTANCE.a(br.e, null);
      String featureIdString = featureId.toString();
      measurementBuilder.G();
      Measurement measurement = (Measurement) measurementBuilder.b_3;
      if (featureIdString == null) {
        throw new NullPointerException();
      }
      measurement.bitField |= 1;
      measurement.featureId = featureIdString;
      measurementBuilder.G();
      Measurement scoredMeasurement = (Measurement) measurementBuilder.b_3;
      scoredMeasurement.bitField |= 2;
      scoredMeasurement.score = score;
      groupBuilder.G();
      MeasurementGroup builtGroup = (MeasurementGroup) groupBuilder.b_3;
      if (!builtGroup.measurements.a()) {
        builtGroup.measurements = bk.a(builtGroup.measurements);
      }
      builtGroup.measurements.add((Measurement) (bk) measurementBuilder.L());
      group = (MeasurementGroup) (bk) groupBuilder.L();
    }
    else
    {
      group = null;
    }
    return group;
  }
  
  /**
   * Collects the place of each SubscribedPlace whose subscriber ids contain subscriberId, in the
   * order subscribedPlaces yields them; when nothing matches, the builder receives no places.
   */
  static gb<Place> getPlacesForSubscriber(Iterable<SubscribedPlace> subscribedPlaces, String subscriberId)
  {
    eh placesBuilder = new gc<>();
    for (SubscribedPlace subscribedPlace : subscribedPlaces) {
      if (subscribedPlace.getSubscriberIds().contains(subscriberId)) {
        placesBuilder.b(subscribedPlace.getPlace());
      }
    }
    return (gb) placesBuilder.a();
  }
}
