/*
 * Toggles the given ExpandableTextView on each click by passing the opposite of its expanded flag,
 * with no change reason.
 */
package com.google.android.apps.gmm.base.views.core;

import android.view.View;

final class ExpandableTextClickListener implements View.OnClickListener {

  private final ExpandableTextView textView;

  ExpandableTextClickListener(ExpandableTextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onClick(View view) {
    textView.setExpanded(!textView.expanded, null);
  }

}
