/*
 * Click listener that calls onSecondaryClick() on its ActionItemModel; ActionItemModel sets it as
 * the toolbar's navigation click listener.
 */
package com.google.android.apps.gmm.base.defaults;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {

  private final ActionItemModel owner;

  @Override
  public final void onClick(View view) {
    this.owner.onSecondaryClick();
  }

  SecondaryClickListener(ActionItemModel owner) {
    this.owner = owner;
  }
}
