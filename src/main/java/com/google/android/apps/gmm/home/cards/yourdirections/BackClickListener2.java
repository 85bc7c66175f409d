/*
 * Routes the click to the host activity's back handling with the same checks as BackCallback:
 * nothing happens unless the fragment is added and its activity is set.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.view.View;

// simple click handler to handle the Back/X action
final class BackClickListener2 implements View.OnClickListener {
  private final YourDirectionsSuggestFragment fragment;

  @Override
  public final void onClick(View v) {
    YourDirectionsSuggestFragment function = this.fragment;
    if (function.added) {
      Activity activity = function.baseActivity;
      if (activity != null) {
        activity.onBackPressed();
      }
    }
  }

  BackClickListener2(YourDirectionsSuggestFragment fragment) {
    this.fragment = fragment;
  }
}
