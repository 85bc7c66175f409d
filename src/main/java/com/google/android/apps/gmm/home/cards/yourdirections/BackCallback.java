/*
 * Implements the alias editor callbacks so that a save sends the suggest screen through the
 * activity's back handling, while a cancel leaves everything as it is.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;

// Closes the screen once the shortcut has been saved.
final class BackCallback implements AliasEditorCallbacks {
  private final YourDirectionsSuggestFragment fragment;

  BackCallback(YourDirectionsSuggestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSave() {
    YourDirectionsSuggestFragment function = this.fragment;
    // A detached fragment or a null activity means no back press happens at all.
    if (function.added) {
      Activity activity = function.baseActivity;
      if (activity != null) {
        activity.onBackPressed();
      }
    }
  }

  @Override
  public final void onCancel() {
    return;
  }
}
