/*
 * Adapts a List of ActionItem to the ActionList interface, with no copying or filtering.
 */
package com.google.android.apps.gmm.place.action;

import com.google.android.apps.gmm.place.action.model.ActionItem;
import com.google.android.apps.gmm.place.action.model.ActionList;

import java.util.List;

/**
 * Simple {@link com.google.android.apps.gmm.place.action.model.ActionList} implementation that
 * just wraps the given list.
 */
final class ActionItemList implements ActionList {

  private final List<ActionItem> items;

  ActionItemList(List<ActionItem> items) {
    this.items = items;
  }

  @Override
  public Iterable<ActionItem> getItems() {
    // Returns the list passed to the constructor, so later changes the caller makes to that list
    // are visible here.
    return items;
  }
}
