/*
 * Builds a gallery page model once, in the constructor, from a place proto and then returns stored
 * values. It reads the place's latest image and that image's point, using default instances when
 * either is missing, and uses the point's url for the image model. Two sets of logging params take
 * the place's title and subtitle and differ only in their client leaf value, one for click and one
 * for long click. The caption and outdoor flags are also worked out up front.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.ui.ShadowedDrawableFactory;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.au.proto.photo.ImageInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.panorama.PanoType;

/**
 * {@link PageModel} built from a photo proto.
 */
public final class PageModelImpl implements PageModel {
  /**
   * A single icon factory shared by every instance and returned by getIcon.
   */
  private static final ag ICON =
      new ShadowedDrawableFactory(R.drawable.quantum_ic_comment_white_24);

  private final ImageModel imageModel;
  private final Ue3LoggingParams clickParams;
  private final Ue3LoggingParams longClickParams;
  private final boolean hasCaption;
  private final boolean isOutdoor;

  public PageModelImpl(PlaceEntity2 place) {
    // Falling back to default instances here means the point and url reads below never dereference
    // null.
    ImageInfo latestImage =
        place.latestImage == null ? ImageInfo.DEFAULT_INSTANCE : place.latestImage;
    LatLngPoint2 point =
        latestImage.point == null ? LatLngPoint2.DEFAULT_INSTANCE : latestImage.point;
    // The image model is built even when the url came from a default point; isOutdoor checks the
    // url separately.
    this.imageModel = new ImageModel(point.url,
        FifeImageMode.FULLY_QUALIFIED, null, 0, WebImageView.DEFAULT_OPTIONS);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.Lw;
    paramsBuilder.serverEi = place.title;
    paramsBuilder.serverVed = place.subtitle;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error is reported only when bf.a holds for both serverEi and serverVed and no leaf value
    // is set. Construction goes on either way and keeps these params.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    clickParams = params;

    // Same title and subtitle as the click params; only the leaf value aq.LR differs.
    ParamsBuilder2 longClickBuilder = Ue3LoggingParams.builder();
    longClickBuilder.clientLeafVe = aq.LR;
    longClickBuilder.serverEi = place.title;
    longClickBuilder.serverVed = place.subtitle;
    Ue3LoggingParams longParams = longClickBuilder.build();
    if (bf.a(longParams.serverEi) && bf.a(longParams.serverVed)
        && longParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    longClickParams = longParams;

    // True when PhotoProtoConverter returns a non-empty caption for the place.
    hasCaption = !PhotoProtoConverter.getCaption(place).isEmpty();

    // An unknown pano type counts as outdoor.
    PanoType panoType = PanoType.forNumber(place.format);
    // forNumber returns null for a format number that matches no enum constant.
    if (panoType == null) {
      panoType = PanoType.OUTDOOR_PANO;
    }

    // Outdoor requires !bf.a(point.url) and a pano type other than INNERSPACE_PHOTO. An
    // unrecognized format is mapped to OUTDOOR_PANO above, so it passes the type test.
    this.isOutdoor = place != null
        && !bf.a(point.url)
        && panoType != PanoType.INNERSPACE_PHOTO;
  }

  @Override
  public Ue3LoggingParams getClickParams() {
    return clickParams;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getLongClickParams() {
    return longClickParams;
  }

  @Override
  public Boolean isOutdoor() {
    return isOutdoor;
  }

  @Override
  public Boolean hasCaption() {
    return hasCaption;
  }

  @Override
  public ImageModel getImageModel() {
    return imageModel;
  }

  @Override
  public ag getIcon() {
    return ICON;
  }
}
