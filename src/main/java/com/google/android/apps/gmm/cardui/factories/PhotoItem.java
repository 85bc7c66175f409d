/*
 * Adapts one place entity to a gallery thumbnail: it builds the image model from the entity's
 * locale and image type, and derives an aspect ratio from the pixel offset when the level maps to
 * PHOTO. The thumbnail has no caption, URL, click listener or logging and reports itself disabled,
 * not visible and unselected; bind adds a view binding of PhotoThumbnailLayout over this model to
 * the context.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.geo.proto.data.PhotoType;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;

final class PhotoItem implements PhotoThumbnailModel {
  private final ImageModel photoSize;
  private final float aspectRatio;

  public PhotoItem(PlaceEntity2 item) {
    this.photoSize =
        new ImageModel(item.locale, ImageUrls.imageTypeFor(item),
            0, 250);
    // Missing geo point or offset messages are replaced by default instances, so the pixel reads
    // below never meet null.
    ScreenPoint geoPoint = item.geoPoint == null ? ScreenPoint.DEFAULT_INSTANCE : item.geoPoint;
    SegmentInfo offset = geoPoint.offset == null ? SegmentInfo.DEFAULT_INSTANCE : geoPoint.offset;
    float height = offset.pixelY;
    float width = offset.pixelX;
    PhotoType photoType = PhotoType.fromCode(item.level);
    // An unknown level code maps to OUTDOOR_PANO, which falls into the default branch and gets a
    // ratio of 1.
    switch (photoType == null
        ? PhotoType.OUTDOOR_PANO
        : photoType) {
      case PHOTO:
        // The ratio is height over width, e.g. pixelY 300 and pixelX 400 give 0.75; a zero or
        // negative side gives 1, which also avoids dividing by zero.
        if (height > 0 && width > 0) {
          this.aspectRatio = height / width;
        } else {
          this.aspectRatio = 1;
        }
        break;
      default:
        this.aspectRatio = 1;
        break;
    }
  }

  @Override
  public CharSequence getCaption() {
    return null;
  }

  @Override
  public Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public void bind(BindingContext2 c) {
    BindingSpec binding = LayoutFactory.viewBinding(
        new PhotoThumbnailLayout(), this);
    c.bindings.add(binding);
  }

  @Override
  public View.OnClickListener getClickListener() {
    return null;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public ImageModel getImage() {
    return photoSize;
  }

  @Override
  public String getUrl() {
    return null;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return null;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }
}
