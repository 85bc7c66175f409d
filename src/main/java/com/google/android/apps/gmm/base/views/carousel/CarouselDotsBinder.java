/*
 * Applies each CarouselDotsProperty token to a CarouselDots view. When the view and the value have
 * the expected types, it writes the matching public field and calls invalidate so that onDraw
 * repaints with the new value. Any other token, view or value returns false.
 */
package com.google.android.apps.gmm.base.views.carousel;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.v;

/**
 * Bindings for carousel dots.
 */
public final class CarouselDotsBinder implements ec {
  @f.b.a_2
  public CarouselDotsBinder() {}

  @Override
  public final boolean a(dz token, Object value, cy<?> holder) {
    View view = holder.g;

    // True is returned only after a field is written. A wrong view or value type falls through to
    // break and then to false.
    if (token instanceof CarouselDotsProperty) {
      switch ((CarouselDotsProperty) token) {
        case CAROUSEL_DOTS_COLOR:
          if ((view instanceof CarouselDots) && (value instanceof v)) {
            CarouselDots carouselDots = (CarouselDots) view;
            // The int that b returns for the view's own context becomes the dot color.
            carouselDots.dotColor = ((v) value).b(carouselDots.getContext());
            carouselDots.invalidate();
            return true;
          }
          break;
        case CAROUSEL_DOTS_COUNT:
          if ((view instanceof CarouselDots) && (value instanceof Integer)) {
            CarouselDots carouselDots = (CarouselDots) view;
            // There is no range check here, and a count below two makes onDraw draw nothing.
            carouselDots.dotCount = (Integer) value;
            carouselDots.invalidate();
            return true;
          }
          break;
        case CAROUSEL_DOTS_INDEX:
          if ((view instanceof CarouselDots) && (value instanceof Integer)) {
            CarouselDots carouselDots = (CarouselDots) view;
            // An index outside 0 to dotCount-1 enlarges no dot.
            carouselDots.selectedIndex = (Integer) value;
            carouselDots.invalidate();
            return true;
          }
          break;
      }
    }
    return false;
  }

  /**
   * Handles no token.
   */
  @Override
  public final boolean a(dz token, cy<?> holder) {
    return false;
  }

}
