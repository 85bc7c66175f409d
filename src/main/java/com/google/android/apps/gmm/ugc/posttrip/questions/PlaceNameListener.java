/*
 * Callback for a loaded place image: the received string becomes the URL of a fully qualified
 * ImageModel, which is stored as the page's place card.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.posttrip.LoadCallback;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;

/**
 * Stores the loaded image as the place card and refreshes the page.
 */
final class PlaceNameListener implements LoadCallback {
  private final PostTripQuestionPage page;

  PlaceNameListener(PostTripQuestionPage page) {
    this.page = page;
  }

  @Override
  public final void onLoaded(String placeName) {
    PostTripQuestionPage page = this.page;
    ImageModel image =
        new ImageModel(
            placeName, FifeImageMode.FULLY_QUALIFIED, null, 250);
    page.placeCard = Optional.of(image);
    // The card is stored before the queued unbind runs on the UI executor, so isEnabled,
    // getAccessory and getFooter read the new value.
    page.uiExecutor.execute(
        () -> CurvularViews.unbind(page));
  }
}
