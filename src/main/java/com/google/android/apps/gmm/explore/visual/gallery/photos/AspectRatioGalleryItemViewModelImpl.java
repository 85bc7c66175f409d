package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.AspectRatioViewModel;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.PlaceEntity2;

/** View model for a gallery item with a known aspect ratio. */
public final class AspectRatioGalleryItemViewModelImpl extends GalleryItemViewModelBase
    implements AspectRatioViewModel {

  /** The model to use for the image background. */
  private final ImageModel layoutModel;

  /** The aspect ratio of this view as width / height. */
  private final Float aspectRatio;

  AspectRatioGalleryItemViewModelImpl(
      PlaceEntity2 photo,
      View.OnClickListener clickListener,
      Application application,
      String title,
      String description) {
    // The base constructor runs before the photo check, so a non-photo entity has its description
    // and logging params built before the throw.
    super(photo, clickListener, application, title, description);

    // Only photos are accepted.
    if (!PhotoProtoConverter.isPhoto(photo)) {
      throw new IllegalArgumentException();
    }

    // A missing geoPoint or offset falls back to a default instance instead of null. Both flag
    // bits and a positive pixelX are required before dividing, so pixelX is never zero; for
    // example, pixelY 300 over pixelX 600 gives 0.5.
    SegmentInfo geoPoint = photo.geoPoint == null ? SegmentInfo.DEFAULT_INSTANCE : photo.geoPoint;
    ScreenPoint offset = geoPoint.offset == null ? ScreenPoint.DEFAULT_INSTANCE : geoPoint.offset;
    // Falls back to 1 when the dimensions are missing, then clamps to [1/3, 4/3].
    aspectRatio =
        com.google.common.q.e_2.a(
            (offset.flags & 1) != 0 && (offset.flags & 2) == 2 && offset.pixelX > 0
                ? (float) offset.pixelY / offset.pixelX
                : 1.0F,
            0.3333333F,
            1.3333333F);
    this.layoutModel = new ImageModel(photo.locale, ImageUrls.imageTypeFor(photo), 0);
  }

  @Override
  public final Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public final ImageModel getLayoutModel() {
    return layoutModel;
  }
}
