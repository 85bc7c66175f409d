package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SlideAnimator;

/**
 * When a view's hide animation ends, drops its layer. For page states without a footer, it also
 * hides the view, clears MainLayout's detail view and resets the slide animator for that view.
 */
public final class ViewHideListener
  extends AnimatorListenerAdapter
{
  private final MainLayout layout;
  private final View view;
  private final BottomSheetState pageInfo;
  private final SlideAnimator callback;
  
  public ViewHideListener(MainLayout paramMainLayout, View paramView, BottomSheetState paramBottomSheetState, SlideAnimator paramSlideAnimator)
  {
    this.layout = paramMainLayout;
    this.view = paramView;
    this.pageInfo = paramBottomSheetState;
    this.callback = paramSlideAnimator;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // The layer type is reset even when a footer keeps the view shown.
    this.view.setLayerType(0, null);
    if (!this.pageInfo.hasFooter)
    {
      this.view.setVisibility(4);
      // Layout during animation is allowed only while the detail view is cleared and is then
      // disabled again. The animator reset runs last.
      this.layout.setAllowLayoutDuringAnimation(true);
      this.layout.setDetailView(null);
      this.layout.setAllowLayoutDuringAnimation(false);
      this.callback.reset(this.view);
    }
  }
}
