/*
 * Holds the providers for the RouteStepImplFactory and the activity that a RoutePreviewModelImpl
 * needs, and rejects null providers at construction.
 */
package com.google.android.apps.gmm.directions.routepreview.viewmodelimpl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

public final class RoutePreviewModelImplFactory {

  public final f.b.b_2<RouteStepImplFactory> routeStepFactoryProvider;
  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;

  @f.b.a_2
  public RoutePreviewModelImplFactory(
      f.b.b_2<RouteStepImplFactory> routeStepFactoryProvider,
      f.b.b_2<BaseFragmentActivity> fragmentProvider) {
    checkNotNull(routeStepFactoryProvider, 1);
    this.routeStepFactoryProvider = routeStepFactoryProvider;
    checkNotNull(fragmentProvider, 2);
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws NullPointerException
   * whose message ends with the 1-based argument index, so the failure points at the missing
   * constructor parameter.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
