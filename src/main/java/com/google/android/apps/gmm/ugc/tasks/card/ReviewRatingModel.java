/*
 * A NumericFieldModel that can be selected and labeled; getItemBinder returns a TouchCallback
 * parameterized by this same interface.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.TouchCallback;

/**
 * Card model for giving a rating.
 */
public abstract interface ReviewRatingModel extends NumericFieldModel {

  Boolean isSelected();

  void setSelected(boolean selected);

  dk getLabel();

  TouchCallback<ReviewRatingModel> getItemBinder();
}
