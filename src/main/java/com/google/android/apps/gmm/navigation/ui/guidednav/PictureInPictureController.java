/*
 * Holds the picture-in-picture state and provides static helpers for entering the mode and fading
 * out its cover view. setPictureInPictureState is the only method here that writes the paused and
 * inPictureInPicture flags. It starts or stops the action logger when the mode flips, and it posts
 * a PictureInPictureEvent so that listeners re-read both flags. Services are injected as Lazy, so
 * each one is obtained through get() only at the point of use. Support needs both API 26 and a
 * server feature flag.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.events.PictureInPictureEvent;
import com.google.android.apps.gmm.navigation.ui.api.PictureInPictureState;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import javax.inject.Inject;

/** Implements picture in picture navigation. */
public class PictureInPictureController implements PictureInPictureState {
  public final Lazy<NavigationServiceProvider> navigationService;
  public final Lazy<StateProvider> autoService;
  public final Lazy<CarNotifier> carApi;
  private final Lazy<ActionInfo> loggerProvider;
  private final Lazy<EventBus> eventBus;
  private final Lazy<ServerParameters> configProvider;
  public final Lazy<PreferenceStore> settingsProvider;

  public boolean enabled = true;
  /** True if we are in picture in picture mode. */
  public volatile boolean inPictureInPicture;
  /**
   * Volatile, as is inPictureInPicture, so readers on other threads see the latest value written
   * by setPictureInPictureState.
   */
  public volatile boolean paused;

  @Inject
  public PictureInPictureController(
      Lazy<NavigationServiceProvider> navigationService,
      Lazy<StateProvider> autoService,
      Lazy<CarNotifier> carApi,
      Lazy<ActionInfo> loggerProvider,
      Lazy<EventBus> eventBus,
      Lazy<ServerParameters> configProvider,
      Lazy<PreferenceStore> settingsProvider) {
    this.navigationService = navigationService;
    this.autoService = autoService;
    this.carApi = carApi;
    this.loggerProvider = loggerProvider;
    this.eventBus = eventBus;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  /** Returns if picture-in-picture mode is supported. */
  public final boolean isPipSupported() {
    // The API level is checked first, so the server parameters are fetched only on API 26 or
    // later, where PictureInPictureParams exists.
    return Build.VERSION.SDK_INT >= 26
        && configProvider.get().getEnableFeatureParameters().pictureInPictureEnabled;
  }

  @Override
  public final boolean isPaused() {
    return paused;
  }

  @Override
  public final boolean isInPictureInPicture() {
    return inPictureInPicture;
  }

  /**
   * Updates the paused and picture-in-picture state and posts a {@link PictureInPictureEvent}.
   */
  public final void setPictureInPictureState(boolean paused, boolean inPictureInPicture) {
    // The logger follows only real transitions: two calls with inPictureInPicture true start it
    // once. paused is stored and the event is posted on every call, whether or not anything
    // changed.
    if (this.inPictureInPicture != inPictureInPicture) {
      this.inPictureInPicture = inPictureInPicture;
      if (inPictureInPicture) {
        loggerProvider.get().start();
      } else {
        loggerProvider.get().stop();
      }
    }
    this.paused = paused;
    eventBus.get().post(PictureInPictureEvent.INSTANCE);
  }

  /** Enters picture-in-picture mode. */
  @TargetApi(26)
  public static boolean enterPictureInPicture(Activity activity) {
    // A 3:4 width-to-height ratio gives a portrait window.
    Rational aspect =
        new Rational(/* numerator= */ 3, /* denominator= */ 4);
    PictureInPictureParams params =
        new PictureInPictureParams.Builder().setAspectRatio(aspect).build();
    // An IllegalStateException from the platform call is turned into false, the same result as a
    // refused request.
    try {
      return activity.enterPictureInPictureMode(params);
    } catch (IllegalStateException e) {
      return false;
    }
  }

  /** Fades out the picture-in-picture cover view. */
  public static void hideCover(Activity activity, int delayMillis) {
    View cover = activity.findViewById(R.id.picture_in_picture_cover);
    // A cover that is already at alpha 0 is left alone. Otherwise any running animation is
    // cancelled first, so the new fade starts cleanly; it waits delayMillis and then runs for 500
    // ms.
    if (cover.getAlpha() != 0) {
      cover.animate().cancel();
      cover
          .animate()
          .setStartDelay(delayMillis)
          .setDuration(500)
          .alpha(0);
    }
  }
}
