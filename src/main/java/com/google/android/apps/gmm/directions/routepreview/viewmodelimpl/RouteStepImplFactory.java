/*
 * Holds the five providers needed to build a RouteStepImpl and rejects null providers at
 * construction. RoutePreviewModelImpl reads the public fields directly, calling a() on each
 * provider for every step and checking each result with checkNotNull.
 */
package com.google.android.apps.gmm.directions.routepreview.viewmodelimpl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

public final class RouteStepImplFactory {
  public final f.b.b_2<s> activityProvider;
  public final f.b.b_2<DistanceFormatter> formatterProvider;
  public final f.b.b_2<OverlayManager> iconFactoryProvider;
  public final f.b.b_2<ResourceDrawableProvider> settingsProvider;
  public final f.b.b_2<ResourceHolder> displayProvider;

  /**
   * The argument indexes 1 to 5 in the null checks follow the parameter order, so a
   * NullPointerException message names the missing provider.
   */
  @f.b.a_2
  public RouteStepImplFactory (
      f.b.b_2<s> localactivityProvider,
      f.b.b_2<DistanceFormatter> localformatterProvider,
      f.b.b_2<OverlayManager> localiconFactoryProvider,
      f.b.b_2<ResourceDrawableProvider> localsettingsProvider,
      f.b.b_2<ResourceHolder> localdisplayProvider) {
    checkNotNull(localactivityProvider, 1);
    this.activityProvider = localactivityProvider;
    checkNotNull(localformatterProvider, 2);
    this.formatterProvider = localformatterProvider;
    checkNotNull(localiconFactoryProvider, 3);
    this.iconFactoryProvider = localiconFactoryProvider;
    checkNotNull(localsettingsProvider, 4);
    this.settingsProvider = localsettingsProvider;
    checkNotNull(localdisplayProvider, 5);
    this.displayProvider = localdisplayProvider;
  }

  /**
   * This is package-private and shared with RoutePreviewModelImpl, which uses indexes 1 to 7 for
   * the RouteStepImpl arguments. The builder capacity of 93 is only an initial size for the
   * message, and a longer index just grows it.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(88 + 5).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return reference;
  }
}
