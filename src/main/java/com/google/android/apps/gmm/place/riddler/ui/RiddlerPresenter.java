/*
 * Header view model holding a display mode, an optional dismiss listener and an optional view
 * animation. getLayoutMargin notifies the dismiss listener as a side effect, and getAction returns
 * the animation, which may be null. getBadge builds new logging params on each call.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.riddler.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

/**
 * View model for the riddler header.
 */
public final class RiddlerPresenter implements HeaderViewModel {
  public final Activity activity;
  /**
   * One of the DisplayMode constants.
   */
  public int mode = DisplayMode.MODE_HIDDEN;
  @Nullable
  public DismissListener dismissListener;
  @Nullable
  public ViewVisibilityListener animation;

  public RiddlerPresenter(Activity activity) {
    this.activity = activity;
  }

  /**
   * Every call, not just the first, invokes onDismiss when a listener is set; with none set, it
   * only returns the default instance.
   */
  @Override
  public final DefaultInstanceHolder getLayoutMargin() {
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final @Nullable ViewVisibilityListener getAction() {
    return animation;
  }

  @Override
  public final @Nullable Ue3LoggingParams getBadge() {
    EventCode leafVe = EventCode.TL;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = leafVe;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error when none of the three identifiers is set, but still returns the params.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
