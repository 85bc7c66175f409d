package com.google.android.apps.gmm.suggest.model2;

/** A suggest item that can be selected. */
public interface SuggestSelectableItem extends SuggestItem {

  /** Returns whether the suggest item is selectable. */
  Boolean isSelectable();
}
