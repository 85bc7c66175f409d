/*
 * Holds injected providers for the activity and the five lazy dependencies that
 * WifiSwitchController's constructor takes. Construction rejects any null provider with an error
 * naming that argument's 1-based position.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.views.tooltip.TooltipFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for controller of the Wi-Fi switch.
 */
public final class WifiSwitchControllerFactory {

  /**
   * The providers are stored as given and are not called here, so each dependency is resolved only
   * when a consumer calls get.
   */
  public final Provider<Activity> activity;

  public final Provider<Lazy<ServerParameters>> netConfigProvider;

  public final Provider<Lazy<PhotoManager>> photoParamsProvider;

  public final Provider<Lazy<DialogContext>> dialogParamsProvider;

  public final Provider<Lazy<EventLogger>> uiEventLoggerProvider;

  public final Provider<Lazy<TooltipFactory>> tooltipFactoryProvider;

  @Inject
  public WifiSwitchControllerFactory(
      Provider<Activity> activity,
      Provider<Lazy<ServerParameters>> netConfigProvider,
      Provider<Lazy<PhotoManager>> photoParamsProvider,
      Provider<Lazy<DialogContext>> dialogParamsProvider,
      Provider<Lazy<EventLogger>> uiEventLoggerProvider,
      Provider<Lazy<TooltipFactory>> tooltipFactoryProvider) {
    this.activity = checkNotNull(activity, 1);
    this.netConfigProvider = checkNotNull(netConfigProvider, 2);
    this.photoParamsProvider = checkNotNull(photoParamsProvider, 3);
    this.dialogParamsProvider = checkNotNull(dialogParamsProvider, 4);
    this.uiEventLoggerProvider = checkNotNull(uiEventLoggerProvider, 5);
    this.tooltipFactoryProvider = checkNotNull(tooltipFactoryProvider, 6);
  }

  /**
   * Returns its argument unchanged so that it can wrap each assignment. A null argument throws
   * with its index; for example, a null dialog context provider reports index 4.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return argument;
  }
}
