/*
 * A view pager that passes touches through unless the press lands on the page currently shown.
 * Both dispatchTouchEvent and hitTest find that page by mapping each child to its Curvular view
 * model and asking the pager adapter for that model's position. Only the matching child is then
 * hit tested, with the pager's scroll offsets applied.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.a.ao;

/**
 * A ViewPager whose transparent bounds cascade touch events. Only the child that is currently
 * paged is hit tested, so paged-off children do not capture touches.
 */
public class PassThroughViewPager extends GmmViewPager implements HitTestable {

  private static final ao<View, Object> defaultKeyFunction = new ao<View, Object>() {
    @Override
    public Object a(View view) {
      return CurvularViews.getViewModel(view);
    }
  };

  /**
   * Maps a child to the key given to the adapter's getItemPosition; here this is always the
   * child's Curvular view model.
   */
  private final ao<View, Object> keyFunction = defaultKeyFunction;

  /**
   * Creates a {@code PropertyNode} descriptor for this ViewPager, suitable for use within
   * Curvular templates.
   */
  public static PropertyNode createFactory(Node ... children) {
    return new ViewTypeNode(PassThroughViewPager.class).addAll(children);
  }

  public PassThroughViewPager(Context context, @f.a.a_2 AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    if (PassThroughTouchHelper.isDownEvent(event)) {
      float hitX = event.getX();
      float hitY = event.getY();
      View topChild = null;
      for (int i = 0, e = this.getChildCount(); i < e; i++) {
        View child = this.getChildAt(i);
        if (child == null) continue;
        Object viewModel = this.keyFunction.a(child);
        // Pages that are not shown can remain children of the pager, so this match keeps a press
        // from landing on one of them.
        if ((getPagerAdapter().getItemPosition(viewModel) == getCurrentPage())) {
          topChild = child;
          break;
        }
      }
      // When no child matches the current page, the press is passed through.
      if (topChild == null) return false;
      // Subtracting the scroll maps children into view coordinates. For example, with scrollX
      // 2000, a current page laid out at left 2000 is tested as starting at 0.
      if (!PassThroughTouchHelper.hitTestView(topChild, hitX, hitY, this.getScrollX(),
          this.getScrollY())) {
        return false;
      }
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final boolean hitTest(float x, float y) {
    View topChild = null;
    for (int i = 0, e = this.getChildCount(); i < e; i++) {
      View child = this.getChildAt(i);
      if (child == null) continue;
      Object viewModel = this.keyFunction.a(child);
      if ((getPagerAdapter().getItemPosition(viewModel) == getCurrentPage())) {
        topChild = child;
        break;
      }
    }
    return topChild != null && PassThroughTouchHelper.hitTestView(topChild, x, y,
        this.getScrollX(), this.getScrollY());
  }
}
