/*
 * Backs the wait-for-Wi-Fi upload switch. Server parameters decide whether the switch is offered,
 * the photo manager holds its state, and a real toggle is logged and, when turned on, followed by
 * an explanatory dialog. The listener from getAttachListener records the switch view on attach so
 * that getSwitchBinding can anchor an info tooltip to it, and the listener dismisses that tooltip
 * on detach. Dependencies are Lazy, so each is fetched only when a method needs it.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.apps.gmm.analytics.ToggleLogging;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.views.tooltip.TooltipController;
import com.google.android.apps.gmm.base.views.tooltip.TooltipFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ErrorLog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.SelectionBehavior;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;

import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Controller for the wifi only upload switch.
 */
public class WifiSwitchController implements WifiUploadSwitchView {

  private final Context context;

  private final Lazy<ServerParameters> netConfigProvider;

  private final Lazy<PhotoManager> photoManagerProvider;

  private final Lazy<DialogContext> dialogParamsProvider;

  private final Lazy<EventLogger> uiEventLoggerProvider;

  private final Lazy<TooltipFactory> tooltipFactoryProvider;

  private final ConnectivityManager connectivityManager;

  /**
   * Set by AnchorAttachListener on attach; while it is null, getSwitchBinding shows no tooltip.
   */
  @Nullable
  public View anchorView = null;

  /**
   * The tooltip last shown by getSwitchBinding, kept so that a later call or a detach can dismiss
   * it.
   */
  @Nullable
  public TooltipController tooltip;

  private boolean dismissed;

  /**
   * A single listener per controller, so getAttachListener returns the same instance every time.
   */
  private final View.OnAttachStateChangeListener attachStateListener =
      new AnchorAttachListener(this);

  public WifiSwitchController(
      Activity activity,
      Lazy<ServerParameters> netConfigProvider,
      Lazy<PhotoManager> photoManagerProvider,
      Lazy<DialogContext> dialogParamsProvider,
      Lazy<EventLogger> uiEventLoggerProvider,
      Lazy<TooltipFactory> tooltipFactoryProvider) {
    this.context = activity;
    this.connectivityManager =
        (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
    this.netConfigProvider = netConfigProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.dialogParamsProvider = dialogParamsProvider;
    this.uiEventLoggerProvider = uiEventLoggerProvider;
    this.tooltipFactoryProvider = tooltipFactoryProvider;
  }

  @Override
  public final Boolean isShown() {
    // A null behavior falls back to the default instance, so showAction then takes that instance's
    // value.
    SelectionBehavior behavior =
        netConfigProvider.get().getPhotoUploadParameters().wifiSwitchBehavior;
    if (!(behavior == null ? SelectionBehavior.DEFAULT_INSTANCE : behavior).showAction) {
      return false;
    }
    // Example: with showAction and waitForWifiEnabled both true, a connected Wi-Fi network gives
    // false, while missing Wi-Fi info or a disconnected network gives true. If waitForWifiEnabled
    // is false, the result is false.
    if (netConfigProvider.get().getPhotoUploadParameters().waitForWifiEnabled) {
      NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      return networkInfo == null || !networkInfo.isConnected();
    }
    return false;
  }

  @Override
  public final Boolean isChecked() {
    return photoManagerProvider.get().isWaitForWifiEnabled();
  }

  @Override
  public final CharSequence getLabel() {
    // Calls isShown again, which re-reads the server parameters and the Wi-Fi state; when it is
    // false, a fixed English string is returned.
    return isShown() ? context.getString(R.string.WAIT_FOR_WIFI_SWITCH_TITLE) :
        "Wait for Wi-Fi before uploading";
  }

  @Override
  public final DefaultInstanceHolder setChecked(Boolean value) {
    // Setting the value the photo manager already holds skips logging, storing and the dialog.
    // Unboxing a null value throws here.
    if (photoManagerProvider.get().isWaitForWifiEnabled() != value.booleanValue()) {
      EventLogger logger = uiEventLoggerProvider.get();
      boolean checked = value;
      ParamsBuilder2 switchParamsBuilder = Ue3LoggingParams.builder();
      switchParamsBuilder.clientLeafVe = EventCode.WAIT_FOR_WIFI_SWITCH;
      Ue3LoggingParams switchParams = switchParamsBuilder.build();
      if (Strings.isNullOrEmpty(switchParams.serverEi)
          && Strings.isNullOrEmpty(switchParams.serverVed)
          && switchParams.clientLeafVe == null) {
        ErrorLog.report("Attempted to build invalid UE3 params.");
      }
      // Logging comes before the new state is stored, so a real toggle is logged whether it turns
      // the switch on or off.
      ToggleLogging.logToggle(logger, checked, switchParams);
      photoManagerProvider.get().setWaitForWifiEnabled(value.booleanValue());
      if (value) {
        String title = context.getString(R.string.WAIT_FOR_WIFI_SWITCH_ON_DIALOG_TITLE);
        String message = context.getString(R.string.WAIT_FOR_WIFI_SWITCH_ON_DIALOG_MESSAGE);
        DialogContext params = dialogParamsProvider.get();
        // The dialog uses the activity and tracker from the dialog context; the controller's own
        // context is used only to look up strings.
        DialogBuilder builder = new DialogBuilder(params.activity, params.tracker);
        builder.title = title;
        builder.message = message;

        ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
        dialogParamsBuilder.clientLeafVe = EventCode.WAIT_FOR_WIFI_DIALOG;
        Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
        if (Strings.isNullOrEmpty(dialogParams.serverEi)
            && Strings.isNullOrEmpty(dialogParams.serverVed)
            && dialogParams.clientLeafVe == null) {
          ErrorLog.report("Attempted to build invalid UE3 params.");
        }
        builder.loggingElement = dialogParams;

        String okText = context.getString(R.string.OK_BUTTON);
        ParamsBuilder2 okParamsBuilder = Ue3LoggingParams.builder();
        okParamsBuilder.clientLeafVe = EventCode.WAIT_FOR_WIFI_DIALOG_OK_BUTTON;
        Ue3LoggingParams okParams = okParamsBuilder.build();
        if (Strings.isNullOrEmpty(okParams.serverEi)
            && Strings.isNullOrEmpty(okParams.serverVed)
            && okParams.clientLeafVe == null) {
          ErrorLog.report("Attempted to build invalid UE3 params.");
        }
        // The OK button carries its own logging element and a listener whose onClick has no
        // effect.
        builder.positiveButton =
            new DialogButton(okText, okParams, WifiDialogClickListener.instance);

        // loggingElement was set to dialogParams above, so this check passes on this path.
        Ue3LoggingParams loggingParams = builder.loggingElement;
        if (loggingParams == null) {
          throw new NullPointerException();
        }
        new TrackedAlertDialog(builder, loggingParams).show();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.WAIT_FOR_WIFI_SWITCH;
    // The switch state is encoded as a leg mode read through isChecked: checked gives
    // MODE_DRIVING, unchecked gives MODE_TRANSIT.
    paramsBuilder.clientVisualElement =
        RouteLeg.newBuilder().setLegMode(
                                this.isChecked() ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT
                            ).build();
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorLog.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return attachStateListener;
  }

  @Override
  public final DefaultInstanceHolder getSwitchBinding() {
    // Without a recorded anchor there is nothing to point at, so the call only returns the holder.
    if (anchorView != null) {
      // The previous tooltip is dismissed first, so repeated calls leave at most one tooltip from
      // this controller showing.
      if (tooltip != null) {
        tooltip.dismiss();
      }
      CharSequence message =
          context.getString(R.string.WAIT_FOR_WIFI_SWITCH_INFO_TOOLTIP_MESSAGE);
      // The tooltip sits above the anchor with an arrow, closes on a tap on it or outside it, and
      // takes its colors from the anchor view's resources.
      tooltip = tooltipFactoryProvider.get()
          .createTooltip(message.toString(), anchorView)
          .withArrow()
          .positionAbove()
          .dismissOnTap()
          .dismissOnOutsideTap()
          .setTextColor(anchorView.getContext().getResources().getColor(R.color.info_tooltip_text_color))
          .setBackgroundColor(anchorView.getContext().getResources().getColor(R.color.info_tooltip_background_color))
          .show();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isHidden() {
    // Returns true until onAnimationEnd sets dismissed, and false after that.
    return !dismissed;
  }

  @Override
  public final void onAnimationEnd() {
    this.dismissed = true;
  }

  // Target of the dialog's OK button; nothing to do.
  static final void noOp() {}

}
