/*
 * Builds the photo gallery model from a list of place photos. For each photo it derives UE3
 * logging params, an aspect ratio and an image, and wraps them with a click listener in a
 * PhotoGalleryThumbnail. The finished thumbnail collection then goes to GalleryLayoutCalculator,
 * and the result is exposed as gallery. Every click listener shares one PhotoLauncherHolder around
 * the given PhotoCache and keeps its own index into the original photo list.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.gallery.core.model.GalleryItem;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.au.proto.messages.PhotoCategory;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;

/** View model impl for photo gallery. */
public final class PhotoGalleryModel {
  /**
   * Computed once in the constructor by GalleryLayoutCalculator.calculate from thumbnails, with a
   * null second argument; it is never recomputed.
   */
  public final en<GalleryItem> gallery;
  private final en<PhotoThumbnailModel> thumbnails;
  private final PhotoLauncherHolder opener;


  public PhotoGalleryModel(
      en<PlaceEntity2> photoList, PhotoCache photoCache, Application app) {
    // A single holder around photoCache is shared by every click listener built below.
    opener = new PhotoLauncherHolder(photoCache);
    PhotoLauncherHolder optionalOpener = opener;
    eh<PhotoThumbnailModel> builder = en.g();
    for (int i = 0; i < photoList.size(); i++) {
      PlaceEntity2 photo = photoList.get(i);
      ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
      ue3ParamsBuilder.clientLeafVe = aq.apz;
      // Server IDs are copied only when kind has both the 2 and the 1 bit set: kind 3 copies title
      // and subtitle, while kind 2 or kind 1 leaves them unset.
      if ((photo.kind & 2) == 2 && (photo.kind & 1) != 0) {
        ue3ParamsBuilder.serverEi = photo.title;
        ue3ParamsBuilder.serverVed = photo.subtitle;
      }
      // If geoPoint or offset is missing, the default instances are used, so height (pixelY) and
      // width (pixelX) are read from them instead of failing.
      float height = ((photo.geoPoint == null
          ? SegmentInfo.DEFAULT_INSTANCE : photo.geoPoint).offset == null
          ? ScreenPoint.DEFAULT_INSTANCE
          : (photo.geoPoint == null
                  ? SegmentInfo.DEFAULT_INSTANCE : photo.geoPoint).offset).pixelY;
      float width = ((photo.geoPoint == null
          ? SegmentInfo.DEFAULT_INSTANCE : photo.geoPoint).offset == null
          ? ScreenPoint.DEFAULT_INSTANCE
          : (photo.geoPoint == null
                  ? SegmentInfo.DEFAULT_INSTANCE : photo.geoPoint).offset).pixelX;
      PhotoCategory nPCat = PhotoCategory.fromNumber(photo.level);
      // An unknown level number maps to OUTDOOR_PANO, which keeps the square default ratio below.
      if (nPCat == null) {
        nPCat = PhotoCategory.OUTDOOR_PANO;
      }
      float aspectRatio = 1.0f;
      // Only PHOTO entries with positive sizes get a real ratio, computed as height over width:
      // pixelY 300 and pixelX 400 give 0.75, and anything else stays 1.0.
      if (nPCat == PhotoCategory.PHOTO && height > 0 && width > 0) {
        aspectRatio = height / width;
      }

      ImageModel image = SchematicLayouts.createImageModel(photo.locale, FifeImageMode.FIFE_SMART_CROP, null);
      View.OnClickListener clickListener = new PhotoThumbnailClickListener(optionalOpener, photoList, i);
      Ue3LoggingParams ue3Params = ue3ParamsBuilder.build();
      // The message is only logged; the thumbnail is still built and added.
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
          && ue3Params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      builder.b(new PhotoGalleryThumbnail(image, aspectRatio, clickListener, ue3Params, app));
    }
    thumbnails = (en) builder.a();

    gallery = GalleryLayoutCalculator.calculate(thumbnails, null);
  }
}
