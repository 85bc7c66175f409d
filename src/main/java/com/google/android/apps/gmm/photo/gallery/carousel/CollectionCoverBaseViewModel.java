/*
 * Models one cover thumbnail in a collection carousel. Title, position index, optional server
 * logging id and accessibility text are fixed at construction, while image and selection can
 * change and are read by the carousel. A click reports the cover's index to the registered
 * IndexListener. Logging params are built only when a logging id exists and the gallery's photo
 * source yields a Place.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.GalleryTitleIds;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.viewmodel.IndexListener;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.ActionResult;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Holds values that are common between {@link MediaFetchingCoverViewModel} and {@link
 * ProtoCollectionCoverViewModel}.
 */
public class CollectionCoverBaseViewModel implements PhotoModel {

  /**
   * Shared fallback that getImage returns while a cover's image is unset.
   */
  public static final ImageModel DEFAULT_IMAGE = new ImageModel(null, FifeImageMode.FIFE, 0);

  private final String title;
  private final String accessibilityText;
  private final int index;
  private final Optional<String> loggingSource;
  private final GalleryCallbacks gallery;
  /**
   * Subclasses assign this either in their constructor or when a fetch completes. It is volatile
   * so a value written on one thread is seen by readers on another.
   */
  public volatile ImageModel image;
  private volatile boolean selected = false;
  private volatile IndexListener listener = null;

  CollectionCoverBaseViewModel(Context context, GalleryCallbacks gallery, String title, int index,
      Optional<String> loggingSource) {
    this.title = title;
    // The formatted thumbnail string is used only when isGalleryDisabled is true; otherwise the
    // text is empty.
    if (gallery.isGalleryDisabled()) {
      this.accessibilityText = context.getResources().getString(GalleryTitleIds.GALLERY_COLLECTIONS_COLLECTION_THUMBNAIL_ACCESSIBILITY, title);
    } else {
      this.accessibilityText = "";
    }
    this.index = index;
    this.loggingSource = loggingSource;
    this.gallery = gallery;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final ActionResult getAction(String s) {
    // With no listener set the click does nothing, but ActionResult.INSTANCE is still returned.
    if (listener != null) {
      listener.setIndex(index);
    }
    return ActionResult.INSTANCE;
  }

  @Override
  public final void setListener(IndexListener indexListener) {
    listener = indexListener;
  }

  @Override
  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public final ImageModel getImage() {
    // Never returns null: an unset image falls back to DEFAULT_IMAGE.
    return image == null ? DEFAULT_IMAGE : image;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    ResultCallback photoSource = gallery.getPhotoSource();
    Place place = photoSource == null ? null : (Place) photoSource.get();
    Ue3LoggingParams p;
    // Needs both a server ved and a Place. Unlike the carousel's own params, the fingerprint is
    // used here even when it is zero.
    if (loggingSource.isPresent() && place != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clickFeatureFingerprint = new com.google.common.q.l(place.getFeatureId().fingerprint);
      builder.serverVed = loggingSource.get();
      builder.clientLeafVe = EventCode.GALLERY_COLLECTION_THUMBNAIL;
      p = builder.build();
      // Logs, but still returns, params that have no server ei, no server ved and no client leaf
      // ve.
      if (Strings.isNullOrEmpty(p.serverEi) && Strings.isNullOrEmpty(p.serverVed) && p.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      p = Ue3LoggingParams.EMPTY;
    }
    return p;
  }

  @Override
  public final Boolean isSelected() {
    return selected;
  }

  @Override
  public final Integer getIndex() {
    return index;
  }

  @Override
  public final CharSequence getAccessibilityText()
  {
     return accessibilityText;
  }
}
