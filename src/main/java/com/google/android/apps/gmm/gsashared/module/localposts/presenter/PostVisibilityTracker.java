package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.ed;

import java.util.HashSet;
import java.util.Set;

/**
 * Animates a post's anchor view together with all views found under its
 * content view; can be forced to stay visible.
 */
public final class PostVisibilityTracker extends HeaderFooterAnimator {
  /**
   * When true, hiding is suppressed until setVisible(false) is called.
   */
  private boolean visible2;
  private final bg viewBinder;

  @f.a.a_2
  private final View anchorView;
  private final View contentView;
  private final ck viewEnvironment;

  public PostVisibilityTracker(bg binder, android.support.v4.app.k_2 activity,
      @f.a.a_2 View anchor, View content, ck environment) {
    // Starts with no views; the views are collected again before each animation step.
    super(activity, new HashSet<View>());

    this.viewBinder = binder;
    this.anchorView = anchor;
    this.contentView = content;
    this.viewEnvironment = environment;
  }

  /** Collects the views to animate before every animation step. */
  @Override
  public void animateAlpha(float alpha) {
    // Collected again on every step, so views bound under the content view since the last step are
    // included. The anchor view is optional.
    reset();

    Set<View> views = new HashSet<View>();
    if (anchorView != null) {
      views.add(anchorView);
    }
    ed.a(
        contentView,
        viewEnvironment,
        View.class,
        new ViewCollector(views));

    addViews(views);
    super.animateAlpha(alpha);
  }

  /** When forced visible, stays visible. **/
  @Override
  public void show(boolean show) {
    // A request to hide is ignored while the views are forced visible.
    super.show(show || visible2);
  }

  /** Forces the views to stay visible, or releases them. */
  public void setVisible(boolean visible) {
    // Releasing the force hides the views at once.
    if (visible2 && !visible) {
      super.show(false);
    }
    visible2 = visible;
    // Forcing visibility shows the views at once only if they are already marked showing.
    if (visible && showing) {
      super.show(true);
    }
  }
}
