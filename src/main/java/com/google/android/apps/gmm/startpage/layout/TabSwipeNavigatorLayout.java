/*
 * Describes a TabSwipeNavigatorView node sized -1 in both directions and tied to scrollTransition.
 * It also exposes static pieces for other layouts: two ck transitions, a
 * WindowWidthPaddingFunction instance as swipeBoundsFunction, and a builder for a progress bar
 * layout. Each static field holds a single instance shared by every caller.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.startpage.view.TabSwipeNavigatorView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

/**
 * Layout for the {@link TabSwipeNavigatorView}.
 */
public class TabSwipeNavigatorLayout extends bs<di> {
  /**
   * A single shared instance; the node built in a() refers to this same object.
   */
  public static final ck scrollTransition = new ck();

  public static final ck swipeTransition = new ck();

  /**
   * Computes a side padding from the window width.
   */
  public static final ad<di, aw> swipeBoundsFunction =
      new WindowWidthPaddingFunction();

  /**
   * Progress bar layout with the given extra properties.
   */
  public static h_2 progressBarLayout(m... extraProperties) {
    // Starts from the progress bar layout with a CategoryIconsProvider property, then passes
    // extraProperties to the result's a method, so callers add properties on top of this base.
    return v.a(R.layout.viewbinder_roverprogressbar_internal,
        new m[] {v.h(new CategoryIconsProvider())}).a(extraProperties);
  }

  @Override
  protected final h_2 a() {
    Class<TabSwipeNavigatorView> viewClass = TabSwipeNavigatorView.class;
    m[] properties = new m[3];
    properties[0] = v.d(scrollTransition);
    Integer matchParent = -1;
    properties[1] = v.r(matchParent);
    properties[2] = v.B(matchParent);
    return new f_2(viewClass, properties);
  }
}
