/*
 * Contract for a place card. It adds to CardModel the place's text fields, two optional images,
 * the content view, an optional rating, a numeric state and a tap handler.
 */
package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface DetailedCardModel extends CardModel, di {

  String getFeatureId();

  CharSequence getTitle();

  CharSequence getCategory();

  CharSequence getRatingText();

  CharSequence getReviewCountText();

  String getSnippet();
  
  CharSequence getAttribution();

  @f.a.a_2 ImageProvider getPrimaryImage();

  @f.a.a_2 ImageProvider getSecondaryImage();

  CardViewProvider getContent();

  @f.a.a_2 Float getRating();
  
  int getState();
  
  dk onTap();
}
