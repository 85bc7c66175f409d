package com.google.android.libraries.survey;

import android.view.View;

/**
 * Consumes every long click on the WebView.
 */
final class NoopLongClickListener implements View.OnLongClickListener {
  @Override
  public final boolean onLongClick(View v) {
    return true;
  }
}
