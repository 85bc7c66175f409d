package com.google.android.apps.gmm.place.action.model;

/**
 * Data class encapsulating the state of a single clickable action item.
 */
public interface ActionItem {
  /**
   * ActionItemAdapter fills the subtitle with an image URL and the icon with a link URL.
   */
  String getTitle();
  String getSubtitle();
  String getIconUrl();
}
