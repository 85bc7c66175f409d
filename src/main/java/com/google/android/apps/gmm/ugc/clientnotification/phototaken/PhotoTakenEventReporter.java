/*
 * Records each taken photo in the photo data store as an entry that is not yet posted, shown or
 * dismissed. onPhotoTaken resolves the photo from the filter context's URI and picks its
 * timestamp. It takes the face and filter flags from the context's filter reasons, then builds and
 * stores the record. Reporting is enabled only while the store reports itself available.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilderImpl;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.phototaken.api.PhotoTakenSubscriber;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterContext;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterReason;
import com.google.common.base.Optional;
import com.google.common.util.a.bk;

import java.util.Date;

import javax.inject.Inject;

/** Reports the taken photo to the photo data store. */
public class PhotoTakenEventReporter implements PhotoTakenSubscriber {
  private final PhotoFactory photoStore;
  private final PhotoDataStore reporter;

  @Inject
  public PhotoTakenEventReporter(
      PhotoFactory photoStore,
      PhotoDataStore reporter) {
    this.photoStore = photoStore;
    this.reporter = reporter;
  }

  @Override
  public final boolean isEnabled() {
    return this.reporter.isAvailable();
  }

  @Override
  public final void onPhotoTaken(FilterContext filterContext) {
    Uri photoUri = filterContext.photoUri;
    MediaItem photo = this.photoStore.createMediaItem(photoUri);
    org.b.a.b_2 date;
    // Timestamp order: the date taken first, then the file date, and otherwise the no-argument
    // constructor of org.b.a.b_2.
    Date photoDate = photo.getDateTaken();
    if (photoDate != null) {
      date = new org.b.a.b_2(photoDate.getTime());
    } else {
      Optional<Date> photoCreationDate = photo.getFileDate();
      if (photoCreationDate.isPresent()) {
        date = new org.b.a.b_2(photoCreationDate.get().getTime());
      } else {
        date = new org.b.a.b_2();
      }
    }
    LatLng2 location = filterContext.photoLatLng;
    boolean facePresent =
        filterContext.filterReasons.contains(FilterReason.FACE_DETECTION_FOUND_FACE);
    boolean all;
    // Passed-filters is true only when filtering was enabled and gave no reasons. Enabled with a
    // face reason gives false, and disabled always gives false.
    if (filterContext.enabled) {
      all = filterContext.filterReasons.isEmpty();
    } else {
      all = false;
    }

    // The store call's result goes to bk.a, and nothing is returned to the caller.
    bk.a(this.reporter.store(new PhotoDataBuilderImpl()
        .setPosted(false)
        .setUri(photoUri)
        .setDateTime(date)
        .setLocation(location)
        .setPassedFilters(all)
        .setShown(false)
        .setDismissed(false)
        .setHasFace(facePresent)
        .build()));
  }
}
