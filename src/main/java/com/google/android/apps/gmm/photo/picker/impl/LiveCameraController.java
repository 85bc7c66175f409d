/*
 * Opens the in-app camera flow. openCamera stores whether video was asked for, obtains camera
 * permission on API 23 and up, and hands off to launchCapture. launchCapture chooses between the
 * camera fragment from CameraFragmentFactory and the fragment from ListenerFactory, and requests
 * audio permission first on the video path. The permission listeners resume with the same
 * fragment, callback and option. Because the camera listener re-enters launchCapture, the
 * recordVideo field set by openCamera must still hold the intended value when it fires. Lasting
 * denials go to showPermissionDialog.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.photo.camera.CameraFragmentFactory;
import com.google.android.apps.gmm.photo.model.SeriesPoint;
import com.google.android.apps.gmm.photo.picker.LiveCameraOption;
import com.google.android.apps.gmm.photo.picker.PhotoPickerController;
import com.google.android.apps.gmm.photo.upload.ListenerFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.MapRenderLevel;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Controller that loads the Camera components for taking photos using the application's
 * embedded cameras.
 */
public class LiveCameraController implements PhotoPickerController {

  private final ServerParameters networkClient;

  /**
   * Public so that RecordAudioPermissionListener can pass it on. Every fragment this controller
   * creates receives it.
   */
  public final ClockProvider uploadLauncher;
  private final PermissionChecker permissionChecker;
  private final PermissionRequester permissionRequester;
  private final AnalyticsLogger clearcutLogger;
  /**
   * Lazy, so the video component is obtained only when launchCapture reaches the video path.
   */
  private final Lazy<PlayerConditions> videoModuleProvider;

  /**
   * Set on each openCamera call and read later by launchCapture, which may run from the camera
   * permission callback. A second openCamera before that callback fires changes the value the
   * callback sees.
   */
  private boolean recordVideo;

  @Inject
  public LiveCameraController(
      ServerParameters serverParams,
      ClockProvider clockProvider,
      PermissionChecker permissionChecker,
      PermissionRequester permissionRequester,
      AnalyticsLogger clearcutLogger,
      Lazy<PlayerConditions> videoModuleProvider) {

    this.networkClient = serverParams;
    this.uploadLauncher = clockProvider;
    this.permissionChecker = permissionChecker;
    this.permissionRequester = permissionRequester;
    this.clearcutLogger = clearcutLogger;
    this.videoModuleProvider = videoModuleProvider;
  }

  @Override
  public final void openCamera(
      final BaseFragment currentFragment,
      final ResultCallback<SeriesPoint> callback,
      boolean recordVideo,
      final LiveCameraOption liveCameraOption) {

    this.recordVideo = recordVideo;
    // Below API 23 permissions are granted at install, so capture starts without a request.
    if (!(Build.VERSION.SDK_INT >= 23) /* Build.VERSION_CODES.M */) {
      launchCapture(currentFragment, callback, liveCameraOption);
    } else {
      // With a null activity this call does nothing: no capture, no request, and no callback.
      if (currentFragment.activity != null) {
        // This isolates a potential problem where currentFragment has a null activity.
        if (!permissionChecker.hasPermission(Manifest.permission.CAMERA)) {
          permissionRequester.requestPermission(Manifest.permission.CAMERA,
              new CameraPermissionListener(
                  this, currentFragment, callback, liveCameraOption));
        } else {
          launchCapture(currentFragment, callback, liveCameraOption);
        }
      }
    }
  }

  /**
   * Decides whether video is offered and adds one to the live camera status metric per call. It
   * records ONE for API 23 and up with the enableLiveCameraVideo flag on, TWO below API 23, and
   * THREE when the flag is off.
   */
  private boolean checkVideoSupport() {

    if (Build.VERSION.SDK_INT < 23) {
      ClearcutCounter statusCounter =
          (ClearcutCounter) clearcutLogger.getMetric(PhotoAndPlaceMetrics.photoLiveCameraStatus);
      int status = MapRenderLevel.numberOf(MapRenderLevel.TWO);
      i_2 counter = statusCounter.counter;
      // When no counter is present the count is skipped, but the return value stays the same.
      if (counter != null) {
        counter.a(status, 1L);
      }
      return false;

    } else {
      if (networkClient.getEnableFeatureParameters().enableLiveCameraVideo) {
        ClearcutCounter statusCounter =
            (ClearcutCounter) clearcutLogger.getMetric(PhotoAndPlaceMetrics.photoLiveCameraStatus);
        int status = MapRenderLevel.numberOf(MapRenderLevel.ONE);
        i_2 counter = statusCounter.counter;
        if (counter != null) {
          counter.a(status, 1L);
        }
        return true;
      } else {
        ClearcutCounter statusCounter =
            (ClearcutCounter) clearcutLogger.getMetric(PhotoAndPlaceMetrics.photoLiveCameraStatus);
        int status = MapRenderLevel.numberOf(MapRenderLevel.THREE);
        i_2 counter = statusCounter.counter;
        if (counter != null) {
          counter.a(status, 1L);
        }
        return false;
      }
    }
  }

  /**
   * Static so that CameraPermissionListener can call it without a controller instance. It must run
   * on the UI thread because it builds and shows an AlertDialog. Dialogs built here can be
   * cancelled by the user.
   */
  static void showPermissionDialog(BaseFragmentActivity activity, int messageId) {
    ThreadType.UI_THREAD.checkOnThread(true);

    new AlertDialog.Builder(activity)
        .setMessage(messageId)
        .setCancelable(true)
        .setPositiveButton(
            R.string.PERMISSION_DIALOG_OPEN_SETTINGS,
            new OpenSettingsOnClickListener(activity))
        .setNegativeButton(R.string.CANCEL_BUTTON, new DismissOnClickListener())
        .create()
        .show();
  }

  @Override
  public final void showVideoPermissionDialog(BaseFragmentActivity baseFragmentActivity) {
    showPermissionDialog(baseFragmentActivity, R.string.VIDEO_PERMISSION_DIALOG_MESSAGE);
  }

  /**
   * Package-private so that both openCamera and CameraPermissionListener can call it. If video is
   * not requested or not supported, the ListenerFactory fragment is shown. Otherwise the camera
   * fragment is shown, but first audio permission is requested when the video component is ready
   * and the permission is missing.
   */
  final void launchCapture(
      final BaseFragment currentFragment,
      final ResultCallback<SeriesPoint> callback,
      final LiveCameraOption liveCameraOption) {
    // Because of short-circuit evaluation, checkVideoSupport, and with it the status metric, runs
    // only when recordVideo is true.
    if (recordVideo && checkVideoSupport()) {

      if (videoModuleProvider.get().isReady()) {
        if (!permissionChecker.hasPermission(Manifest.permission.RECORD_AUDIO)) {
          // The listener shows the camera fragment whether audio is granted or not.
          permissionRequester.requestPermission(Manifest.permission.RECORD_AUDIO,
              new RecordAudioPermissionListener(
                  this, currentFragment, callback, liveCameraOption));
        } else {
          ThreadType.UI_THREAD.checkOnThread(true);
          currentFragment.showFragment(
              (HostedFragment) CameraFragmentFactory.create(callback, liveCameraOption, uploadLauncher));
        }
      } else {
        // The video component is not ready, yet the camera fragment is still shown, and no audio
        // permission is requested.
        ThreadType.UI_THREAD.checkOnThread(true);
        currentFragment.showFragment(
            (HostedFragment) CameraFragmentFactory.create(callback, liveCameraOption, uploadLauncher));
      }
    } else {
      ThreadType.UI_THREAD.checkOnThread(true);
      currentFragment.showFragment((HostedFragment) ListenerFactory.create(uploadLauncher, callback));
    }
  }
}
