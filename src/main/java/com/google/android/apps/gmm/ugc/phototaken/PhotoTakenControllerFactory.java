/*
 * Builds a PhotoTakenProcessor from twenty-one arguments through one static method, which does
 * nothing beyond a cast and a constructor call. The instance method required by the implemented
 * interface cannot produce a value, so callers must use the static method and supply every
 * dependency themselves.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.app.Application;

import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.ClientNotificationSource;
import com.google.android.apps.gmm.ugc.phototaken.api.EligibilityChecker;
import com.google.android.apps.gmm.ugc.phototaken.api.SubscribersProvider;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFactory;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.libraries.time.Clock;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class PhotoTakenControllerFactory implements Factory {
  /**
   * The module arrives typed as Object and the dagger.b_2 arguments are forwarded as they are, so
   * nothing is resolved or checked here; a null argument reaches the processor's constructor
   * unchanged.
   */
  public static PhotoTakenProcessor newPhotoTakenController(Object photoTakenModule, RequestCallback requestCallback, HereStateHolder hereStateHolder, Clock clock, PreferenceStore preferences, AnalyticsLogger metricsRecorder, ServerParameters configProvider, PhotoFactory photoFactory, PhotoSource photoDatabase, EligibilityChecker eligibilityChecker, dagger.b_2<AccountManager2> accountManagerProvider, PermissionChecker permissionChecker, Application application, SubscribersProvider subscribers, TriggerPolicy triggerPolicy, dagger.b_2<PlayerConditions> videoProvider, dagger.b_2<PhotoTakenFaceDetectionConfig> photoTakenFaceDetectionConfigProvider, FaceDetectionFactory faceDetectionFactory, dagger.b_2<ClientNotificationSource> clientNotificationSourceProvider, dagger.b_2<PreferenceStore> preferenceStoreProvider, Executor serialExecutor) {
    // Arguments keep the order they were received in; the cast throws ClassCastException when the
    // first argument is not a PhotoTakenModule, while null passes the cast.
    return new PhotoTakenProcessor((PhotoTakenModule) photoTakenModule, requestCallback, hereStateHolder, clock, preferences, metricsRecorder, configProvider, photoFactory, photoDatabase, eligibilityChecker, accountManagerProvider, permissionChecker, application, subscribers, triggerPolicy, videoProvider, photoTakenFaceDetectionConfigProvider, faceDetectionFactory, clientNotificationSourceProvider, preferenceStoreProvider, serialExecutor);
  }

  @Override
  public final Object a() {
    // Always throws, so any caller that goes through the interface instead of the static method
    // fails at run time with NoSuchMethodError.
    throw new java.lang.NoSuchMethodError();
  }
}
