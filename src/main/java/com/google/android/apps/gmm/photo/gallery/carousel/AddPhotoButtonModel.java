/*
 * Models a floating action button that invites the user to add photos to one place. Calling
 * getColor asks the PhotoCache to start the photo flow for the stored place, opening the
 * placesheet fully expanded with the gallery as entry point, and then returns the shared
 * DefaultInstanceHolder. The constructor hands the display and logging settings to FabButtonBase
 * and keeps the place and launcher for that later call.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.model.enums.EntryPoint;

/** Describes a button which invites the user to contribute photos to a place. */
public final class AddPhotoButtonModel extends FabButtonBase {
  private final Place place;
  private final PhotoCache placesheetLauncher;

  @Override
  public final DefaultInstanceHolder getColor() {
    // Every invocation starts the flow again, built from the same fixed action, entry point and
    // place.
    this.placesheetLauncher.startPhotoFlow(
        PhotoFlowOptions.builder()
            .setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
            .setEntryPoint(EntryPoint.GALLERY)
            .setPlace(this.place)
            .build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Integer getMinLines() {
    // Gravity.BOTTOM | Gravity.END
    return 8388693;
  }

  public AddPhotoButtonModel(
      Place place,
      PhotoCache placesheetLauncher,
      Context context,
      int vectorResId,
      TintStyle tint,
      int kenBurnsResId,
      String contentDescription,
      Ue3LoggingParams logParams,
      boolean addEvenrecord,
      int visualElementId) {
    // The fourth argument is always the cached upload-photo drawable and the last is always the
    // gallery add-photo button id; the other arguments pass through unchanged.
    super(
        context,
        vectorResId,
        tint,
        AndroidResource.cachedDrawable(R.drawable.ic_qu_upload_photo),
        contentDescription,
        logParams,
        addEvenrecord,
        R.id.photo_gallery_add_a_photo_button);
    this.place = place;
    this.placesheetLauncher = placesheetLauncher;
  }
}
