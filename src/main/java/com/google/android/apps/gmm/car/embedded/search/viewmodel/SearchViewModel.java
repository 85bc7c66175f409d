package com.google.android.apps.gmm.car.embedded.search.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallbackBinder;
import com.google.android.libraries.curvular.ViewModel;

/** View model for the car search text box. */
public interface SearchViewModel extends ViewModel {

  /** Handler bound to text changes of the search box. */
  DefaultInstanceHolder getAction();

  /**
   * SearchLayout binds the paged list's text color to the negation of this value.
   */
  Boolean isCardVisible();

  /** Returns whether the limited connection notice should be shown. */
  Boolean isLimitedConnection();

  /**
   * Bound as the editor-action handler of the search field in SearchLayout, so it receives the IME
   * search action.
   */
  KeyCallbackBinder<SearchViewModel> getViewModelBinder();
}
