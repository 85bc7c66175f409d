package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Java object containing the UI state needed to render an action button.
 */
public interface SearchActionModel extends ViewModel {

  /** Returns if this item is enabled. */
  public Boolean isEnabled();

  /** Return an {@link DefaultInstanceHolder} invoked when the user clicks on the item. */
  public DefaultInstanceHolder onClick();
}
