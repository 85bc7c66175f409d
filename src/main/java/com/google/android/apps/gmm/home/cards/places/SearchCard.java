package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Card view model for performing a search.
 */
public interface SearchCard extends ViewModel  {
  /**
   * @return the query to search for
   */
  String getQuery();

  /**
   * @return the image background of the card
   */
  ImageModel getImage();

  /**
   * @return the ue3 params of the card view
   */
  Ue3LoggingParams getUe3Params();

  /**
   * Called when the card is interacted with.
   * @param originKey the key of interaction
   */
  DefaultInstanceHolder performAction(@f.a.a_2 String originKey);
}
