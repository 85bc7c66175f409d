package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Card view model for Exploring an area.
 */
public interface ExploreGuideCard2 extends CardViewModel {
  /**
   * @return the card title text
   */
  String getTitle();

  /**
   * Called when the card is tapped.
   */
  DefaultInstanceHolder logClick();

  /**
   * @return the main image of the card.
   */
  @f.a.a_2
  ImageModel getImage();

  /**
   * @return the image at a given index
   */
  @f.a.a_2
  ImageModel getImageAt(int index);

  /**
   * @return the url of the area.
   */
  @f.a.a_2
  String getUrl();
}
