/*
 * A cover whose image is known at construction, so the carousel does not wait on it. One
 * constructor builds the image from a place entity. The other derives it from a CollectionCover
 * proto and uses the proto's server ved for logging.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.base.Optional;
import com.google.protos.gmm.photo.CollectionCover;
import com.google.protos.gmm.photo.CollectionDetails;
import com.google.protos.gmm.photo.CoverCase;
import com.google.protos.gmm.photo.MediaCover;
import com.google.au.proto.PlaceEntity2;

public final class ProtoCollectionCoverViewModel extends CollectionCoverBaseViewModel {

  public ProtoCollectionCoverViewModel(
      Activity activity,
      GalleryCallbacks galleryContext,
      String entrypoint,
      PlaceEntity2 entity,
      int index,
      Optional<String> loggingId) {
    super(activity, galleryContext, entrypoint, index, loggingId);
    // A null entity gives DEFAULT_IMAGE.
    image = entity == null ? DEFAULT_IMAGE
        : new ImageModel(entity.locale, ImageUrls.imageTypeFor(entity), 0, 250);
  }

  public ProtoCollectionCoverViewModel(Activity activity,
      GalleryCallbacks galleryContext, CollectionCover groupCover, int index) {
    super(activity, galleryContext, groupCover.title, index, Optional.of(groupCover.serverVed));
    // A zero result from fromNumber throws NullPointerException.
    int coverCase = CoverCase.fromNumber(groupCover.coverCase);
    if (coverCase == 0) {
      throw new NullPointerException();
    }
    ImageModel model;
    // The switch uses coverCase minus one. Inside each case, the raw groupCover.coverCase picks
    // either the cover message or its default instance. Any other case returns early with image
    // unset, so getImage then gives DEFAULT_IMAGE.
    switch (coverCase - 1) {
      default: // fall out
        return;
      case 6:
        model = new ImageModel((groupCover.coverCase == 6 ? (CollectionDetails) groupCover.cover : CollectionDetails.DEFAULT_INSTANCE).coverImageUrl,
            FifeImageMode.FIFE, 0);
        break;
      case 5:
        PlaceEntity2 entity2 =
            (groupCover.coverCase == 5 ? (MediaCover) groupCover.cover : MediaCover.DEFAULT_INSTANCE).media;
        // Missing media falls back to the default entity, so entity2 is non-null below and the
        // DEFAULT_IMAGE branch is not taken.
        if (entity2 == null) {
          entity2 = PlaceEntity2.defaultInstance;
        }
        model = entity2 == null ? DEFAULT_IMAGE
            : new ImageModel(entity2.locale, ImageUrls.imageTypeFor(entity2), 0, 250);
        break;
    }
    image = model;
  }

}
