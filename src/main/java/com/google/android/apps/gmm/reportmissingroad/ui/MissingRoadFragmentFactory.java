/*
 * Injectable holder of providers for the collaborators the missing-road screen needs. The
 * providers are stored unresolved, so nothing is created at construction. Each provider is
 * null-checked on the way in, and a null one fails at once with its 1-based parameter position in
 * the message.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.tooltip.TooltipController;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MissingRoadFragmentFactory {

  public final Provider<s> activityProvider;
  public final Provider<CrosshairPicker> distanceToolProvider;
  public final Provider<DefaultBase> viewProvider;
  public final Provider<ExecutorProvider> utilProvider;
  public final Provider<TooltipController> tooltipProvider;
  public final Provider<ToastManager> toastProvider;
  public final Provider<EventLogger> analyticsProvider;
  public final Provider<LayersController> layersProvider;

  @Inject
  public MissingRoadFragmentFactory(
      Provider<s> activityProvider,
      Provider<CrosshairPicker> distanceToolProvider,
      Provider<DefaultBase> viewProvider,
      Provider<ExecutorProvider> utilProvider,
      Provider<TooltipController> tooltipProvider,
      Provider<ToastManager> toastProvider,
      Provider<EventLogger> analyticsProvider,
      Provider<LayersController> layersProvider) {
    // Indexes 1 to 8 follow parameter order. For example, a null toastProvider reports index 6.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.distanceToolProvider = checkNotNull(distanceToolProvider, 2);
    this.viewProvider = checkNotNull(viewProvider, 3);
    this.utilProvider = checkNotNull(utilProvider, 4);
    this.tooltipProvider = checkNotNull(tooltipProvider, 5);
    this.toastProvider = checkNotNull(toastProvider, 6);
    this.analyticsProvider = checkNotNull(analyticsProvider, 7);
    this.layersProvider = checkNotNull(layersProvider, 8);
  }

  /**
   * Same contract as the reporter factory's check: returns the argument unchanged when it is
   * non-null, otherwise throws NullPointerException. This copy is package-private rather than
   * public.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
