package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface for labeled rating models.
 */
public interface LabelModel extends ViewModel {

  /** Gets the text. */
  CharSequence getText();

  /** Gets the rating. */
  Float getRating();
}
