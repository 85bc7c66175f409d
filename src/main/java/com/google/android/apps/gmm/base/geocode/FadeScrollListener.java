/*
 * On each call to a, passes its stored values to ScrollFadeHelper.updateAlpha to recompute the
 * toolbar fade. The dx and dy arguments are not used.
 */
package com.google.android.apps.gmm.base.geocode;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

public final class FadeScrollListener extends es {

  private final ViewHolderItem viewModel;
  private final int fadeStart;
  private final int fadeEnd;
  private final boolean fadeEnabled;

  public FadeScrollListener(ViewHolderItem viewHolderItem, int fadeStartDp, int fadeEndDp,
      boolean fadeToToolbarColor) {
    this.viewModel = viewHolderItem;
    // These are fixed values: alpha rises from 0 at 100 dp of scroll to 255 at 190 dp, and the
    // toolbar color alpha is set as well.
    this.fadeStart = 100;
    this.fadeEnd = 190;
    this.fadeEnabled = true;
  }

  @Override
  public final void a(RecyclerView recyclerView, int dx, int dy) {
    ScrollFadeHelper.updateAlpha(this.viewModel, recyclerView, this.fadeStart, this.fadeEnd,
        this.fadeEnabled);
  }
}
