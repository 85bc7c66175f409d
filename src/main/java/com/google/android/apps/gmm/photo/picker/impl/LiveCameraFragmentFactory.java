/*
 * Builds the upload fragment for an item already captured. It reads the SeriesPoint held by the
 * callback and makes photo flow options from its source and the given action. Those options go to
 * UploadFragmentFactory in SELECT_AND_UPLOAD mode, together with the same callback, the injected
 * ClockProvider and the iAmHereState.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.photo.model.SeriesPoint;
import com.google.android.apps.gmm.photo.picker.PhotoFragmentFactory;
import com.google.android.apps.gmm.photo.picker.UploadMode;
import com.google.android.apps.gmm.photo.upload.UploadFragmentFactory;

import javax.inject.Inject;

/** A PhotoFragmentFactory that creates a photo upload fragment. */
public final class LiveCameraFragmentFactory implements PhotoFragmentFactory {
  @Inject
  public LiveCameraFragmentFactory(ClockProvider uploadLauncher) {
    this.uploadLauncher = uploadLauncher;
  }

  private final ClockProvider uploadLauncher;

  @Override
  public final BaseFragment createPhotoFragment(
      PhotoFlowAction photoFlowAction,
      boolean stripExif,
      ResultCallback<SeriesPoint> callback,
      IAmHereState iAmHereState) {
    PhotoFlowOptionsBuilder builder = PhotoFlowOptions.builder();
    // The callback must already hold a result. A null value throws here, before any options are
    // built without a source.
    SeriesPoint seriesPoint = callback.get();
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    // The callback that supplied the SeriesPoint is passed on, so the upload fragment reports to
    // the same receiver.
    return UploadFragmentFactory.create(
        builder
            .setSource(seriesPoint.source)
            .setPhotoFlowAction(photoFlowAction)
            .build(),
        UploadMode.SELECT_AND_UPLOAD,
        true,
        callback,
        uploadLauncher,
        iAmHereState,
        null);
  }
}
