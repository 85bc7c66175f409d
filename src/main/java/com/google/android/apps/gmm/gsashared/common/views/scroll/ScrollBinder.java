/*
 * Handles the ON_SCROLL_CHANGE_LISTENER property by storing the given ah object in a
 * NestedScrollView's field a. Any other property, view type or value type returns false, and so
 * does the two-argument overload.
 */
package com.google.android.apps.gmm.gsashared.common.views.scroll;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.ah;
import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

/** Binds scroll change listeners to NestedScrollView instances. */
public final class ScrollBinder implements ec {
  @f.b.a_2
  public ScrollBinder(ScrollConstants scrollConstants) {}

  @Override
  public boolean a(dz event, Object object, cy<?> view) {
    View androidView = view.g;

    // The listener assignment below is the only path that returns true, and the break leads to
    // false.
    if (event instanceof ScrollEvent) {
      switch ((ScrollEvent) event) {
        case ON_SCROLL_CHANGE_LISTENER:
          if (androidView instanceof NestedScrollView && object instanceof ah) {
            ah scrollChangeListener = (ah) object;

            ((NestedScrollView) androidView).a = scrollChangeListener;
            return true;
          } else if (androidView instanceof NestedScrollView && object instanceof ah) {
            ((NestedScrollView) androidView).a = (ah) object;
            return true;
          }
          break;
      }
    }
    return false;
  }

  @Override
  public boolean a(dz event, cy<?> view) {
    return false;
  }
}
