/*
 * Carries out voice actions on the car projection: toggling the satellite and traffic layers,
 * showing the route overview, leaving navigation, going back, dismissing and showing help. Several
 * actions first dismiss the car controller, then act through the layer set, the interceptor chain
 * or the guidance future. The int-returning actions give a confirmation string resource, or -1
 * when they changed nothing.
 */
package com.google.android.apps.gmm.car.route;

import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.route.interceptor.DelegateInterceptor;
import com.google.android.apps.gmm.car.route.api.ScrollInterceptor;
import com.google.android.apps.gmm.car.drawer.Dismissable;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.voice.api.base.VoiceCommandBase;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bk;

import dagger.Lazy;
import java.util.concurrent.Future;

/**
 * Voice command provider particular to the car projection.
 */
public class CarVoiceCommands extends VoiceCommandBase {

  private final Runnable dismissAction;
  private final Runnable helpAction;
  private final LayerSet layerManager;
  private final Dismissable carController;
  private final PreferenceStore preferences;
  private final InterceptorChain carState;
  private final Future<GuidanceListener> routeFuture;

  public CarVoiceCommands(VoiceRecognizer recognizer, Lazy<AlertManager> alertManager,
      AlertMuteController muteController, PreferenceStore preferences,
      Runnable dismissAction, Runnable helpAction, LayerSet layerManager,
      Dismissable carController, InterceptorChain carState,
      Future<GuidanceListener> routeFuture) {
    // dismissAction and helpAction are stored without a null check, unlike the other dependencies.
    super(recognizer, alertManager, muteController);
    this.dismissAction = dismissAction;
    this.helpAction = helpAction;
    if (layerManager == null) {
      throw new NullPointerException();
    }
    this.layerManager = layerManager;
    if (carController == null) {
      throw new NullPointerException();
    }
    this.carController = carController;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (carState == null) {
      throw new NullPointerException();
    }
    this.carState = carState;
    if (routeFuture == null) {
      throw new NullPointerException();
    }
    this.routeFuture = routeFuture;
  }

  @Override
  public final int getFallbackResId() {
    // As in the action methods, -1 here stands for no string resource.
    return -1;
  }

  @Override
  protected final int getHintResId() {
    return -1;
  }

  @Override
  public final void setSatelliteEnabled(boolean z) {
    // Nothing happens unless the value returned by setLayerEnabled equals the requested state;
    // only then is the controller dismissed and the setting considered for saving.
    if (layerManager.setLayerEnabled(LayerType.SATELLITE, z) == z) {
      carController.dismiss();
      SettingKey key = SettingKey.carSatellite;
      // Only a syncable key is written, under its toString name, and apply() makes the write to
      // disk asynchronous.
      if (key.isSyncable()) {
        preferences.sharedPreferences.edit().putBoolean(key.toString(), z).apply();
      }
    }
  }

  @Override
  public final int setTrafficEnabled(boolean z) {
    int hint = -1;
    if (layerManager.setLayerEnabled(LayerType.TRAFFIC, z) == z) {
      carController.dismiss();
      SettingKey key = SettingKey.carTraffic;
      if (key.isSyncable()) {
        preferences.sharedPreferences.edit().putBoolean(key.toString(), z).apply();
      }
      // When z is true the hint is the show-traffic confirmation; when it is false, the
      // hide-traffic one.
      hint = z ? R.string.DA_SPEECH_SHOW_TRAFFIC_CONFIRMATION
          : R.string.DA_SPEECH_HIDE_TRAFFIC_CONFIRMATION;
    }
    return hint;
  }

  @Override
  public final int showRouteOverview() {
    int hint = -1;
    ScrollInterceptor scrollInterceptor = carState.scrollInterceptor;
    // Without a scroll interceptor the controller is left as it is and -1 is returned.
    if (scrollInterceptor != null) {
      carController.dismiss();
      scrollInterceptor.showOverview();
      hint = R.string.DA_SPEECH_ROUTE_OVERVIEW_CONFIRMATION;
    }
    return hint;
  }

  @Override
  public final void dismiss() {
    dismissAction.run();
  }

  @Override
  public final int exitNavigation() {
    int hint = -1;
    // isDone is checked first, so the future's value is read only once it is complete; navigation
    // stops only when the listener reports that it is navigating.
    if (routeFuture.isDone() && bk.a(routeFuture).isNavigating()) {
      bk.a(routeFuture).stopNavigation();
      hint = R.string.DA_SPEECH_EXIT_NAVIGATION_CONFIRMATION;
    }
    return hint;
  }

  @Override
  public final int showMyLocation() {
    // Reuses goBack and always returns the my-location confirmation string.
    goBack();
    return R.string.DA_SPEECH_MY_LOCATION_CONFIRMATION;
  }

  @Override
  public final void goBack() {
    carController.dismiss();
    InterceptorChain carState = this.carState;
    DelegateInterceptor delegate = carState.delegateInterceptor;
    // The delegate interceptor takes the back action when present; otherwise the chain's fallback
    // does.
    if (delegate != null) {
      delegate.goBack();
    } else {
      carState.fallback.goBack();
    }
  }

  @Override
  public final void showHelp() {
    helpAction.run();
  }

  /**
   * An empty override, so resetting a command changes nothing here.
   */
  @Override
  public final void resetCommand() {}
}
