/*
 * Builds TrafficIncidentCard instances from injected providers plus per-card arguments, in the
 * style of an AutoFactory. The constructor stores one provider per shared dependency. Each create
 * call pulls fresh values from those providers and combines them with the caller's view gate,
 * context, entity, flags and callbacks. Every argument that must not be null goes through
 * checkNotNull with a fixed index. That index appears in the exception message, so a failure
 * points at the exact argument.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficPayloadSpec;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class IncidentCardFactory {

  @Inject
  public IncidentCardFactory(
      Provider<DistanceFormatter> distanceFormatter,
      Provider<Lazy<TrafficController>> trafficController,
      Provider<Lazy<OptionListener>> experienceListener,
      Provider<Lazy<MajorEventStore>> eventStore,
      Provider<EventLogger> eventLogger,
      Provider<ResourceStore> resourceStore,
      Provider<TrafficIncidentSpec> netService,
      Provider<TrafficPayloadSpec> netServicePrimary,
      Provider<DefaultBase> viewBinder,
      Provider<ExecutorProvider> executorProvider) {
    // Indices 1 to 10 here match the indices used for the same dependencies in create, so one
    // number means the same argument in both places.
    this.sharedProvider = checkNotNull(distanceFormatter, 1);
    this.trafficProvider = checkNotNull(trafficController, 2);
    this.experiencesProvider = checkNotNull(experienceListener, 3);
    this.majorEventsProvider = checkNotNull(eventStore, 4);
    this.aiProvider = checkNotNull(eventLogger, 5);
    this.resourceProvider = checkNotNull(resourceStore, 6);
    this.netProvider = checkNotNull(netService, 7);
    this.netPrimaryProvider = checkNotNull(netServicePrimary, 8);
    this.curvularProvider = checkNotNull(viewBinder, 9);
    this.loggingProvider = checkNotNull(executorProvider, 10);
  }

  public TrafficIncidentCard create(
      ToggleCondition viewGate,
      Context context,
      EntityKey snapshotEntity,
      boolean isFromRouteCard,
      boolean swipeDismissalEnabled,
      @Nullable ActionCallback callback,
      @Nullable MapSnapshotCallback mapSnapshotCallback) {
    // Each call gets new values from the providers rather than caching them. The Lazy values at
    // indices 3 and 4 are passed without a null check, and so are both nullable callbacks and the
    // two booleans. Indices 11 to 13 cover the caller-supplied gate, context and entity.
    return new TrafficIncidentCard(
        checkNotNull(sharedProvider.get(), 1),
        checkNotNull(trafficProvider.get(), 2),
        experiencesProvider.get(),
        majorEventsProvider.get(),
        checkNotNull(aiProvider.get(), 5),
        checkNotNull(resourceProvider.get(), 6),
        checkNotNull(netProvider.get(), 7),
        checkNotNull(netPrimaryProvider.get(), 8),
        checkNotNull(curvularProvider.get(), 9),
        checkNotNull(loggingProvider.get(), 10),
        checkNotNull(viewGate, 11),
        checkNotNull(context, 12),
        checkNotNull(snapshotEntity, 13),
        isFromRouteCard,
        swipeDismissalEnabled,
        callback,
        mapSnapshotCallback);
  }

  /**
   * Returns t unchanged when it is non-null; otherwise it throws. For example, a null context in
   * create fails with a message ending in "Argument index: 12". The 93 passed to StringBuilder is
   * only its starting capacity.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(i)
        .toString());
  }

  private final Provider<DistanceFormatter> sharedProvider;
  private final Provider<Lazy<TrafficController>> trafficProvider;
  private final Provider<Lazy<OptionListener>> experiencesProvider;
  private final Provider<Lazy<MajorEventStore>> majorEventsProvider;
  private final Provider<EventLogger> aiProvider;
  private final Provider<ResourceStore> resourceProvider;
  private final Provider<TrafficIncidentSpec> netProvider;
  private final Provider<TrafficPayloadSpec> netPrimaryProvider;
  private final Provider<DefaultBase> curvularProvider;
  private final Provider<ExecutorProvider> loggingProvider;
}
