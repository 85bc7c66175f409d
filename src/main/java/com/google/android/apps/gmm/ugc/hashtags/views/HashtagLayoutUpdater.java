/*
 * Flips a HashtagTextView's expanded flag based on its expandingOption, and requests a new layout
 * only when the flag actually changes.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

final class HashtagLayoutUpdater extends HashtagUpdater {

  private final HashtagTextView view;

  HashtagLayoutUpdater(HashtagTextView htv) {
    this.view = htv;
  }

  @Override
  public void update() {
    // An expanded view collapses only if truncated is set; a collapsed view expands only if
    // expandable is set.
    if (view.expanded) {
      if (view.expandingOption.truncated) {
        view.expanded = false;
        view.requestLayout();
      }
    } else {
      if (view.expandingOption.expandable) {
        view.expanded = true;
        view.requestLayout();
      }
    }
  }
}
