/*
 * Holds five injected providers, from the event bus to the instance controller, each checked for
 * null when the factory is built.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.instance.controller.OfflineInstanceController;

import dagger.Lazy;

public final class OfflineComponentFactory {
  public final f.b.b_2<EventBusHolder> dispatcherProvider;

  public final f.b.b_2<Lazy<OfflineManager2>> componentProvider;

  public final f.b.b_2<OfflineComponents> componentsProvider;

  public final f.b.b_2<OfflineFactoryParams> factoryProvider;

  public final f.b.b_2<OfflineInstanceController> instanceProvider;

  @f.b.a_2
  public OfflineComponentFactory(
      f.b.b_2<EventBusHolder> dispatcher,
      f.b.b_2<Lazy<OfflineManager2>> componentProvider,
      f.b.b_2<OfflineComponents> components,
      f.b.b_2<OfflineFactoryParams> factory,
      f.b.b_2<OfflineInstanceController> instanceController) {
    // The indexes are 1-based argument positions. The exception message reports them, so a null
    // binding can be traced to its parameter.
    this.dispatcherProvider = checkNotNull(dispatcher, 1);
    this.componentProvider = checkNotNull(componentProvider, 2);
    this.componentsProvider = checkNotNull(components, 3);
    this.factoryProvider = checkNotNull(factory, 4);
    this.instanceProvider = checkNotNull(instanceController, 5);
  }

  /**
   * Returns its argument unchanged. On null it throws NullPointerException carrying the index, for
   * example index 3 for a missing components provider.
   */
  public static <T> T checkNotNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return obj;
  }
}
