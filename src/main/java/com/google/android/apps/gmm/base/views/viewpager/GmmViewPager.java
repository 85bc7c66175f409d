package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.au;
import android.support.v4.view.v;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.m;

import java.util.ArrayList;

/**
 * A ViewPager whose pages run right to left in a right-to-left layout: the adapter is wrapped in a
 * GmmViewPagerAdapter that mirrors page indexes, and page events are reported with the mirrored
 * index to the single pageListener and then to every entry of pageListeners. Paging by touch may be
 * turned off.
 */
public class GmmViewPager extends ViewPager {

  /** The properties that layouts bind on this view. */
  enum Property implements dz {
    PAGING_ENABLED,
    SMOOTH_SCROLL,
    PAGE_CHANGE_LISTENER,
    PAGE_SELECTION_LISTENER,
    ADAPTER;
  }

  private static final ec BINDER = new ec() {
    @Override
    public boolean a(dz token, Object value, cy<?> holder) {
      if (!(token instanceof Property) || !(holder.g instanceof GmmViewPager)) {
        return false;
      }
      GmmViewPager pager = (GmmViewPager) holder.g;
      switch ((Property) token) {
        case PAGING_ENABLED:
          if (value instanceof Boolean) {
            pager.pagingEnabled = (Boolean) value;
            return true;
          }
          break;
        case SMOOTH_SCROLL:
          if (value instanceof Boolean) {
            pager.smoothScroll = (Boolean) value;
            return true;
          }
          break;
        case PAGE_CHANGE_LISTENER:
          if (value == null || value instanceof au) {
            pager.setOnPageChangeListener((au) value);
            return true;
          }
          break;
        case PAGE_SELECTION_LISTENER:
          if (value == null || value instanceof PageSelectionListener) {
            pager.setPageSelectionListener((PageSelectionListener) value);
            return true;
          }
          break;
        case ADAPTER:
          if (value == null || value instanceof v) {
            pager.setAdapter((v) value);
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

  /** Whether pages run right to left. */
  public boolean mirrored;

  /** Whether the page being selected was chosen by the user rather than by a data change. */
  public boolean fromUser = true;

  /** The last page reported to the listeners, so a page is not reported twice. */
  public int lastPosition = -1;

  public boolean pagingEnabled = true;
  public boolean wrapAround;
  public boolean smoothScroll = true;

  @f.a.a_2 public au pageListener;
  public final ArrayList<au> pageListeners = new ArrayList<>();

  @f.a.a_2 private GmmViewPagerAdapter wrappedAdapter;
  @f.a.a_2 private au selectionListener;

  public GmmViewPager(Context context) {
    this(context, null);
  }

  public GmmViewPager(Context context, @f.a.a_2 AttributeSet attrs) {
    super(context, attrs);
    super.setOnPageChangeListener(new GmmViewPagerPageListener(this));
    mirrored = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  /** The page index the pager shows for this adapter index, or the reverse. */
  public int translatePosition(int position) {
    GmmViewPagerAdapter adapter = wrappedAdapter;
    if (!mirrored || adapter == null || position >= adapter.count) {
      return position;
    }
    return adapter.count - position - 1;
  }

  @Override
  public void setAdapter(@f.a.a_2 v adapter) {
    wrappedAdapter = adapter == null ? null : new GmmViewPagerAdapter(this, adapter);
    lastPosition = -1;
    super.setAdapter(wrappedAdapter);
  }

  @Override
  public void setOnPageChangeListener(@f.a.a_2 au listener) {
    pageListener = listener;
  }

  @Override
  public void a(au listener) {
    pageListeners.add(listener);
  }

  @Override
  public void b(au listener) {
    pageListeners.remove(listener);
  }

  /** Hears page selections together with whether the user made them; null stops that. */
  public void setPageSelectionListener(@f.a.a_2 PageSelectionListener listener) {
    if (selectionListener != null) {
      pageListeners.remove(selectionListener);
      selectionListener = null;
    }
    if (listener != null) {
      selectionListener = new GmmViewPagerListenerAdapter(this, listener);
      pageListeners.add(selectionListener);
    }
  }

  @Override
  public void setCurrentItem(int item) {
    setCurrentItem(item, smoothScroll);
  }

  @Override
  public void onRtlPropertiesChanged(int layoutDirection) {
    super.onRtlPropertiesChanged(layoutDirection);
    boolean nowMirrored = layoutDirection == View.LAYOUT_DIRECTION_RTL;
    if (nowMirrored != mirrored) {
      mirrored = nowMirrored;
      if (wrappedAdapter != null) {
        wrappedAdapter.refreshAfterChange(PagerUpdateSource.BY_DATA_CHANGE);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onTouchEvent(event);
  }

  /** A node that builds this pager with the given properties and pages. */
  public static ViewTypeNode viewPager(m... children) {
    return new f_2(GmmViewPager.class, children);
  }

  public static ViewTypeNode gmmViewPager(m... children) {
    return viewPager(children);
  }

  public static ViewTypeNode create(m... children) {
    return viewPager(children);
  }

  public static ViewTypeNode createSpec(m... children) {
    return viewPager(children);
  }

  public static ViewTypeNode pager(m... children) {
    return viewPager(children);
  }

  /** Whether the user may page by touch. */
  public static <T extends di> ac<T> pagingEnabled(Boolean enabled) {
    return cm.a(Property.PAGING_ENABLED, enabled, BINDER);
  }

  public static <T extends di> ac<T> swipeEnabled(Boolean enabled) {
    return pagingEnabled(enabled);
  }

  public static <T extends di> ac<T> swipeable(Boolean enabled) {
    return pagingEnabled(enabled);
  }

  public static <T extends di> ac<T> scrollEnabled(Boolean enabled) {
    return pagingEnabled(enabled);
  }

  public static <T extends di> ac<T> scrollable(Boolean enabled) {
    return pagingEnabled(enabled);
  }

  /** Whether setCurrentItem(int) scrolls to the page rather than jumping. */
  public static <T extends di> ac<T> smoothScroll(Boolean smooth) {
    return cm.a(Property.SMOOTH_SCROLL, smooth, BINDER);
  }

  public static <T extends di> ac<T> pageChangeListener(@f.a.a_2 au listener) {
    return cm.a(Property.PAGE_CHANGE_LISTENER, listener, BINDER);
  }

  public static <T extends di> ac<T> onPageChangeListener(@f.a.a_2 au listener) {
    return pageChangeListener(listener);
  }

  public static <T extends di> ac<T> viewPagerCallback(@f.a.a_2 au listener) {
    return pageChangeListener(listener);
  }

  public static <T extends di> ac<T> pageSelectionListener(
      @f.a.a_2 PageSelectionListener listener) {
    return cm.a(Property.PAGE_SELECTION_LISTENER, listener, BINDER);
  }

  public static <T extends di> ac<T> adapter(@f.a.a_2 v adapter) {
    return cm.a(Property.ADAPTER, adapter, BINDER);
  }
}
