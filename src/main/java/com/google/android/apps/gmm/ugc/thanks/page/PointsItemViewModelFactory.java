/*
 * Holds the two objects whose a() results PointsSectionViewModelImpl passes into each
 * PointsItemViewModelImpl it builds, plus the null check both classes share. The constructor
 * rejects null arguments at once, so a missing dependency fails when the factory is made.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.libraries.curvular.az;

/**
 * Holds the injected providers for the dependencies of {@link PointsItemViewModelImpl}.
 */
public final class PointsItemViewModelFactory {
  public final f.b.b_2<az> resourceProvider;
  public final f.b.b_2<ResourceStore> resourceManagerProvider;

  @f.b.a_2
  public PointsItemViewModelFactory(
      f.b.b_2<az> resourceProvider,
      f.b.b_2<ResourceStore> resourceManagerProvider) {
    this.resourceProvider =
        checkNotNullArgument(resourceProvider, 1);
    this.resourceManagerProvider =
      checkNotNullArgument(resourceManagerProvider, 2);
  }

  /**
   * Returns t unchanged when non-null; otherwise throws NullPointerException whose message ends
   * with i, the 1-based argument position.
   */
  static <T> T checkNotNullArgument(T t, int i) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(i).toString());
  }
}
