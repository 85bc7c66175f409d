/*
 * Tears down the detail container when its hide animation ends, but only for page states without a
 * footer.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

public final class DetailHideListener
  extends AnimatorListenerAdapter
{
  private final MainLayout layout;
  private final ViewGroup container;
  private final BottomSheetState pageInfo;
  
  public DetailHideListener(MainLayout paramMainLayout, BottomSheetState paramBottomSheetState, ViewGroup paramViewGroup)
  {
    this.layout = paramMainLayout;
    this.pageInfo = paramBottomSheetState;
    this.container = paramViewGroup;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // With a footer, the container keeps its visibility, binding and item style, and
    // detailPanelShown stays set.
    if (!this.pageInfo.hasFooter)
    {
      this.container.setVisibility(4);
      // Layout during animation is allowed only while the container is unbound and the item style
      // is cleared, and is then turned off again. The shown flag is cleared last.
      this.layout.setAllowLayoutDuringAnimation(true);
      MainLayout.bindContainer(this.container, null);
      this.layout.setItemStyle(null);
      this.layout.setAllowLayoutDuringAnimation(false);
      this.layout.detailPanelShown = false;
    }
  }
}
