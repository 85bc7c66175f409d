/*
 * Wraps one PhotoCache under the name launcher, which PhotoThumbnailClickListener reads on every
 * click.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import com.google.android.apps.gmm.photo.media.PhotoCache;

final class PhotoLauncherHolder {
  public final PhotoCache launcher;

  public PhotoLauncherHolder(PhotoCache launcher) {
    this.launcher = launcher;
  }
}
