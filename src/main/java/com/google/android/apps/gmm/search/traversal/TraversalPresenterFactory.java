/*
 * Holds six constructor arguments in public fields. Any null argument is rejected with
 * NullPointerException.
 */
package com.google.android.apps.gmm.search.traversal;

import android.app.Activity;

import com.google.android.apps.gmm.base.hybridmap.api.HybridMapController;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

public final class TraversalPresenterFactory {

  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<DefaultBase> viewProvider;
  public final f.b.b_2<EventBus> clockProvider;
  public final f.b.b_2<ServerParameters> netProvider;
  public final f.b.b_2<HybridMapController> mapProvider;
  public final f.b.b_2<PagerFactory> itemFactoryProvider;

  @f.b.a_2
  public TraversalPresenterFactory(
      f.b.b_2<Activity> activityProvider, f.b.b_2<DefaultBase> viewProvider,
      f.b.b_2<EventBus> clockProvider,
      f.b.b_2<ServerParameters> netProvider,
      f.b.b_2<HybridMapController> mapProvider,
      f.b.b_2<PagerFactory> itemFactoryProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.viewProvider = checkNotNull(viewProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
    this.netProvider = checkNotNull(netProvider, 4);
    this.mapProvider = checkNotNull(mapProvider, 5);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 6);
  }

  /**
   * The index in the message is the argument's one-based position in the constructor, so index 4
   * is netProvider. Non-null values are returned as they are, which lets each assignment wrap its
   * own check.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return arg;
  }

}
