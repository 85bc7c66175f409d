package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Java object containing the UI state needed to render a single label.
 */
public interface SearchLabelModel extends ViewModel {

  /** Returns whether this label has been checked. */
  public Boolean isChecked();

  /** Returns whether this label has a text. */
  public Boolean hasText();

  /** Returns the label associated with this item. */
  public CharSequence getLabel();

  /** Returns the text to be displayed for this item. */
  public CharSequence getText();
}
