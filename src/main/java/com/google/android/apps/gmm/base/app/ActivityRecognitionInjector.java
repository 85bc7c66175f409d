/*
 * Fills the fields of an ActivityRecognitionReceiver from the application component. Settings and
 * a failure handler are read straight from the parent component. A new DetectionSession is built
 * from the clock, event bus, preference store and navigation detector, and a new ActivityDetector
 * becomes the notification handler. The state provider is created on first use and kept on this
 * injector, so later receivers share it. A null from any parent-component method stops injection
 * with a NullPointerException, and fields assigned before that point stay set.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.navigation.service.detection.ActivityDetector;
import com.google.android.apps.gmm.navigation.service.detection.ActivityRecognitionReceiver;
import com.google.android.apps.gmm.navigation.service.detection.DetectionSession;
import com.google.android.apps.gmm.navigation.service.detection.DetectionState;
import com.google.android.apps.gmm.navigation.service.detection.NavigationDetector;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.callback.Action;

final class ActivityRecognitionInjector implements dagger.a.b_2 {
  @Override
  public final void a(Object obj) {
    // The cast throws ClassCastException for any object that is not an
    // ActivityRecognitionReceiver.
    ActivityRecognitionReceiver activityRecognitionReceiver = (ActivityRecognitionReceiver) obj;
    PreferenceStore settings = component.parentComponent.preferenceStore();
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Settings are assigned before the clock and event bus are checked, so a later null leaves the
    // receiver with settings set but no session.
    activityRecognitionReceiver.settings = settings;
    com.google.android.libraries.d.a_2 clock = component.parentComponent.clock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    EventBus eventBus = component.parentComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The preference store is fetched again for the session and null-checked on its own, not taken
    // from the settings value above.
    PreferenceStore sessionSettings = component.parentComponent.preferenceStore();
    if (sessionSettings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NavigationDetector navigationDetector = component.getNavigationDetector();
    activityRecognitionReceiver.detectionSession =
        new DetectionSession(clock, eventBus, sessionSettings, navigationDetector);
    // Each injection gets its own ActivityDetector from createDetector, unlike the state provider
    // below, which is shared.
    activityRecognitionReceiver.notificationHandler = createDetector();
    f.b.b_2<DetectionState> stateProvider = this.detectorProvider;
    // On the first call the provider is a NavigationDetectionProvider bound to this injector;
    // later calls find it in the field and reuse it.
    if (stateProvider == null) {
      stateProvider = new NavigationDetectionProvider<>(this);
      this.detectorProvider = (f.b.b_2) stateProvider;
    }
    activityRecognitionReceiver.stateProvider = stateProvider;
    // The failure handler is assigned last, so any earlier null check that fails leaves it unset.
    Action failureHandler = component.parentComponent.action();
    if (failureHandler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    activityRecognitionReceiver.failureHandler = failureHandler;
  }

  /**
   * Builds a fresh ActivityDetector on each call from the application, the clock and the
   * notification channels, throwing NullPointerException if the application or the clock is null.
   */
  final ActivityDetector createDetector() {
    Application application = component.parentComponent.application();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.libraries.d.a_2 clock = component.parentComponent.clock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ChannelProvider channelProvider = component.getNotificationChannels();
    return new ActivityDetector(application, clock, channelProvider);
  }

  ActivityRecognitionInjector(AppComponentImpl component2) {
    this.component = component2;
  }

  /**
   * Volatile so that a provider stored by one thread is visible to threads that inject later
   * receivers.
   */
  private volatile f.b.b_2<DetectionState> detectorProvider;

  public final AppComponentImpl component;
}
