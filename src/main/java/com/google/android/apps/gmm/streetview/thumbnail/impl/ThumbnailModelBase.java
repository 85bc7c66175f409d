/*
 * Chooses one photo for a place, prepares its logging params and image spec, and tracks whether
 * the image has loaded. setPlace must run before the getters return anything but null. Each call
 * hides the thumbnail again, and the model's own ThumbnailImageListener sets it visible when the
 * image arrives. isLoaded() needs both a chosen photo and that visibility flag, which lives in a
 * VisibilityState also returned by getState().
 */
package com.google.android.apps.gmm.streetview.thumbnail.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailModel;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailState;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.places.BikeInfo;
import com.google.maps.proto.places.ImageInfo;
import com.google.maps.proto.places.PlaceDetails;
import com.google.au.proto.PlaceEntity2;

import java.lang.ref.WeakReference;

/** A {@link ThumbnailModel} that contains standard fields for use by subclasses. */
public abstract class ThumbnailModelBase implements ThumbnailModel {

  @f.a.a_2
  private ImageModel imageSpec;

  @f.a.a_2
  private Ue3LoggingParams ue3Params;

  /** Whether the thumbnail image has finished loading. */
  private final VisibilityState state = new VisibilityState();

  /**
   * Built with this during field setup; the listener only stores the reference and calls
   * setVisible later.
   */
  private final ThumbnailImageListener listener = new ThumbnailImageListener(this);

  /** The place which supplied candidate photos to show. */
  @f.a.a_2
  public Place place;

  /** The photo entity proto we're displaying. */
  @f.a.a_2
  public PlaceEntity2 photo;

  /** @see ThumbnailModel#getImageSpec() */
  @Override
  @f.a.a_2
  public final ImageModel getImageSpec() {
    return imageSpec;
  }

  /** @see ThumbnailModel#getUe3Params() */
  @Override
  @f.a.a_2
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  /** @see ThumbnailModel#isLoaded () */
  @Override
  public final Boolean isLoaded() {
    // Stays false after setPlace until onImageLoaded fires, and also whenever no photo was found.
    return photo != null && state.visible;
  }

  /** @see ThumbnailModel#getState() */
  @Override
  public final ThumbnailState getState() {
    return state;
  }

  /**
   * The search order is the primary image info's photo, then the secondary one, then the first
   * bike photo if it has a URL and is a panorama. Otherwise it takes the first panorama with a URL
   * among the place's detail images. A null place leaves photo null.
   */
  public final void setPlace(@f.a.a_2 Place place) {
    this.place = place;
    PlaceEntity2 photo = null;
    if (this.place != null) {
      place.ensureInitialized();
      photo = photoWithUrl(place.primaryImageInfo);
      if (photo == null) {
        place.ensureInitialized();
        photo = photoWithUrl(place.secondaryImageInfo);
      }
      if (photo == null) {
        BikeInfo bikeInfo = place.details.parseValue(
            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).bikeInfo;
        // Falls back to the default instance so the checks below never dereference null.
        if (bikeInfo == null) {
          bikeInfo = BikeInfo.DEFAULT_INSTANCE;
        }
        if (bikeInfo != null && bikeInfo.photos.size() > 0
            && !bikeInfo.photos.get(0).imageUrl.isEmpty()
            && PhotoProtoConverter.isPanorama(bikeInfo.photos.get(0))) {
          photo = bikeInfo.photos.get(0);
        } else {
          for (PlaceEntity2 entityy : place.details.parseValue(
              (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).images) {
            if (PhotoProtoConverter.isPanorama(entityy) && !entityy.imageUrl.isEmpty()) {
              photo = entityy;
              break;
            }
          }
        }
      }
    }
    this.photo = photo;
    // Logging params are replaced only when a photo was found; a null photo keeps the earlier
    // value.
    if (photo != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.serverEi = photo.title;
      builder.serverVed = photo.subtitle;
      builder.clientLeafVe = EventCode.STREET_VIEW_THUMBNAIL;
      Ue3LoggingParams params = builder.build();
      // The check only logs; the params are stored either way.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = params;
    }
    // The previous spec's view is held weakly and may be gone, hence each null check. A surviving
    // view has its request cancelled before the new spec replaces it.
    if (this.imageSpec != null) {
      WeakReference<BaseWebImageView> imageView = this.imageSpec.viewReference;
      if (imageView != null) {
        BaseWebImageView view = imageView.get();
        if (view != null) {
          view.cancelRequest();
          if (view.getRequestUrl() != null) {
            view.imageListener.onImageCleared(view);
          }
        }
      }
    }
    // A new spec is built even without a photo, using a null URL and FULLY_QUALIFIED mode.
    this.imageSpec = new ThumbnailImageSpec(photo != null
        ? photo.imageUrl : null,
        photo != null ? ImageUrls.imageTypeFor(this.photo) : FifeImageMode.FULLY_QUALIFIED,
        this.listener);
    setVisible(false);
  }

  /** Returns the photo held by the given info if it has an image URL, otherwise null. */
  @f.a.a_2
  private static PlaceEntity2 photoWithUrl(@f.a.a_2 ImageInfo details) {
    // A missing photo falls back to the default instance, and the candidate is returned only when
    // its URL is non-empty.
    if (details != null) {
      PlaceEntity2 candidate =
          details.photo == null ? PlaceEntity2.DEFAULT_INSTANCE : details.photo;
      if (!candidate.imageUrl.isEmpty()) {
        return candidate;
      }
    }
    return null;
  }

  final void setVisible(boolean visible) {
    this.state.visible = visible;
    // Hiding calls ed.a on both the model and its state, while showing calls it only on the state.
    if (!visible) {
      ed.a(this);
      ed.a(this.state);
    } else {
      ed.a(this.state);
    }
  }
}
