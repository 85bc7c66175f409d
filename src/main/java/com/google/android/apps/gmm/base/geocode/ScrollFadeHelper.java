/*
 * Sets a toolbar's fade alpha from how far a RecyclerView has been scrolled, and then renders the
 * toolbar if it has a renderer. The scroll is measured in dp as the negated top of the view
 * returned for index 0.
 */
package com.google.android.apps.gmm.base.geocode;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
import android.support.v7.widget.cu;
import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.header.ToolbarRenderer;
import com.google.common.h.c_2;

public class ScrollFadeHelper {

  public static final c_2 logger;

  static {
    logger = c_2.a("com/google/android/apps/gmm/base/u/m");
  }


  public static void updateAlpha(ViewHolderItem viewModel, RecyclerView recyclerView, int alphaStartScrollDp, int alphaEndScrollDp, boolean fadeToToolbarColor) {
    int scrollDp;
    cu layoutManager = (cu) recyclerView.y;
    bi recycler = layoutManager.i;
    // Number of visible children: all children minus the hidden ones.
    int itemCount = recycler != null ? recycler.b.a() - recycler.c.size() : 0;
    // With no children the scroll is 0. A null view at index 0 gives Integer.MAX_VALUE, which
    // clamps to full alpha.
    if (itemCount == 0) {
      scrollDp = 0;
    } else {
      View topView = layoutManager.c(0);
      if (topView != null) {
        // For example, a top of -150 px at density 2 gives 75 dp.
        scrollDp = (int) -(((float) topView.getTop()) / topView.getContext().getResources().getDisplayMetrics().density);
      } else {
        scrollDp = Integer.MAX_VALUE;
      }
    }
    int alpha;
    if (alphaStartScrollDp != alphaEndScrollDp) {
      // The mapping is linear from start to end and clamped to 0..255. For example, start 100, end
      // 190 and a scroll of 145 dp give 45/90*255 = 127.5, which truncates to 127.
      alpha = Math.max(Math.min((int) ((((float) (scrollDp - alphaStartScrollDp)) / ((float) (alphaEndScrollDp - alphaStartScrollDp))) * 255.0f), 255), 0);
    } else if (scrollDp < alphaStartScrollDp) {
      alpha = 0;
    } else {
      alpha = 255;
    }
    viewModel.onClose().selectedIndex = alpha;
    if (fadeToToolbarColor) {
      viewModel.onClose().alpha = alpha;
    }
    ToolbarConfig toolbarConfig = viewModel.onClose();
    ToolbarRenderer renderer = toolbarConfig.renderer;
    if (renderer != null) {
      renderer.render(toolbarConfig);
    }
  }
}
