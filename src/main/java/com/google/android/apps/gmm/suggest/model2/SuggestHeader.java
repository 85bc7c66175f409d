package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Represents the tappable header associated with a group of suggest items */
public interface SuggestHeader extends ViewModel {

  /** Returns whether or not the header is visible */
  Boolean isHeaderVisible();

  /** Returns the title text of the header item */
  CharSequence getHeaderText();

  /** Returns the subtext of the header item */
  CharSequence getHeaderSubtext();

  /** Returns the action to take if the header item is tapped */
  DefaultInstanceHolder getHeaderAction();
}
