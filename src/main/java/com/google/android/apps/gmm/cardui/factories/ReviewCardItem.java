/*
 * Wraps a single image model as one child of a review card; getContentView returns it unchanged.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel;

final class ReviewCardItem implements CardContentViewModel {

  private final ImageModel link;

  ReviewCardItem(ImageModel link) {
        this.link = link;
      }

  @Override
  public ImageModel getContentView()  {
        return this.link;
      }

}
