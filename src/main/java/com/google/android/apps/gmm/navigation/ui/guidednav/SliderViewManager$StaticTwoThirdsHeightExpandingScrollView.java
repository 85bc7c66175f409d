package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.Context;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;

/**
 * An {@code ExpandingScrollView} that ignores any changes to its two-thirds height.
 */
final class SliderViewManager$StaticTwoThirdsHeightExpandingScrollView extends ExpandingScrollView {

  SliderViewManager$StaticTwoThirdsHeightExpandingScrollView(Context context) {
    super(context);
  }

  /**
   * Left empty, so any call that sets the two-thirds height has no effect on this view.
   */
  @Override
  public final void setTwoThirdsHeight(int twoThirdsHeight) {}
}
