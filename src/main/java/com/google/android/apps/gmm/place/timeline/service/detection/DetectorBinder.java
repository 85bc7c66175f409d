/*
 * Binder returned to clients that bind the detector service; it carries an injected Lazy scanner,
 * which Dagger builds only on its first get.
 */
package com.google.android.apps.gmm.place.timeline.service.detection;

import android.os.Binder;

import com.google.maps.mapsactivities.scan.OptionsScanner;

import dagger.Lazy;

import javax.inject.Inject;

public final class DetectorBinder extends Binder {
  public final Lazy<OptionsScanner> detectorTask;

  @Inject
  public DetectorBinder(Lazy<OptionsScanner> detectorTask) {
    this.detectorTask = detectorTask;
  }
}
