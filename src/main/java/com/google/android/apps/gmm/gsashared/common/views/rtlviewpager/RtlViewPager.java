package com.google.android.apps.gmm.gsashared.common.views.rtlviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.au;
import android.support.v4.view.v;
import android.util.AttributeSet;

import com.google.android.libraries.curvular.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A {@link RtlViewPager} is a {@link ViewPager} which is aware of RTL layouts is can use a
 * {@link RtlPagerAdapter} to correctly configure adapter pages.
 */
public class RtlViewPager extends ViewPager {
  /** The adapter if it is an {@link RtlPagerAdapter}, otherwise {@code null}. */
  @Nullable public RtlPagerAdapter<? extends ViewModel> adapter;

  /** The wrappers of all added page change listeners. */
  private final List<RtlPageChangeListener> wrappedListeners = new ArrayList<>();

  /**
   * Holds the last value passed to onRtlPropertiesChanged. It starts as LTR, so positions are not
   * mirrored until that callback reports RTL.
   */
  public int layoutDirection;

  public RtlViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.layoutDirection = LAYOUT_DIRECTION_LTR;
  }

  @Override
  public final void setAdapter(@Nullable v adapter) {
    // Only an RtlPagerAdapter gets mirrored positions. Any other adapter leaves the field null, so
    // the overrides pass positions through unchanged. A null argument only clears the field.
    if (adapter instanceof RtlPagerAdapter) {
      this.adapter = (RtlPagerAdapter<?>) adapter;
      super.setAdapter(this.adapter);
    } else {
      if (adapter != null) {
        super.setAdapter(adapter);
      }
      this.adapter = null;
    }
  }

  /** Returns the position of the current item in a method compatible with LTR and RTL. */
  @Override
  public final int b() {
    int position = super.b();
    // Mirrors against adapter.X_(). For example, with X_() returning 5, raw position 0 reads as 4
    // and raw position 4 reads as 0.
    return layoutDirection == LAYOUT_DIRECTION_RTL && adapter != null
        ? adapter.X_() - position - 1
        : position;
  }

  @Override
  public final void setCurrentItem(int item) {
    // This is the same formula as in b(). It is its own inverse, so callers use mirrored positions
    // in both directions.
    if (layoutDirection == LAYOUT_DIRECTION_RTL && adapter != null) {
      item = adapter.X_() - item - 1;
    }

    super.setCurrentItem(item);
  }

  @Override
  public final void setCurrentItem(int item, boolean smoothScroll) {
    if (layoutDirection == LAYOUT_DIRECTION_RTL && adapter != null) {
      item = adapter.X_() - item - 1;
    }

    super.setCurrentItem(item, smoothScroll);
  }

  @Override
  public final void onRtlPropertiesChanged(int layoutDirection) {
    super.onRtlPropertiesChanged(layoutDirection);
    this.layoutDirection = layoutDirection;
    // Acts only when the direction changes the adapter's order, so repeated callbacks with the
    // same direction neither reload items nor move the page.
    if (adapter != null && adapter.reversed != (layoutDirection == LAYOUT_DIRECTION_RTL && adapter != null)) {
      adapter.reversed = layoutDirection == LAYOUT_DIRECTION_RTL && adapter != null;
      adapter.refreshItems();
      // super.b() still reports the raw index from before the reload. That index is sent through
      // the mirrored setCurrentItem without animation.
      setCurrentItem(super.b(), false);
    }
  }

  @Override
  public final void a(au listener) {
    // Every listener is wrapped so it receives mirrored positions. The wrapper is kept so that
    // b(au) can find it by its delegate.
    RtlPageChangeListener wrappedListener = new RtlPageChangeListener(listener, this);
    wrappedListeners.add(wrappedListener);
    super.a(wrappedListener);
  }

  /**
   * Sets a single page change listener to the {@link RtlViewPager} and will remove any others
   * that were added.
   */
  @SuppressWarnings("deprecation")
  @Override
  public final void setOnPageChangeListener(au listener) {
    // Detaches all previously added wrappers from the superclass before adding the new listener.
    for (RtlPageChangeListener wrappedListener : wrappedListeners) {
      super.b(wrappedListener);
    }
    a(listener);
  }

  @Override
  public final void b(au listener) {
    RtlPageChangeListener wrappedListener = null;
    for (RtlPageChangeListener l : wrappedListeners) {
      // Matches the delegate by identity and removes only the first match, so a listener added
      // twice needs two calls.
      if (l.delegate == listener) {
        wrappedListener = l;
        break;
      }
    }
    if (wrappedListener != null) {
      wrappedListeners.remove(wrappedListener);
      super.b(wrappedListener);
    }
  }
}
