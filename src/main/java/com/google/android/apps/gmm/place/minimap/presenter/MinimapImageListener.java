/*
 * Reacts to web image callbacks for the minimap photo. Only a successful load has an effect: it
 * sets the owning presenter's imageLoaded flag and then passes the presenter to
 * CurvularViews.unbind.
 */
package com.google.android.apps.gmm.place.minimap.presenter;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Marks the presenter's photo as loaded once the image has loaded.
 */
final class MinimapImageListener implements WebImageListener {

  private final MinimapPresenter presenter;

  MinimapImageListener(MinimapPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Load starts and failures are ignored, so a failed image leaves imageLoaded false.
   */
  @Override
  public void onLoadStarted() {
  }

  @Override
  public void onLoadStarted(BaseWebImageView imageView) {
  }

  @Override
  public void onImageFailed(BaseWebImageView imageView) {
  }

  @Override
  public void onImageLoaded(BaseWebImageView imageView) {
    this.presenter.imageLoaded = true;
    CurvularViews.unbind(this.presenter);
  }
  
}
