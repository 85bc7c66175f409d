/*
 * Bindable model for a review draft's text, rating, error message, validity and enabled state.
 */
package com.google.android.apps.gmm.place.review.model2;

import com.google.android.libraries.curvular.di;

public interface ReviewDraftModel extends di {
  public String getTitle();

  public String getSubtitle();

  public Float getRating();

  public String getErrorMessage();

  public Boolean isValid();

  public Boolean isEnabled();
}
