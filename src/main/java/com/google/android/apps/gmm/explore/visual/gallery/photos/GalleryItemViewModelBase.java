/*
 * Holds the state that every gallery item shares. All of it is computed once in the constructor
 * from the photo entity and the passed-in listener and strings, then returned unchanged by final
 * getters. Subclasses supply the aspect ratio and may replace the overlay icon, which is null
 * here.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryItemViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.au.proto.PlaceEntity2;
import javax.annotation.Nullable;

/** Base for classes implementing {@link GalleryItemViewModel}. */
public abstract class GalleryItemViewModelBase implements GalleryItemViewModel {

  /** The content description to assign to the gallery element. */
  private final CharSequence contentDescription;

  /** The UE3 logging params associated with this gallery item. */
  private final Ue3LoggingParams visualElementParams;

  /** The view model click handler. */
  private final View.OnClickListener clickListener;

  /** The title of the gallery item. Can be the empty string. */
  private final String title;

  /** The description of the gallery item. Can be the empty string. */
  private final String description;

  /** The base constructor. */
  public GalleryItemViewModelBase(
      PlaceEntity2 photo,
      View.OnClickListener clickListener,
      Application application,
      String title,
      String description) {
    // Bit 32 of photo.kind picks the text: when that bit is clear, a generic thumbnail description
    // is used; when it is set, the photo's token is formatted into a titled description.
    this.contentDescription =
        (photo.kind & 32) != 32
            ? application.getString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL)
            : application.getString(R.string.PHOTO_WITH_TITLE_CONTENT_DESCRIPTION, photo.token);
    this.clickListener = clickListener;
    this.title = title;
    this.description = description;
    // serverEi is always set to aq.amS, and serverVed is taken from the photo's subtitle.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = aq.amS;
    paramsBuilder.serverVed = photo.subtitle;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error is logged only when the check with bf.a passes for both serverEi and serverVed and
    // clientLeafVe is null; even then the params are still kept.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.visualElementParams = params;
  }

  @Override
  public final Boolean isEnabled() {
    // Items built on this base are never disabled.
    return true;
  }

  @Override
  public final View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  @Override
  public final CharSequence getContentDescription() {
    return contentDescription;
  }

  @Override
  public final Boolean hasTitle() {
    // An empty title means there is no title to show; title must be non-null, since a null would
    // throw here.
    return !title.isEmpty();
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final Boolean hasDescription() {
    // Same rule as hasTitle: an empty description is treated as absent, and a null would throw.
    return !description.isEmpty();
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final Ue3LoggingParams getVisualElementParams() {
    return visualElementParams;
  }

  @Override
  @Nullable
  public DrawableValue getOverlayIcon() {
    // This is the only getter here that is not final, so subclasses such as the video item can
    // supply an icon in its place.
    return null;
  }
}
