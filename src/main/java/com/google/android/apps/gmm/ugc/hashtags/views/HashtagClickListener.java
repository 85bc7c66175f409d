/*
 * Click listener for a HashtagTextView that calls the click action's handler only when both the
 * action and the view's clickHandlerEnabled flag are enabled.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import android.view.View;

final class HashtagClickListener implements View.OnClickListener {

  private final HashtagTextView view;

  HashtagClickListener(HashtagTextView htv) {
    this.view = htv;
  }

  @Override
  public void onClick(View view) {
    if (this.view.clickAction.isEnabled() && this.view.clickHandlerEnabled) {
      this.view.clickAction.getHandler();
      this.view.clickAction.getHandler().handle();
    }
  }
}
