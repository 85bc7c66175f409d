/*
 * Supplies an overlay with nothing to show, which PhotoGalleryPresenter.getItemModel uses when no
 * empty-state overlay was given: it never reports loading, has no icon, image or logging params,
 * uses empty strings for title and subtitle, and returns the shared DefaultInstanceHolder as its
 * action.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class EmptyGalleryState
    implements OverlayModel {
  EmptyGalleryState() {}

  @Override
  public final Boolean isLoading() {
    return false;
  }

  @Override
  @f.a.a
  public final DrawableValue getIcon() {
    return null;
  }

  @Override
  @f.a.a
  public final ImageModel getOverlay() {
    return null;
  }

  @Override
  public final String getTitle() {
    return "";
  }

  @Override
  public final String getSubtitle() {
    return "";
  }

  @Override
  @f.a.a
  public final Ue3LoggingParams getLoggingParams() {
    return null;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    return DefaultInstanceHolder.INSTANCE;
  }
}
