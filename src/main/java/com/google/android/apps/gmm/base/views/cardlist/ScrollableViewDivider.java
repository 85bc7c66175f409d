package com.google.android.apps.gmm.base.views.cardlist;

import android.content.Context;
import android.support.v7.widget.es;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;

import javax.annotation.Nullable;

/**
 * A divider line under a sheet's header that shows only while the view it follows, found by id in
 * the divider's parent, is scrolled away from its top. Night mode draws it in the dark grey.
 */
public class ScrollableViewDivider extends View
    implements AbsListView.OnScrollListener, View.OnTouchListener {

  /** The properties that layouts bind on this view. */
  enum Property implements dz {
    SCROLLABLE_VIEW_ID,
    NIGHT_MODE;
  }

  private static final ec BINDER = new ec() {
    @Override
    public boolean a(dz token, Object value, cy<?> holder) {
      if (!(token instanceof Property) || !(holder.g instanceof ScrollableViewDivider)) {
        return false;
      }
      ScrollableViewDivider divider = (ScrollableViewDivider) holder.g;
      switch ((Property) token) {
        case SCROLLABLE_VIEW_ID:
          if (value instanceof Integer) {
            divider.targetViewId = (Integer) value;
            divider.updateDivider(true);
            return true;
          }
          break;
        case NIGHT_MODE:
          if (value instanceof Boolean) {
            divider.setNightMode((Boolean) value);
            return true;
          }
          break;
      }
      return false;
    }

    @Override
    public boolean a(dz token, cy<?> holder) {
      return false;
    }
  };

  /** The id of the followed view, or -1 for none. */
  public int targetViewId = -1;

  /** The listener added to a followed RecyclerView. */
  @Nullable public es recyclerScrollListener;

  public ScrollableViewDivider(Context context) {
    this(context, null);
  }

  public ScrollableViewDivider(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setNightMode(false);
    setVisibility(View.INVISIBLE);
  }

  public static ViewTypeNode divider(com.google.android.libraries.curvular.f.m... children) {
    return new f_2(ScrollableViewDivider.class, children);
  }

  public static ViewTypeNode create(com.google.android.libraries.curvular.f.m... children) {
    return divider(children);
  }

  public static ViewTypeNode createView(com.google.android.libraries.curvular.f.m... children) {
    return divider(children);
  }

  public static ViewTypeNode bind(com.google.android.libraries.curvular.f.m... children) {
    return divider(children);
  }

  /** The id of the view to follow. */
  public static <T extends di> ac<T> scrollableViewId(Integer id) {
    return cm.a(Property.SCROLLABLE_VIEW_ID, id, BINDER);
  }

  public static <T extends di> ac<T> scrollingViewId(Integer id) {
    return scrollableViewId(id);
  }

  public static <T extends di> ac<T> forView(Integer id) {
    return scrollableViewId(id);
  }

  public static <T extends di> ac<T> nightMode(Boolean nightMode) {
    return cm.a(Property.NIGHT_MODE, nightMode, BINDER);
  }

  private void setNightMode(boolean nightMode) {
    setBackgroundColor(getResources().getColor(
        nightMode ? R.color.google_grey800 : R.color.google_grey200));
  }

  /**
   * Shows the divider while the followed view can still scroll up, and hides it otherwise. With
   * force false nothing is done when the visibility already matches.
   */
  public void updateDivider(boolean force) {
    View target = null;
    ViewParent parent = getParent();
    if (targetViewId != -1 && parent instanceof View) {
      target = ((View) parent).findViewById(targetViewId);
    }
    int visibility =
        target != null && target.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE;
    if (force || visibility != getVisibility()) {
      setVisibility(visibility);
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {}

  @Override
  public void onScroll(
      AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    updateDivider(false);
  }

  /** Scroll views report no scroll listener, so each touch on them updates the divider. */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    updateDivider(false);
    return false;
  }
}
