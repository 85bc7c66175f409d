package com.google.android.apps.gmm.place.riddler.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** A view model with start, middle and end entries. */
public interface ButtonViewModel extends ViewModel {

  /**
   * There are three slots in start, middle and end order, each returned as a
   * DefaultInstanceHolder.
   */
  DefaultInstanceHolder getStart();

  DefaultInstanceHolder getMiddle();

  DefaultInstanceHolder getEnd();
}
