/*
 * Always-visible overlay driven by a CollectionDetails. It shows a network image when the details
 * carry an image URL and a bundled illustration otherwise, along with the details' title and
 * subtitle. A click asks the photo cache to open the fully expanded place sheet for the gallery's
 * current Place. Logging params combine a fixed event code, the optional server id and the Place's
 * fingerprint.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.protos.gmm.photo.CollectionDetails;
import com.google.protos.gmm.photo.entry.EntryPoint;
import javax.annotation.Nullable;

public final class MenuZeroStateViewModel implements OverlayModel {

  private final PhotoCache placesheetNavigator;
  private final GalleryCallbacks galleryContext;
  private final CollectionDetails collectionDetails;
  private final Optional<String> loggingId;

  public MenuZeroStateViewModel(
      PhotoCache placesheetNavigator,
      GalleryCallbacks galleryContext,
      CollectionDetails collectionDetails,
      Optional<String> loggingId) {
    this.placesheetNavigator = placesheetNavigator;
    this.galleryContext = galleryContext;
    this.collectionDetails = collectionDetails;
    this.loggingId = loggingId;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  @Nullable
  public final DrawableValue getIllustration() {
    // getIllustration and getImage complement each other. An empty imageUrl gives this
    // illustration and a null image; a non-empty one gives the image and a null illustration.
    return collectionDetails.imageUrl.isEmpty() ? new IconDrawable(
        new Object[] {R.raw.from_menu_zero_state, DefaultOptions.DEFAULT},
        R.raw.from_menu_zero_state, DefaultOptions.DEFAULT) : null;
  }

  @Override
  @Nullable
  public final ImageModel getImage() {
    if (!collectionDetails.imageUrl.isEmpty()) {
      BitmapLoadingOptions vector = new BitmapLoadingOptions();
      // Downsampling is switched off for this image's bitmap loading.
      vector.downsample = false;
      return new ImageModel(collectionDetails.imageUrl, FifeImageMode.FIFE, null, 250, null, vector);
    }
    else
    {
      return null;
    }
  }

  @Override
  public final String getTitle() {
    return collectionDetails.title;
  }

  @Override
  public final String getSubtitle() {
    return collectionDetails.subtitle;
  }

  @Override
  public final ActionResult onClick() {
    ResultCallback resultCallback = galleryContext.getPhotoSource();
    Place place = resultCallback == null ? null : (Place) resultCallback.get();
    // Without a Place the click does nothing beyond returning ActionResult.INSTANCE.
    if (place == null) {
      return ActionResult.INSTANCE;
    }
    // Opens the place sheet for this Place with the gallery entry point.
    placesheetNavigator.startPhotoFlow(
        PhotoFlowOptions.builder()
            .setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
            .setEntryPoint(EntryPoint.GALLERY)
            .setPlace(place)
            .build());
    return ActionResult.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // The client leaf ve is always set. The server ved and fingerprint are added only when
    // available, so a missing Place still yields params.
    builder.clientLeafVe = EventCode.GALLERY_MENU_ZERO_STATE;
    if (loggingId.isPresent()) {
      builder.serverVed = loggingId.get();
    }
    ResultCallback resultCallback = galleryContext.getPhotoSource();
    Place place = resultCallback == null ? null : (Place) resultCallback.get();
    if (place != null) {
      builder.clickFeatureFingerprint = new com.google.common.q.l(place.getFeatureId().fingerprint);
    }
    Ue3LoggingParams p = builder.build();
    // Logs, but still returns, params that have no server ei, no server ved and no client leaf ve.
    if (Strings.isNullOrEmpty(p.serverEi) && Strings.isNullOrEmpty(p.serverVed)
        && p.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    return p;
  }
}
