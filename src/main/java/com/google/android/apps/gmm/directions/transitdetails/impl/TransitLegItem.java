/*
 * Provides the view model for one trip-leg row. It returns a header and fare holder fixed at
 * construction, and runs the supplied runnable each time getOnTap is read. It never reports itself
 * as expandable. Its expanded state mirrors whether the route state's status is updated, checked
 * on every call. Logging params are derived per event from the params given at construction.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.routes.state.RouteState;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.FareTextViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepHeaderViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitLegViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.resources.FixedColor;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public class TransitLegItem implements TransitLegViewModel {

  public static final FixedColor
      grayColor = new FixedColor(-10724260);
  public static final com.google.common.h.c_2 logSource = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitdetails/b/al");
  private final StepHeaderViewModel stepLabel;
  private final FareTextViewModel fareHolder;

  private final Ue3LoggingParams clock;

  private final RouteState routeState;
  private final Runnable onTap;

  TransitLegItem(StepHeaderViewModel stepLabel, FareTextViewModel fareHolder, Ue3LoggingParams clock, RouteState routeState, Runnable onTap) {
    this.stepLabel = stepLabel;
    this.fareHolder = fareHolder;
    this.clock = clock;
    this.routeState = routeState;
    this.onTap = onTap;
  }

  @Override
  public final DefaultInstanceHolder getOnTap() {
    // Reading this getter runs the tap runnable each time, then returns the shared sentinel.
    onTap.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final FareTextViewModel getHeader() {
    return fareHolder;
  }
  @Override
  public final boolean isExpandable() {
    // Always false, so a TransitFareModel whose legs are all TransitLegItems gets no expander from
    // AnyLegVisibleSupplier.
    return false;
  }

  @Override
  public final Boolean isExpanded() {
    // Read live from the route state on each call rather than cached.
    return Boolean.valueOf(routeState.status.isUpdated());
  }

  @Override
  public final StepHeaderViewModel getHeaderModel() {
    return stepLabel;
  }

  /**
   * Intentionally empty; this item holds no context-dependent state.
   */
  @Override
  public final void attachContext(Context context) {

  }

  @Override
  public final Ue3LoggingParams buildLoggingParams(EventCode clientVisualElement) {
    // Starts from the params given at construction and sets the event code as the client visual
    // element. The validity check below only logs, and the params are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(clock);
    builder.clientVisualElement = clientVisualElement;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

}
