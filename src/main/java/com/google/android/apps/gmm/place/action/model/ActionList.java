package com.google.android.apps.gmm.place.action.model;

/**
 * Data class encapsulating a group of {@link com.google.android.apps.gmm.place.action.model
 * .ActionItem}s.
 */
public interface ActionList {
  /**
   * ActionItemList returns the list it was given.
   */
  Iterable<ActionItem> getItems();
}
