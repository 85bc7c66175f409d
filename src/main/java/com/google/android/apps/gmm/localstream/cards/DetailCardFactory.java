/*
 * Builds CardSection objects for a Detail proto by combining injected dependencies with per-call
 * arguments. The constructor null-checks and stores nine providers. Each create call takes a value
 * from every provider, checks it, and passes it to the CardSection constructor along with the
 * caller's detail, source section and place event. Any null provider or provided value raises a
 * NullPointerException whose message carries the argument index.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamApi;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.util.a.cg;
import com.google.maps.gmm.proto.Detail;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DetailCardFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<DefaultBase> contextProvider;
  private final Provider<LocalStreamApi> dataProvider;
  private final Provider<ListCardFactory2> cardProvider;
  private final Provider<PlaceSaveManager> settingsProvider;
  private final Provider<cg> executorProvider;
  private final Provider<cg> listenerExecutorProvider;
  private final Provider<Lazy<PlanningItemsView>> planningProvider;
  private final Provider<WeakSubscriberRegistry<FeatureId>> mapProvider;

  /**
   * The indexes 1 to 9 follow this parameter order, not the field declaration order, so index 8
   * reports the map provider and index 9 the planning provider.
   */
  @Inject
  public DetailCardFactory(
      Provider<Activity> activityProvider,
      Provider<DefaultBase> contextProvider,
      Provider<LocalStreamApi> dataProvider,
      Provider<ListCardFactory2> cardProvider,
      Provider<PlaceSaveManager> settingsProvider,
      Provider<cg> executorProvider,
      Provider<cg> listenerExecutorProvider,
      Provider<WeakSubscriberRegistry<FeatureId>> mapProvider,
      Provider<Lazy<PlanningItemsView>> planningProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
    this.dataProvider = checkNotNull(dataProvider, 3);
    this.cardProvider = checkNotNull(cardProvider, 4);
    this.settingsProvider = checkNotNull(settingsProvider, 5);
    this.executorProvider = checkNotNull(executorProvider, 6);
    this.listenerExecutorProvider = checkNotNull(listenerExecutorProvider, 7);
    this.mapProvider = checkNotNull(mapProvider, 8);
    this.planningProvider = checkNotNull(planningProvider, 9);
  }

  /**
   * Every call asks each provider again, so a provider that is not scoped can give each card its
   * own instances. sourceSection is a primitive int and is passed through unchecked. A null detail
   * or placeEvent throws with index 10 or 12.
   */
  public final CardSection create(Detail detail, int sourceSection, LoggedPlaceEvent placeEvent) {
    Activity activity = checkNotNull(activityProvider.get(), 1);
    DefaultBase context = checkNotNull(contextProvider.get(), 2);
    checkNotNull(dataProvider.get(), 3);
    return new CardSection(
        activity,
        context,
        checkNotNull(cardProvider.get(), 4),
        checkNotNull(settingsProvider.get(), 5),
        checkNotNull(executorProvider.get(), 6),
        checkNotNull(listenerExecutorProvider.get(), 7),
        checkNotNull(mapProvider.get(), 8),
        checkNotNull(planningProvider.get(), 9),
        checkNotNull(detail, 10),
        sourceSection,
        checkNotNull(placeEvent, 12));
  }

  /**
   * Returns the value when non-null; otherwise it throws a NullPointerException that ends with the
   * given index.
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
