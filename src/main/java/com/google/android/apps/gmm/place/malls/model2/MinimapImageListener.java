/*
 * Web image listener for the minimap image. Only a successful load acts: it marks the presenter's
 * image as loaded and then passes the presenter to CurvularViews.unbind. The start and failure
 * callbacks do nothing, so a failed load leaves imageLoaded unchanged.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageViewListener;
import com.google.android.libraries.curvular.CurvularViews;

final class MinimapImageListener implements WebImageViewListener {

  private final MallMinimapPresenter presenter;

  MinimapImageListener(MallMinimapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onLoadStarted(BaseWebImageView imageView) {}

  @Override
  public final void onImageLoaded(BaseWebImageView imageView) {
    // The flag is set before the unbind call, so anything that reads isImageLoaded afterwards sees
    // true.
    presenter.imageLoaded = true;
    CurvularViews.unbind(presenter);
  }

  @Override
  public final void onImageFailed(BaseWebImageView imageView) {}

  @Override
  public final void onLoadStarted() {}
}
