package com.google.android.apps.gmm.offline.select;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Defines the view model for the select area screen. */
public interface SelectAreaModel extends ViewModel {

  /** Returns visibility of the action dialog. */
  Boolean isVisible();

  /** Returns the title to be displayed in the action dialog. */
  CharSequence getTitle();

  /** Returns the main body message to be displayed in the action dialog. */
  CharSequence getMessage();

  /** Returns state indicating whether the dialog is showing an error state or not. */
  Boolean isErrorVisible();

  /** Returns whether or not the dialog is in a temporary state that is in-progress. */
  Boolean isLoading();

  /** Gets an instance of the primary button. */
  DefaultInstanceHolder primaryText();

  /** Returns an instance of the secondary button. */
  DefaultInstanceHolder secondaryText();
}
