package com.google.android.apps.gmm.photo.reportaproblem.api;

/**
 * Listener for category events that are not completely handled by
 * sub-models.
 */
public interface CategoryListener {

  /**
   * Receives the tapped item, even when that item is already selected.
   */
  void onCategoryChanged(CategoryItem item);
}
