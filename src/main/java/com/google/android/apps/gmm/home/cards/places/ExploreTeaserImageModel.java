/*
 * Wraps a place entity as teaser image data: an ImageModel built from the entity's image URL,
 * image type and the given load listener, plus a width-to-height ratio taken from the entity's
 * image size when available.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.imagetype.ImageTypes;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.au.proto.data.PlaceEntity;
import com.google.maps.imagery.ImageData;
import com.google.maps.imagery.PixelSize;

public final class ExploreTeaserImageModel implements ExploreTeaserImageData {

  private final ImageModel imageModel;
  private final Float aspectRatio;

  public ExploreTeaserImageModel(
      PlaceEntity entity,
      WebImageListener listener) {
    imageModel = new ImageModel(
        entity.imageUrl,
        ImageTypes.of(entity),
        null,
        0,
        false,
        listener,
        null);
    ImageData image = entity.image;
    // Each read replaces a null image or size with its DEFAULT_INSTANCE, so a missing image or
    // size does not throw here.
    PixelSize size = (image == null ? ImageData.DEFAULT_INSTANCE : image).size;
    // The ratio is computed only when bits 1 and 2 of bitField0 are both set and height is
    // positive, which rules out division by zero. For example, 1600 × 900 gives about 1.78, while
    // a missing height gives 1.0.
    if (((size == null ? PixelSize.DEFAULT_INSTANCE : size).bitField0 & 1) != 0) {
      ImageData image1 = entity.image;
      PixelSize size1 = (image1 == null ? ImageData.DEFAULT_INSTANCE : image1).size;
      if (((size1 == null ? PixelSize.DEFAULT_INSTANCE : size1).bitField0 & 2) == 2) {
        ImageData image2 = entity.image;
        PixelSize size2 = (image2 == null ? ImageData.DEFAULT_INSTANCE : image2).size;
        if ((size2 == null ? PixelSize.DEFAULT_INSTANCE : size2).height > 0) {
          ImageData image3 = entity.image;
          PixelSize size3 = (image3 == null ? ImageData.DEFAULT_INSTANCE : image3).size;
          float width = (size3 == null ? PixelSize.DEFAULT_INSTANCE : size3).width;
          ImageData image4 = entity.image;
          PixelSize size4 = (image4 == null ? ImageData.DEFAULT_INSTANCE : image4).size;
          aspectRatio = width / (size4 == null ? PixelSize.DEFAULT_INSTANCE : size4).height;
          return;
        }
      }
    }
    // Square aspect-ratio as a sane default.
    aspectRatio = 1.0F;
  }

  @Override
  public final ImageModel getImageModel() {
    return imageModel;
  }

  @Override
  public final Float getAspectRatio() {
    return aspectRatio;
  }
}
