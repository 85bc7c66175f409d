package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

/** Represents a list of suggestion cards to display. */
public interface SuggestListItem extends ViewModel {

  /** Returns a list of bound cards we want displayed via this suggestion item. */
  List<BindingSpec<?>> getCards();

  /** Returns the item animator of the list. */
  BindingItemAnimator getContentLayout();

  /** Returns whether or not this list can be expanded/collapsed. */
  Boolean isExpandable();
}
