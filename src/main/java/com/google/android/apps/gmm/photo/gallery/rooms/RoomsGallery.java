/*
 * Configures the shared photo gallery presenter for a place's room photos and supplies its
 * empty-state overlay. The constructor forwards every dependency to the superclass, along with a
 * title read from the activity's resources and two sets of UE3 logging params. Static helpers
 * build those params and pass each one through checkValid before returning it. The photo cache is
 * also kept in a field of its own, so the RoomsZeroState created by getItemModel can start the
 * photo flow from it.
 */
package com.google.android.apps.gmm.photo.gallery.rooms;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryPresenter;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class RoomsGallery extends PhotoGalleryPresenter {

  /**
   * This is the same object given to the superclass constructor; RoomsZeroState reads it to start
   * the photo flow when its page params are requested.
   */
  public final PhotoCache placeSheetController;

  public RoomsGallery(
      Activity activity,
      EventLogger eventLogger,
      ExecutorProvider executorProvider,
      TactilePhotoService tactilePhotoService,
      ServerParameters serverParameters,
      Clock clock,
      PhotoCache placeSheetController,
      GalleryCallbacks galleryCallbacks,
      PhotoGalleryItemFactory carouselItemFactory,
      StreetViewItemFactory streetViewItemFactory,
      GalleryDependenciesFactory galleryDependenciesFactory,
      LoggedPhotoItemFactory loggedPhotoItemFactory,
      ContributionLinkItemFactory contributionLinkItemFactory,
      PhotoItemFactory photoItemFactory,
      PlaybackManager playbackManager,
      PageEventHandler pageEventHandler,
      PhotoGalleryState state,
      @Nullable PlaceEntity2 place,
      @Nullable Place placemark,
      boolean isOwnerGallery) {
    // Only static helpers can build these arguments, since Java allows no instance calls before
    // super returns. The argument order must match the superclass constructor, with null passed in
    // the slot after placemark.
    super(
        activity,
        eventLogger,
        executorProvider,
        tactilePhotoService,
        serverParameters,
        clock,
        placeSheetController,
        galleryCallbacks,
        carouselItemFactory,
        streetViewItemFactory,
        galleryDependenciesFactory,
        loggedPhotoItemFactory,
        contributionLinkItemFactory,
        photoItemFactory,
        playbackManager,
        pageEventHandler,
        activity.getString(R.string.GALLERY_ROOM_TITLE),
        state,
        place,
        galleryParams(placemark),
        buildParams(aq.LN),
        placemark,
        null,
        isOwnerGallery);
    this.placeSheetController = placeSheetController;
  }

  // Logging params of the gallery, with the place's ei when there is a place.
  private static Ue3LoggingParams galleryParams(@Nullable Place placemark) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.Lr;
    // A null placemark leaves serverEi null, so the params then rest on clientLeafVe alone to pass
    // checkValid.
    builder.serverEi = placemark != null ? placemark.getProto().ei : null;
    return checkValid(builder.build());
  }

  /**
   * Builds params that carry only the given VE type, with no ei or ved set here.
   */
  private static Ue3LoggingParams buildParams(aq veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    return checkValid(builder.build());
  }

  // Reports params that carry neither an ei, a ved nor a VE type.
  private static Ue3LoggingParams checkValid(Ue3LoggingParams params) {
    // Strings.isNullOrEmpty treats an empty ei or ved like a missing one. The error is only
    // logged, and the same params object is returned either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final OverlayModel getItemModel() {
    // Creates the overlay lazily on the first call and returns the cached instance afterwards, so
    // repeated calls share one RoomsZeroState bound to this gallery.
    if (emptyState == null) {
      emptyState = new RoomsZeroState(this);
    }
    return emptyState;
  }
}
