/*
 * Carries one gallery thumbnail's data for the gallery layout. The image, aspect ratio, click
 * listener and UE3 params are fixed at construction, and the caption is an accessibility string
 * read from the Application. The boolean getters and getUrl return constants, so every thumbnail
 * reports as visible, not selected, not enabled and without a URL.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.core.layout.GalleryThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.v;

/** Model for each photo thumbnail in the gallery. */
public final class PhotoGalleryThumbnail implements PhotoThumbnailModel {
    
  private final ImageModel image;
  private final View.OnClickListener clickListener;
  private final Ue3LoggingParams ueParams;
  private final float aspectRatio;
  private final String contentDescription;

  public PhotoGalleryThumbnail(
    ImageModel image,
    float aspectRatio,
    View.OnClickListener clickListener,
    Ue3LoggingParams ueParams,
    Application app) {
    this.image = image;
    this.clickListener = clickListener;
    this.ueParams = ueParams;
    this.aspectRatio = aspectRatio;
    // Every thumbnail gets the same accessibility string, which is read once here and then
    // returned by getCaption.
    this.contentDescription = app.getString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL);
  }

  /** Layout binding. */
  @Override
  public final void bind(by binder) {
    // Each call adds a new GalleryThumbnailLayout, paired with this model, to binder.b.
    binder.b.add(v.a(new GalleryThumbnailLayout(), this));
  }

  @Override
  public final Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public final ImageModel getImage() {
    return image;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }
  
  @Override
  public final String getUrl() {
    return null;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final Boolean isEnabled() {
    return false; 
  }
  
  @Override
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }
  
  @Override
  public final Ue3LoggingParams getVisualElement() {
    return ueParams;
  }
  
  /**
   * The caption is the shared accessibility string, not text taken from the photo.
   */
  @Override
  public final CharSequence getCaption() {
    return contentDescription;
  }
}
