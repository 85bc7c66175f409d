package com.google.android.apps.gmm.suggest.model2;

/** A suggest item whose visibility, query and subtitle can be changed. */
public interface EditableSuggestItem extends SuggestItem {

  /** Sets the visibility flag of this item. */
  void setVisible(boolean hide);

  /** Sets the query */
  void setQuery(String query);

  /** Returns whether or not to show this item */
  Boolean isShown();

  /** Sets the subtitle */
  void setSubtitle(String subtitle);
}
