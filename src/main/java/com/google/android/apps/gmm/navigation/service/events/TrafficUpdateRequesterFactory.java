/*
 * Builds TrafficUpdateRequester instances, drawing dependencies from injected providers on each
 * create call and combining them with the trigger, entity key and location given per call.
 * checkNotNull guards every provider and argument and throws with the argument's index. The
 * UgcProvider value is the exception: it may be null and is passed on as is, which turns the
 * requester's user-contributed flag off.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.navigation.service.ugc.UgcProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficUpdateRequesterFactory {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TrafficIncidentSpec> routeServiceProvider;
  private final Provider<UgcProvider> trafficServiceProvider;
  private final Provider<AccountManager2> loginProvider;
  private final Provider<ServerParameters> ugcProvider;

  @Inject
  public TrafficUpdateRequesterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<TrafficIncidentSpec> routeServiceProvider,
      Provider<UgcProvider> trafficServiceProvider,
      Provider<AccountManager2> loginProvider,
      Provider<ServerParameters> ugcProvider) {
    // Indices give the parameter position: 1 to 5 for the providers here, the same numbers for
    // their values in create, and 6 to 8 for create's own arguments.
    this.eventBusProvider = checkNotNull(eventBusProvider, 1);
    this.routeServiceProvider = checkNotNull(routeServiceProvider, 2);
    this.trafficServiceProvider = checkNotNull(trafficServiceProvider, 3);
    this.loginProvider = checkNotNull(loginProvider, 4);
    this.ugcProvider = checkNotNull(ugcProvider, 5);
  }

  public final TrafficUpdateRequester create(
      NavigationRerouteTrigger navigationController,
      EntityKey entityKey,
      WorldPoint incidentLocation) {
    return new TrafficUpdateRequester(
        checkNotNull(eventBusProvider.get(), 1),
        checkNotNull(routeServiceProvider.get(), 2),
        trafficServiceProvider.get(),
        checkNotNull(loginProvider.get(), 4),
        checkNotNull(ugcProvider.get(), 5),
        checkNotNull(navigationController, 6),
        checkNotNull(entityKey, 7),
        checkNotNull(incidentLocation, 8));
  }

  /**
   * Example: a null incidentLocation in create throws with a message ending in index 8. The
   * StringBuilder capacity of 93 only presizes the buffer.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }
}
