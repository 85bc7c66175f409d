/*
 * Implements a curvular EventHandler that, for the ViewPropertyKey with ordinal 100, resolves the
 * bound value to a pixel size and stores it as a GmmViewPagerWithTouchFilter's
 * topTouchFilterHeight.
 */
package com.google.android.apps.gmm.base.hybridmap.view;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * Binder responsible for setting the GmmViewPagerWithTouchFilter's top touch filter height.
 */
public final class TouchFilterBinder implements EventHandler {

  @f.b.a_2
  public TouchFilterBinder() {}

  @Override
  public boolean handle(ViewToken t, ViewProperties<?> properties) {
    // Bindings that carry no value are never handled here.
    return false;
  }

  @Override
  public boolean handleWith(ViewToken t, Object value, ViewProperties<?> properties) {
    View view = properties.view;
    if (t instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) t).ordinal()) {
        case 100:
          if (view instanceof GmmViewPagerWithTouchFilter
              && value instanceof Object) {
            GmmViewPagerWithTouchFilter viewPager = (GmmViewPagerWithTouchFilter) view;
            viewPager.topTouchFilterHeight = AttributeIds.resolvePixelSize(value, viewPager);
            // True reports the property as applied; any other key, any other view type, or a null
            // value (which fails instanceof Object) falls through to false.
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }
}
