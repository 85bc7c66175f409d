/*
 * Click listener that calls reset() on its ActionItemModel; ActionItemModel attaches it to the
 * toolbar's action button.
 */
package com.google.android.apps.gmm.base.defaults;

import android.view.View;

final class PrimaryClickListener implements View.OnClickListener {

  private final ActionItemModel owner;

  @Override
  public final void onClick(View view) {
    this.owner.reset();
  }

  PrimaryClickListener(ActionItemModel owner) {
    this.owner = owner;
  }
}
